/*
 * Converts between JSON objects and EventJson values for Moshi, sharing one adapter each for
 * strings, ints, doubles and longs. fromJson accepts keys in any order and skips unknown ones. Its
 * bit mask tracks only whether data appeared, since the other five keys are required. When data is
 * absent, it calls the defaults constructor reflectively so that EventJson's own default applies.
 * toJson writes all six keys in a fixed order.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventJson>() {
  /**
   * The indexes 0 to 5 here match the branches in fromJson, and bit 3 of the mask belongs to index
   * 3, data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hardwareId", "event", "count",
      "data",
      "userId", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hardwareId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "event")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "timestamp")

  /**
   * The cached reflective constructor is volatile, so a reference stored by one thread is visible
   * to others.
   */
  @Volatile
  private var constructorRef: Constructor<EventJson>? = null

  /**
   * 31 is the exact length of "GeneratedJsonAdapter(EventJson)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("EventJson").append(')') }

  override fun fromJson(reader: JsonReader): EventJson {
    var hardwareId: String? = null
    var event: Int? = null
    var count: Int? = null
    // The 0.0 is only a placeholder: on the defaults path bit 3 stays set, and the constructor
    // replaces it with the default.
    var data: Double = 0.0
    var userId: String? = null
    var timestamp: Long? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
            reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull at once, whereas an absent key throws
        // missingProperty only after the object has ended.
        0 -> hardwareId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hardwareId", "hardwareId", reader)
        1 -> event = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("event", "event", reader)
        2 -> count = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("count", "count", reader)
        // Reading data clears bit 3 (0xFFFFFFF7), and the error for a null value names the
        // property data_.
        3 -> {data = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
            mask0 = mask0 and 0xfffffff7.toInt() }
        4 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        5 -> timestamp = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
      }
    }
    reader.endObject()
    // Example: if data is given, mask0 becomes 0xFFFFFFF7, matches this test, and the plain
    // constructor runs; if data is omitted, mask0 stays -1 and the reflective path applies the
    // default NaN.
    return if (mask0 == 0xfffffff7.toInt()) {
      // data was present, so no default value has to be applied
      EventJson(
          hardwareId = hardwareId ?: throw Util.missingProperty("hardwareId",
              "hardwareId", reader),
          event = event ?: throw Util.missingProperty("event", "event", reader),
          count = count ?: throw Util.missingProperty("count", "count", reader),
          data = data,
          userId = userId ?: throw Util.missingProperty("userId", "userId",
              reader),
          timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
      )
    } else {
      val localConstructor: Constructor<EventJson> = this.constructorRef ?: EventJson::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required values are checked in argument order, so the first missing one in this list is
      // the one reported; mask0 and a null marker follow the six values.
      localConstructor.newInstance(
          hardwareId ?: throw Util.missingProperty("hardwareId", "hardwareId", reader),
          event ?: throw Util.missingProperty("event", "event", reader),
          count ?: throw Util.missingProperty("count", "count", reader),
          data,
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          mask0,
          null)
    }
  }

  /**
   * data is always written, and Moshi's JsonWriter rejects NaN unless it is lenient, so an event
   * that holds the default data fails on a strict writer.
   */
  override fun toJson(writer: JsonWriter, value_: EventJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hardwareId")
    stringAdapter.toJson(writer, value_.hardwareId)
    writer.name("event")
    intAdapter.toJson(writer, value_.event)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("data")
    doubleAdapter.toJson(writer, value_.data)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
