/*
 * Registration details of six required strings, sharing the BaseCcRequest supertype with
 * LoginRequest.
 */
package brinomex.com.brinomex.network.requests

data class RegisterRequest(
    val UserName: String,
    val Password: String,
    val FirstName: String,
    val LastName: String,
    val AccountNumber: String,
    val EntityCode: String
) : BaseCcRequest()
