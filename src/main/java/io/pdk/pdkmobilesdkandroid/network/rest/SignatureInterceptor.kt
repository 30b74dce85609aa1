/*
 * Signs each outgoing OkHttp request by hashing its body with SHA-256 and stamping an x-date
 * header. It then builds a signing string for the HTTP method from the path, the date and, for
 * POST and PATCH, the digest. The injected signer signs that string, and the key fingerprint and
 * signature go into an Authorization header before the request continues down the chain. The
 * digest, date formatter and buffer are shared per instance, so their use is serialized inside one
 * synchronized block.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import android.util.Base64

import io.pdk.pdkmobilesdkandroid.network.signature.IRequestSigner

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

internal class SignatureInterceptor(private val signer: IRequestSigner) : Interceptor {
    /**
     * These three objects are shared across calls, and none is meant for concurrent use, which is
     * why intercept touches them only under the lock.
     */
    private val digest = MessageDigest.getInstance(DIGEST_ALGORITHM)
    private val dateFormatter = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US)
    private val buffer = Buffer()

    private fun Request.isPostOrPatch(): Boolean {
        return this.method == POST_METHOD || this.method == PATCH_METHOD
    }

    /**
     * Gives the path plus query as sent: encodedPath /a/b with query x=1 gives /a/b?x=1, and with
     * no query it gives /a/b.
     */
    private val HttpUrl.fullPath: String
        get() = encodedPath + encodedQuery?.let { "?$it" }.orEmpty()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        val (digestString, currentDate) = synchronized(this) {
            // Clearing first keeps bytes from an earlier call out of this payload; readUtf8 below
            // also drains what was written.
            buffer.clear()
            // A request without a body writes nothing, so the hash then covers an empty payload.
            requestBuilder.build().body?.writeTo(buffer)
            val payload = buffer.readUtf8()
            val hashBytes = digest.digest(payload.toByteArray())
            // The date is taken inside the same lock because the formatter is shared; the pattern
            // yields weekday, day, month, year, 24-hour time and a numeric zone offset.
            String(Base64.encode(hashBytes, Base64.NO_WRAP)) to dateFormatter.format(Date())
        }
        requestBuilder.addHeader(X_DATE_HEADER, currentDate)

        // Only POST and PATCH send and sign the digest, and DELETE has its own target. Any other
        // method, HEAD or PUT included, is signed with the get target.
        when (originalRequest.method) {
            POST_METHOD -> {
                requestBuilder.addHeader(DIGEST_HEADER, digestString)
                // The signing string has three newline-separated lines: the lowercase method with
                // the full path, then x-date, then digest. The server side must rebuild the same
                // text from the headers named in Authorization.
                val signingString = POST_TARGET_FORMAT.format(originalRequest.url.fullPath, currentDate, digestString)
                val signature = signer.sign(signingString)

                // The headers field reads "(request-target) x-date Digest" for POST and PATCH, and
                // "(request-target) x-date" for every other method.
                requestBuilder.addHeader(
                    AUTHORIZATION_HEADER, AUTHORIZATION_FORMAT.format(
                        signer.getKeyFingerprint(),
                        if (originalRequest.isPostOrPatch()) "x-date $DIGEST_HEADER" else X_DATE_HEADER,
                        signature,
                    )
                )

                return chain.proceed(requestBuilder.build())
            }

            DELETE_METHOD -> {
                val signingString = DELETE_TARGET_FORMAT.format(originalRequest.url.fullPath, currentDate)
                val signature = signer.sign(signingString)

                requestBuilder.addHeader(
                    AUTHORIZATION_HEADER, AUTHORIZATION_FORMAT.format(
                        signer.getKeyFingerprint(),
                        if (originalRequest.isPostOrPatch()) "x-date $DIGEST_HEADER" else X_DATE_HEADER,
                        signature,
                    )
                )

                return chain.proceed(requestBuilder.build())
            }

            PATCH_METHOD -> {
                requestBuilder.addHeader(DIGEST_HEADER, digestString)
                val signingString = PATCH_TARGET_FORMAT.format(originalRequest.url.fullPath, currentDate, digestString)
                val signature = signer.sign(signingString)

                requestBuilder.addHeader(
                    AUTHORIZATION_HEADER, AUTHORIZATION_FORMAT.format(
                        signer.getKeyFingerprint(),
                        if (originalRequest.isPostOrPatch()) "x-date $DIGEST_HEADER" else X_DATE_HEADER,
                        signature,
                    )
                )

                return chain.proceed(requestBuilder.build())
            }

            else -> {
                val signingString = GET_TARGET_FORMAT.format(originalRequest.url.fullPath, currentDate)
                val signature = signer.sign(signingString)

                requestBuilder.addHeader(
                    AUTHORIZATION_HEADER, AUTHORIZATION_FORMAT.format(
                        signer.getKeyFingerprint(),
                        if (originalRequest.isPostOrPatch()) "x-date $DIGEST_HEADER" else X_DATE_HEADER,
                        signature,
                    )
                )

                return chain.proceed(requestBuilder.build())
            }
        }
    }

    companion object {
        private const val X_DATE_HEADER = "x-date"
        private const val DIGEST_HEADER = "Digest"
        private const val AUTHORIZATION_HEADER = "Authorization"
        /**
         * The %s slots take, in order, the key fingerprint, the signed header names and the
         * signature.
         */
        private const val AUTHORIZATION_FORMAT = "Signature keyId=\"%s\",algorithm=\"ecdsa-sha256\",headers=\"(request-target) %s\",signature=\"%s\""

        //public
        const val POST_TARGET_FORMAT = "(request-target): post %s\n$X_DATE_HEADER: %s\ndigest: %s"
        const val GET_TARGET_FORMAT = "(request-target): get %s\n$X_DATE_HEADER: %s"
        const val DELETE_TARGET_FORMAT = "(request-target): delete %s\n$X_DATE_HEADER: %s"
        const val PATCH_TARGET_FORMAT = "(request-target): patch %s\n$X_DATE_HEADER: %s\ndigest: %s"
        const val POST_METHOD = "POST"
        const val GET_METHOD = "GET"
        const val DELETE_METHOD = "DELETE"
        const val DIGEST_ALGORITHM = "SHA-256"
        const val PATCH_METHOD = "PATCH"
    }
}
