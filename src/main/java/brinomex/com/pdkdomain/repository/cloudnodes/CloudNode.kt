/*
 * Immutable record of one cloud node, including its organization and legacy flag.
 */
package brinomex.com.pdkdomain.repository.cloudnodes

data class CloudNode(
    val id: String,
    val organizationId: String,
    val name: String,
    val touch: String,
    val red: String,
    val token: String,
    val isLegacy: Boolean
)
