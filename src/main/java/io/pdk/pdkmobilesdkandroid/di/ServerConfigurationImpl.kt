/*
 * Supplies server URLs for three services, taking each from a JVM system property when set and
 * otherwise from the environment stored in the app's shared preferences. The socket URL is derived
 * from the system base URL on each call.
 */
package io.pdk.pdkmobilesdkandroid.di

import android.content.Context
import io.pdk.pdkmobilesdkandroid.PDKEnvironment
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences

internal class ServerConfigurationImpl(context: Context) : ServerConfiguration {

    /**
     * Created on the first URL read, so constructing this class does not touch shared preferences.
     */
    private val preferences by lazy {
        AppSharedPreferences(context)
    }

    /**
     * Every getter reads preferences.environment on each call and caches nothing, so a stored
     * environment change applies to the next URL read. A system property (pdk.legacy.url,
     * pdk.identity.url, pdk.systems.url) points a URL at another server, e.g. a local stand-in.
     */
    override val legacyBaseUrl: String
        get() {
            // The when has no else branch, so it must cover every PDKEnvironment value; a new
            // value needs a branch in all three getters.
            return System.getProperty("pdk.legacy.url") ?: when (preferences.getEnvironment()) {
                PDKEnvironment.PRODUCTION -> "https://sdkhost.example/proxypass/"
                PDKEnvironment.TEST -> "https://test.sdkhost.example/proxypass/"
                PDKEnvironment.BETA -> "https://beta.sdkhost.example/proxypass/"
            }
        }

    override val identityProviderUrl: String
        get() {
            return System.getProperty("pdk.identity.url") ?: when (preferences.getEnvironment()) {
                PDKEnvironment.PRODUCTION -> "https://accounts.sdkhost.example"
                PDKEnvironment.TEST -> "https://testaccounts.sdkhost.example"
                PDKEnvironment.BETA -> "https://betaaccounts.sdkhost.example"
            }
        }

    override val systemBaseUrl: String
        get() {
            return System.getProperty("pdk.systems.url") ?: when (preferences.getEnvironment()) {
                PDKEnvironment.PRODUCTION -> "https://systems.sdkhost.example/"
                PDKEnvironment.TEST -> "https://testsystems.sdkhost.example/"
                PDKEnvironment.BETA -> "https://betasystems.sdkhost.example/"
            }
        }

    override fun getSystemSocketIOUrl(
        token: String,
        systemId: String
    ): String = "$systemBaseUrl?token=$token&systemId=$systemId"
}
