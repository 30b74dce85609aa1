package io.pdk.pdkmobilesdkandroid.model

/**
 * Only id is guaranteed; the organization fields may be null.
 */
data class UnikeyCredentialsResult(
    /*
     * ID
     */
    val id:String,
    /*
     * Organization ID
     */
    val organizationId:String?,
    /*
     * Organization name
     */
    val organizationName:String?
)
