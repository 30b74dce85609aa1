package com.nortafen.sdk.common.usecase

import io.reactivex.Completable

/**
 * Use case for updating the server public certificate.
 */
fun interface UpdateServerPublicCertificate {
    /**
     * Updates server public certificates.
     *
     * @return A [Completable] indicating success or error.
     */
    operator fun invoke(): Completable
}
