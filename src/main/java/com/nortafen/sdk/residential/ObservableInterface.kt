/*
 * Observers are plain functions, so removal needs the very instance that was added.
 */
package com.nortafen.sdk.residential

/**
 * Something whose changes can be observed.
 */
interface ObservableInterface<T> {
    fun addObserver(observer: (T) -> Unit)

    fun removeObserver(observer: (T) -> Unit)
}
