/*
 * Converts `GetEventsJson` to and from a JSON object holding a single "events" list. Unknown keys
 * are skipped while reading. If "events" was read, the object is built directly. If it is absent,
 * a reflective defaults constructor, cached in `constructorRef`, fills in the default list based
 * on the mask.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetEventsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<GetEventsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val listOfLockEventJsonAdapter: JsonAdapter<List<LockEventJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LockEventJson::class.java),
      emptySet(), "events")


    @Volatile
    private var constructorRef: Constructor<GetEventsJson>? = null

    override fun fromJson(reader: JsonReader): GetEventsJson {
      var events: List<LockEventJson>? = null
      // Only bit 0 is used; it is cleared when "events" is read.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            events = listOfLockEventJsonAdapter.fromJson(reader)
            // A literal null list throws instead of yielding the empty default.
            if (events == null) {
              throw Util.unexpectedNull("events", "events", reader)
            }
            mask = mask and 0xfffffffe.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Example: an input of {} leaves mask at -1, so this branch is skipped and the defaults
      // constructor is used.
      if (mask == 0xfffffffe.toInt()) {
        // All parameters with defaults were set
        return GetEventsJson(
            events = events as List<LockEventJson>
        )
      }
      // The defaults constructor takes the list, the int mask and the marker parameter.
      val localConstructor: Constructor<GetEventsJson> = this.constructorRef ?:
          GetEventsJson::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          events,
          mask,
          null
      )
    }

    override fun toJson(writer: JsonWriter, value_: GetEventsJson?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("events")
      listOfLockEventJsonAdapter.toJson(writer, value_.events)
      writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GetEventsJson").append(')')
    }
      }
