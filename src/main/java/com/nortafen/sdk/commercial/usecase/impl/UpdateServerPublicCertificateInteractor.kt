/*
 * Fetches the server's public certificate and persists it in the certificate store, skipping the
 * network when a certificate is already stored. The request runs synchronously on the subscribing
 * thread. A non-success status maps to an exception type through its code. A missing or blank
 * certificate, or any thrown exception, ends the Completable with a UniKeyException.
 */
package com.nortafen.sdk.commercial.usecase.impl

import com.nortafen.sdk.common.ExceptionType
import com.nortafen.sdk.common.UniKeyException
import com.nortafen.sdk.common.usecase.UpdateServerPublicCertificate
import com.nortafen.sdk.residential.network.authorization.ServerInfoClient
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import javax.inject.Inject

internal class UpdateServerPublicCertificateInteractor
@Inject
constructor(
    private val serverInfoClient: ServerInfoClient,
    private val uniKeyCertificateStore: UniKeyCertificateStore,
) : UpdateServerPublicCertificate {

    override fun invoke(): Completable {
        return Completable.create { emitter ->
            // Certificate is already stored
            if (uniKeyCertificateStore.serverPublicCertificate != null) {
                emitter.onComplete()
                return@create
            }

            try {
                // execute() blocks the subscribing thread until the response arrives.
                val result = serverInfoClient.get().execute()
                if (!result.isSuccessful) {
                    val exceptionType = ExceptionType.getExceptionTypeByCode(result.code())
                    emitter.onError(UniKeyException(exceptionType))
                    return@create
                }

                val serverPublicCertificate = result.body()?.serverPublicCertificate
                if (serverPublicCertificate.isNullOrBlank()) {
                    emitter.onError(UniKeyException(IllegalStateException("Server certificate is missing")))
                    return@create
                }

                // Re-reads the body, whose certificate was already checked as non-blank above.
                uniKeyCertificateStore.serverPublicCertificate = result.body()?.serverPublicCertificate
                emitter.onComplete()
            } catch (e: Exception) {
                // This catches failures thrown by execute() or the store; each is wrapped and
                // emitted rather than rethrown.
                Unilog.e("Failed to retrieve server certificate!")
                emitter.onError(UniKeyException(e))
            }
        }
    }
}
