/*
 * Declares an invocable use case whose result is a Completable; DeleteReadersImpl implements it.
 */
package com.nortafen.sdk.commercial.usecase

import io.reactivex.Completable

interface DeleteReaders {
    operator fun invoke(): Completable
}
