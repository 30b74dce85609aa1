/*
 * Reads and writes DeviceCredentialCreateRequest as a JSON object with one "token" string field,
 * passing the value itself to Moshi's String adapter. fromJson scans every key, keeps "token" and
 * skips the rest. A token that is absent or explicitly null fails instead of producing a request.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceCredentialCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceCredentialCreateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "token")

    override fun fromJson(reader: JsonReader): DeviceCredentialCreateRequest {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "token" and -1 for any other key. Both the name and the
            // value of an unknown key are skipped so the reader stays aligned. If "token" appears
            // twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null raises JsonDataException through unexpectedNull.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token", "token", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject. A missing "token" key throws through missingProperty.
        return DeviceCredentialCreateRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceCredentialCreateRequest?) {
        // A null value is rejected here; wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceCredentialCreateRequest)"
}
