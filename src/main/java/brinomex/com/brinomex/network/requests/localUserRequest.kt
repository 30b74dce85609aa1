/*
 * Holds seven required strings with no defaults: name parts, user name, prefix, suffix and title.
 */
package brinomex.com.brinomex.network.requests

data class localUserRequest(
    val FirstName: String,
    val LastName: String,
    val MiddleName: String,
    val UserName: String,
    val Prefix: String,
    val Suffix:String,
    val Title: String
)
