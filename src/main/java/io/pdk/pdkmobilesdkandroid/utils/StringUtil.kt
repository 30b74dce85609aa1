package io.pdk.pdkmobilesdkandroid.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

private const val TAG = "StringUtil"
val gson by lazy { Gson() }

/**
 * Unlike safeConvertTo, this throws JsonSyntaxException on malformed input.
 */
inline fun <reified T> String.convertTo(): T = gson.fromJson(this, T::class.java)

/**
 * This returns null when parsing fails, instead of throwing.
 */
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
