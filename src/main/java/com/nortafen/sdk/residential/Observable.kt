/*
 * Holds observers in a thread-safe set and calls each one with the new value when a subclass
 * reports a change. Adding and removing may happen on any thread, even while a notification is
 * running.
 */
package com.nortafen.sdk.residential

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the observers of a value and tells them of each change.
 */
abstract class Observable<T> : ObservableInterface<T> {
    /**
     * A CopyOnWriteArraySet ignores adding the same function instance twice, so it is notified
     * once. Its iteration runs over a snapshot, so an observer may add or remove observers inside
     * its callback without a ConcurrentModificationException.
     */
    private val observers = CopyOnWriteArraySet<(T) -> Unit>()

    override fun addObserver(observer: (T) -> Unit) {
        observers.add(observer)
    }

    override fun removeObserver(observer: (T) -> Unit) {
        observers.remove(observer)
    }

    /**
     * Calls every observer synchronously on the caller's thread. An exception thrown by one
     * observer stops the loop before the rest are called.
     */
    protected fun notifyChange(value: T) {
        observers.forEach { it(value) }
    }
}
