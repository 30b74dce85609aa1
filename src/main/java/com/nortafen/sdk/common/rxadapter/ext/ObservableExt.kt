/*
 * Adds doOnFirst to Observable, which runs a side action once per subscription, on its first item.
 */
package com.nortafen.sdk.common.rxadapter.ext

import io.reactivex.Observable

/**
 * Returns an observable that emits the items of the source observable and invokes
 * [onFirstAction] with the 1st item emitted.
 *
 * @param T The type of the items emitted by the source observable.
 * @param onFirstAction A lambda function to be invoked with the first item of the source observable.
 * @return An observable that emits items from the source, with a special action on the first item.
 */
internal fun <T> Observable<T>.doOnFirst(
    onFirstAction: (T) -> Unit
): Observable<T> =
    Observable.defer<T> {
        // Created inside defer, so each subscriber gets a fresh flag; a shared flag would let only
        // the very first subscriber trigger the action.
        var isFirst = true
        this.doOnNext {
            if (isFirst) {
                isFirst = false
                onFirstAction(it)
            }
        }
    }
