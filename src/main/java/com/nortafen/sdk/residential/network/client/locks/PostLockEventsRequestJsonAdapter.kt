/*
 * Serializes the body of the lock events request: an object with lockVersion, timeZoneOffset and
 * an events array. The list delegate is looked up from Moshi with the parameterized type
 * List<Event>, so each array element goes through the adapter Moshi supplies for Event. fromJson
 * collects values into nullable locals, skips unknown keys, and then requires all three values.
 */
package com.nortafen.sdk.residential.network.client.locks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostLockEventsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PostLockEventsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lockVersion", "timeZoneOffset", "events")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lockVersion")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "timeZoneOffset")
    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone loses; without
     * it Moshi could not choose the Event adapter for the elements.
     */
    private val listAdapter: JsonAdapter<List<Event>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Event::class.java),
        emptySet(), "events")

    override fun toString(): String {
        // 43 is 21 prefix characters, plus 21 for PostLockEventsRequest, plus the closing
        // parenthesis.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("PostLockEventsRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PostLockEventsRequest {
        reader.beginObject()
        var lockVersion: String? = null
        var timeZoneOffset: Double? = null
        var events: List<Event>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lockVersion = stringAdapter.fromJson(reader)
                    if (lockVersion == null) throw Util.unexpectedNull("lockVersion", "lockVersion", reader)
                }
                1 -> {
                    timeZoneOffset = doubleAdapter.fromJson(reader)
                    if (timeZoneOffset == null) throw Util.unexpectedNull("timeZoneOffset", "timeZoneOffset", reader)
                }
                2 -> {
                    events = listAdapter.fromJson(reader)
                    // A null events value is rejected, but an empty array [] passes and gives an
                    // empty list.
                    if (events == null) throw Util.unexpectedNull("events", "events", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body missing any of the three keys is rejected here with missingProperty.
        return PostLockEventsRequest(
            lockVersion = lockVersion ?: throw Util.missingProperty("lockVersion", "lockVersion", reader),
            timeZoneOffset = timeZoneOffset ?: throw Util.missingProperty("timeZoneOffset", "timeZoneOffset", reader),
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostLockEventsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lockVersion")
        stringAdapter.toJson(writer, value.lockVersion)
        writer.name("timeZoneOffset")
        doubleAdapter.toJson(writer, value.timeZoneOffset)
        writer.name("events")
        // The list delegate writes a JSON array, passing each element in turn to the Event adapter
        // it resolved.
        listAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
