/*
 * Converts between JSON strings and objects with one lazily created Gson shared by every call, and
 * parses server timestamps. safeConvertTo and toJson catch JsonSyntaxException, log it at debug
 * level and return null, while convertTo lets parse errors reach the caller.
 */
package io.pdk.pdkmobilesdkandroid.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAG = "StringUtil"
val gson by lazy { Gson() }

/**
 * Parses a server time stamp (ISO 8601, with or without milliseconds); null when it is neither.
 */
fun String.fromServerToDate(): Date? =
    listOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX").firstNotNullOfOrNull { pattern ->
        try {
            // Each attempt gets its own formatter, so no SimpleDateFormat is shared between
            // threads. A value without fractional seconds fails the first pattern and is then
            // tried with the second.
            SimpleDateFormat(pattern, Locale.US).parse(this)
        } catch (e: ParseException) {
            null
        }
    }

inline fun <reified T> String.convertTo(): T = gson.fromJson(this, T::class.java)

fun <T : Any?> String.safeConvertTo(classOfT: Class<T>): T? = try {
    gson.fromJson(this, classOfT)
} catch (e: JsonSyntaxException) {
    Logger.d(TAG, "Error while parse from json: ${e.message}")
    null
}

fun <T : Any> T.toJson(): String? = try {
    gson.toJson(this)
} catch (e: JsonSyntaxException) {
    Logger.d(TAG, "Error while convert to json: ${e.message}")
    null
}
