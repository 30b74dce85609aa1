/*
 * Moshi adapter that reads and writes DeviceState as a JSON object with "type" and "value" keys,
 * delegating each field to adapters taken from the supplied Moshi. fromJson accepts keys in any
 * order and builds the object only after the object closes.
 */
package com.nortafen.sdk.residential.network.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceStateJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceState>() {
    /**
     * The order here matters: selectName returns 0 for "type" and 1 for "value", which the when
     * branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("type", "value")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        kotlin.Int::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        kotlin.String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DeviceState").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceState {
        var type: Int? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key fails at once, whereas a missing key
                // fails only after the whole object is read.
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown keys are consumed along with their values, so
                    // {"type":3,"value":"on","x":1} still yields DeviceState(3, "on").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceState(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * A null DeviceState throws instead of writing JSON null, so nullable output needs the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
