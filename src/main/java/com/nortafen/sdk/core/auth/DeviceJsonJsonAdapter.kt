/*
 * Converts DeviceJson to and from a JSON object with the keys device_id, user_id, version and
 * certificate, passing every value through one nullable string adapter. Reading accepts missing,
 * null and unknown keys, while writing emits all four names in a fixed order.
 */
package com.nortafen.sdk.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi [JsonAdapter] for [DeviceJson].
 */
internal class DeviceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceJson>() {
    /**
     * The index order must match the when branches in fromJson, where 0 is device_id and 3 is
     * certificate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "user_id", "version", "certificate")

    /**
     * One adapter serves all four fields, and the deviceId argument is only a label for error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceId")

    override fun fromJson(reader: JsonReader): DeviceJson {
        var deviceId: String? = null
        var userId: String? = null
        var version: String? = null
        var certificate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and a duplicate key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> deviceId = nullableStringAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> version = nullableStringAdapter.fromJson(reader)
                3 -> certificate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields never seen stay null, so an empty object {} yields a DeviceJson with all four
        // values null.
        return DeviceJson(
            deviceId = deviceId,
            userId = userId,
            version = version,
            certificate = certificate
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("certificate")
        nullableStringAdapter.toJson(writer, value_.certificate)
        writer.endObject()
    }

    override fun toString(): String {
        val s = StringBuilder(32).append("GeneratedJsonAdapter(").append("DeviceJson").append(')').toString()
        return s
    }
}
