/*
 * Getters for WorkManager Data that fail instead of returning a default; each returns the value
 * for a key or throws IllegalArgumentException.
 */
package com.nortafen.sdk.common.ext

import androidx.work.Data

/**
 * Throws IllegalArgumentException when the key is absent or holds another type. The cast runs only
 * after that check.
 */
inline fun <reified T> Data.requireValue(key: String): T {
    require(hasKeyWithValueOfType(key, T::class.java)) { "Value with type ${T::class.java.name} was not found for $key" }
    return keyValueMap[key] as T
}

/**
 * For example, if a key holds the Int 5, requireInt returns 5, while requireLong on that key
 * throws because an Integer is not a Long.
 */
fun Data.requireInt(key: String): Int = requireValue(key)

/**
 * A missing key and a null string value both throw IllegalArgumentException.
 */
fun Data.requireString(key: String) = getString(key)
        ?: throw IllegalArgumentException("Key: $key is required")

fun Data.requireDouble(key: String) = requireValue<Double>(key)

fun Data.requireLong(key: String) = requireValue<Long>(key)
