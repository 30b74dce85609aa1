/*
 * Opens URL connections and, when the URL scheme is https, installs a TLSSocketFactory on the
 * connection before handing it back; other schemes get the connection exactly as the URL created
 * it.
 */
package com.galtavel.golflogix.provider.network.util

import com.galtavel.golflogix.provider.network.factory.TLSSocketFactory
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HttpsURLConnection

object NetUtils {

    /**
     * Opens a connection to [url], using [TLSSocketFactory] for https.
     */
    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class, KeyManagementException::class)
    fun open(url: URL): URLConnection {

        val connection = url.openConnection()
        // The scheme check ignores case, so "HTTPS" also matches, and the cast relies on an https
        // URL yielding an HttpsURLConnection.
        if (url.protocol.equals("https", true)) {
            (connection as HttpsURLConnection).sslSocketFactory = TLSSocketFactory()
        }
        // Nothing is connected yet, so the caller can still configure the connection before using
        // it.
        return connection

    }
}
