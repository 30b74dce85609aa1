/*
 * Contract for signing strings and exposing the signing public key.
 */
package io.pdk.pdkmobilesdkandroid.network.signature

interface IRequestSigner {
    fun sign(data: String): String?

    fun verify(data: String, signature: String): Boolean?

    fun getPublicKey(): String?

    fun getKeyFingerprint(): String?
}
