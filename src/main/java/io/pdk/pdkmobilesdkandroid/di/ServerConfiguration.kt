/*
 * Defines the server addresses the SDK needs, including a socket URL built per token and system.
 */
package io.pdk.pdkmobilesdkandroid.di

interface ServerConfiguration {
    val legacyBaseUrl: String
    val identityProviderUrl: String
    val systemBaseUrl: String

    fun getSystemSocketIOUrl(
        token: String,
        systemId: String
    ): String
}
