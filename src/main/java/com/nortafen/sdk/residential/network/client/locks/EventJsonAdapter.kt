/*
 * Reads and writes the base lock Event as a JSON object with the keys event, count, userId and
 * timeStamp, the last with a capital S while the Kotlin property is timestamp. Decoded values
 * collect in nullable locals while the reader walks the object. The Event is built only after
 * endObject, so every key must have appeared. Writing emits the four keys in a fixed order.
 */
package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {

    /**
     * Positions map to the when branches in fromJson: event 0, count 1, userId 2, timeStamp 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "count", "userId", "timeStamp")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "event")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun toString(): String {
        // 27 equals 21 prefix characters, plus 5 for Event and 1 for the parenthesis.
        val sb = StringBuilder(27)
        sb.append("GeneratedJsonAdapter(").append("Event").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Event {
        reader.beginObject()
        var event: Int? = null
        var count: Int? = null
        var userId: String? = null
        var timestamp: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    event = intAdapter.fromJson(reader)
                    if (event == null) throw Util.unexpectedNull("event", "event", reader)
                }
                1 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) throw Util.unexpectedNull("count", "count", reader)
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) throw Util.unexpectedNull("userId", "userId", reader)
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader)
                    // The error names both timestamp and timeStamp, so the message shows which
                    // JSON key held the null.
                    if (timestamp == null) throw Util.unexpectedNull("timestamp", "timeStamp", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, however deeply those
                    // values are nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys surface here, after the whole object has been consumed. The first absent
        // property in argument order raises the exception.
        return Event(
            event = event ?: throw Util.missingProperty("event", "event", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timeStamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Event?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        intAdapter.toJson(writer, value.event)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("timeStamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
