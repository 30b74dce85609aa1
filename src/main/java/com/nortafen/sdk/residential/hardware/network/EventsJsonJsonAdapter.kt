/*
 * Converts `EventsJson` to and from a JSON object with the keys "events", "timezoneOffset" and
 * "lockVersion", using one delegate adapter per field type. `fromJson` reads keys in any order and
 * skips unknown ones. It records in a bitmask whether "events" was seen, then builds the object
 * either through the primary constructor or through a cached reflective defaults constructor.
 * `toJson` writes all three keys back in a fixed order.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi JsonAdapter for [EventsJson].
 */
    class EventsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<EventsJson>() {
    /**
     * The order of these names fixes the indices that `selectName` returns below: 0 for events, 1
     * for timezoneOffset and 2 for lockVersion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events", "timezoneOffset",
      "lockVersion")

    private val eventsAdapter: JsonAdapter<List<EventJson>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, EventJson::class.java), emptySet(),
      "events")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "timezoneOffset")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lockVersion")

  
    @Volatile
    private var constructorRef: Constructor<EventsJson>? = null

    override fun fromJson(reader: JsonReader): EventsJson {
      var events: List<EventJson>? = null
      var timezoneOffset: Double? = null
      var lockVersion: String? = null
      // All bits start set; only bit 0 (events) is ever cleared, because events is the one
      // property whose absence falls back to a default.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            events = eventsAdapter.fromJson(reader)
            if (events == null) {
              throw Util.unexpectedNull("events", "events", reader)
            }
            mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
            // timezoneOffset and lockVersion have no mask bit; if either key is absent, the
            // `missingProperty` checks after the loop throw.
            timezoneOffset = doubleAdapter.fromJson(reader)
            if (timezoneOffset == null) {
              throw Util.unexpectedNull("timezoneOffset", "timezoneOffset", reader)
            }
          }
          2 -> {
            lockVersion = stringAdapter.fromJson(reader)
            if (lockVersion == null) {
              throw Util.unexpectedNull("lockVersion", "lockVersion", reader)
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
      // Example: when "events" is present, mask becomes -1 and 0xfffffffe = 0xfffffffe, so the
      // primary constructor runs without reflection.
      if (mask == 0xfffffffe.toInt()) {
        // All parameters with defaults were set
        return EventsJson(
            events = events as List<EventJson>,
            timezoneOffset = timezoneOffset ?: throw Util.missingProperty("timezoneOffset",
                "timezoneOffset", reader),
            lockVersion = lockVersion ?: throw Util.missingProperty("lockVersion", "lockVersion",
                reader)
        )
      }
      // This looks up the defaults constructor: the three properties, then an int mask, then the
      // marker parameter.
      val localConstructor: Constructor<EventsJson> = this.constructorRef ?:
          EventsJson::class.java.getDeclaredConstructor(List::class.java, Double::class.java ,String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // A mask still at -1 tells the constructor to substitute its default for events, which is
      // passed here as null.
      return localConstructor.newInstance(
          events,
          timezoneOffset ?: throw Util.missingProperty("timezoneOffset", "timezoneOffset", reader),
          lockVersion ?: throw Util.missingProperty("lockVersion", "lockVersion", reader),
          mask,
          
          null
      )
    }

    /**
     * A null value is rejected; callers that need null must wrap the adapter with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: EventsJson?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("events")
      eventsAdapter.toJson(writer, value_.events)
      writer.name("timezoneOffset")
      doubleAdapter.toJson(writer, value_.timezoneOffset)
      writer.name("lockVersion")
      stringAdapter.toJson(writer, value_.lockVersion)
      writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EventsJson").append(')')
    }
      }
