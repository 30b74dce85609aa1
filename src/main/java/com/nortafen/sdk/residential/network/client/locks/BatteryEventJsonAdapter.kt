/*
 * Converts BatteryEvent to and from a JSON object with the keys data, event, count, userId and
 * timestamp, so batteryLevel travels under the key data. fromJson matches each name against the
 * options table and decodes its value with one of the delegate adapters, which are built once from
 * the Moshi instance. Each value is held in a nullable local, and the object is built only after
 * the whole JSON object has been read. toJson writes the five keys in a fixed order through the
 * same delegates.
 */
package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatteryEventJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryEvent>() {

    /**
     * The index order here decides the branches in fromJson: data is 0, event 1, count 2, userId 3
     * and timestamp 4. Reordering one side without the other sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "event", "count", "userId", "timestamp")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "batteryLevel")
    /**
     * Shared by event and count, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "event")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun toString(): String {
        // Capacity 34 is the exact length of the result: 21 characters of prefix, 12 of
        // BatteryEvent and 1 closing parenthesis.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("BatteryEvent").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): BatteryEvent {
        reader.beginObject()
        var batteryLevel: Double? = null
        var event: Int? = null
        var count: Int? = null
        var userId: String? = null
        var timestamp: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    batteryLevel = doubleAdapter.fromJson(reader)
                    // A JSON null for any known key fails at once, naming both the Kotlin property
                    // and the JSON key. A repeated key simply overwrites the earlier value.
                    if (batteryLevel == null) throw Util.unexpectedNull("batteryLevel", "data", reader)
                }
                1 -> {
                    event = intAdapter.fromJson(reader)
                    if (event == null) throw Util.unexpectedNull("event", "event", reader)
                }
                2 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) throw Util.unexpectedNull("count", "count", reader)
                }
                3 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) throw Util.unexpectedNull("userId", "userId", reader)
                }
                4 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                -1 -> {
                    // A name not in options (selectName gives -1) is dropped along with its whole
                    // value, so extra fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property absent from the object makes construction fail with missingProperty,
        // naming the property and its key. For example, an object without data fails on
        // batteryLevel.
        return BatteryEvent(
            batteryLevel = batteryLevel ?: throw Util.missingProperty("batteryLevel", "data", reader),
            event = event ?: throw Util.missingProperty("event", "event", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BatteryEvent?) {
        // Nulls are refused here; a caller that needs to write null wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        doubleAdapter.toJson(writer, value.batteryLevel)
        writer.name("event")
        intAdapter.toJson(writer, value.event)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
