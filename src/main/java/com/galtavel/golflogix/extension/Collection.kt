package com.galtavel.golflogix.extension

/**
 * Adds a string item to a mutable list if it is not already present in the list.
 *
 * @param item The string item to be added.
 */
fun <T> MutableList<String>.addIfNotExist(item: String) {
    // The equals-based check leaves the list unchanged when an equal string is already present.
    if (!this.contains(item))
        this.add(item)
}

/**
 * The list as an ArrayList, or null when it is empty (an optional list is then left out).
 */
fun <T> MutableList<T>.nullIfEmpty(): ArrayList<T>? = if (isEmpty()) null else ArrayList(this)
