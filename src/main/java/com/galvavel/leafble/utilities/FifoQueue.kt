/*
 * Both pop and overflow remove index 0 of an ArrayList, which shifts every remaining item.
 */
package com.galvavel.leafble.utilities

/**
 * FIFO queue. When over maxSize the oldest is dropped: maxSize 2, push a, b, c leaves [b, c]. pop
 * returns null when empty.
 */
class FifoQueue<T>(private val maxSize: Int? = null) {
    val items = ArrayList<T>()

    fun clear() { items.clear() }

    fun pop(): T? {
        return if (items.size > 0) items.removeAt(0) else null
    }

    fun push(item: T) {
        items.add(item)
        // A null maxSize means no bound, and a maxSize of 0 drops every push immediately.
        if (maxSize != null && items.size > maxSize) {
            items.removeAt(0)
        }
    }

    fun size() = items.size
}
