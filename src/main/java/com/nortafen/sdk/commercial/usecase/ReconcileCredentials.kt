/*
 * Declares an invocable use case returning a Completable; ReconcileCredentialsImpl implements it.
 */
package com.nortafen.sdk.commercial.usecase

import io.reactivex.Completable

interface ReconcileCredentials {
    operator fun invoke(): Completable
}
