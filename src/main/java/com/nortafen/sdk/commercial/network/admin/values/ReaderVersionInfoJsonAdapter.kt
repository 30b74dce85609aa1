/*
 * Converts ReaderVersionInfo to and from a JSON object with a single firmware_version key,
 * skipping any other key and its value while reading.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ReaderVersionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReaderVersionInfo>() {

    private val options = JsonReader.Options.of("firmware_version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firmwareVersion"
    )

    override fun fromJson(reader: JsonReader): ReaderVersionInfo {
        reader.beginObject()

        // Stays null when the key is absent. Since the property is nullable and has no default,
        // the constructor is called directly, without a presence mask.
        var firmwareVersion: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key repeats, the last value read wins.
                    firmwareVersion = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return ReaderVersionInfo(
            firmwareVersion = firmwareVersion
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReaderVersionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes the firmware_version name; whether a null value appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("firmware_version")
        nullableStringAdapter.toJson(writer, value_.firmwareVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ReaderVersionInfo").append(')')
        }
    }
}
