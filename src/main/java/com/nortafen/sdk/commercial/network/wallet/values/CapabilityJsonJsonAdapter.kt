/*
 * Moshi adapter that reads and writes CapabilityJson by hand. fromJson matches each key against a
 * prebuilt options table. toJson always writes both keys in a fixed order through one shared
 * nullable String adapter, and the writer's serializeNulls setting decides whether null values
 * appear.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CapabilityJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CapabilityJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): CapabilityJson {
        reader.beginObject()
        var type: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 or 1 for a known key and -1 otherwise, without consuming the
            // name; that is why unknown keys need skipName and then skipValue. For example,
            // {"type":"t","x":1} yields type "t" and a null status, and a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CapabilityJson(
            type = type,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: CapabilityJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CapabilityJson)"
}
