/*
 * Converts PostDeviceRequest to and from a JSON object with the keys version and certificate, both
 * required strings. fromJson fails on an explicit null as soon as it reads it, and on an absent
 * key only after the object is closed. Unknown keys are skipped, and toJson writes both keys in a
 * fixed order.
 */
package com.nortafen.sdk.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi [JsonAdapter] for [PostDeviceRequest].
 */
internal class PostDeviceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDeviceRequest>() {
    /**
     * Index 0 maps to version and index 1 maps to certificate in the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "certificate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): PostDeviceRequest {
        var version: String? = null
        var certificate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        // A key present with a JSON null value, such as {"version": null}, fails
                        // here instead of being treated as missing.
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                1 -> {
                    certificate = stringAdapter.fromJson(reader)
                    if (certificate == null) {
                        throw Util.unexpectedNull("certificate", "certificate", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here, after endObject, so {"version":"1"} reads the whole object and
        // then reports certificate as missing.
        return PostDeviceRequest(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            certificate = certificate ?: throw Util.missingProperty("certificate", "certificate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostDeviceRequest?) {
        // Null input is rejected, and nullable callers need the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("certificate")
        stringAdapter.toJson(writer, value_.certificate)
        writer.endObject()
    }

    override fun toString(): String {
        val s = StringBuilder(39).append("GeneratedJsonAdapter(").append("PostDeviceRequest").append(')').toString()
        return s
    }
}
