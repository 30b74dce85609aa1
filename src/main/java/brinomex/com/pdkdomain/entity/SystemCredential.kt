package brinomex.com.pdkdomain.entity

//data container for credentials
data class SystemCredential(
    val organizationId: String,
    val cloudNodeId: String?,
    val name: String,
    val credential: CredentialState,
)
