/*
 * Converts FcmToken to and from a JSON object whose only known key is "notification_token", mapped
 * to the notificationToken property. Reading walks all keys, keeps the last value of that key and
 * discards the others. An explicit null or an absent key aborts with an exception naming both the
 * property and the JSON name.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FcmTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FcmToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notification_token")

    /**
     * "notificationToken" is passed to Moshi as the field name used in error messages from the
     * String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "notificationToken")

    override fun fromJson(reader: JsonReader): FcmToken {
        reader.beginObject()
        var notificationToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"notification_token": null} throws JsonDataException here,
                    // while {} reaches the missingProperty check below.
                    notificationToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notificationToken", "notification_token", reader
                    )
                }
                -1 -> {
                    // Unknown keys, such as extra server fields, are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FcmToken(
            notificationToken = notificationToken ?: throw Util.missingProperty(
                "notificationToken", "notification_token", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: FcmToken?) {
        // Writing a null FcmToken throws NullPointerException unless the adapter is wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_token")
        stringAdapter.toJson(writer, value_.notificationToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FcmToken)"
}
