/*
 * Converts LockEventJson to and from JSON objects with Moshi. fromJson reads each known key into a
 * local and skips unknown keys. It then builds the object through the primary constructor, or,
 * when receiver was absent, through a reflected default-arguments constructor that is cached after
 * first use. toJson writes all six keys in a fixed order. A required key that is missing, or any
 * key set to JSON null, raises an error naming both the property and the JSON key.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
internal class LockEventJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LockEventJson>() {
  /**
   * Each key's position here is its branch number in fromJson's when, so the two must keep the
   * same order; position 1 is the JSON key "event".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "event", "performer",
      "receiver", "target", "timeStamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Volatile so a constructor stored by one thread is seen by others; threads racing here may each
   * look it up, and the last write stands.
   */
  @Volatile
  private var cachedConstructor: Constructor<LockEventJson>? = null

  override fun fromJson(reader: JsonReader): LockEventJson {
    var id: String? = null
    var eventType: String? = null
    var performer: String? = null
    var receiver: String? = null
    var target: String? = null
    var timeStamp: String? = null
    // Starts with all bits set, where a set bit marks a defaulted parameter that was not read;
    // only bit 3, for receiver, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 for an unlisted key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "event", reader)
        }
        2 -> {
          performer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("performer", "performer",
              reader)
        }
        // Make receiver not required and by default just empty string
        3 -> {
          // An explicit null receiver is an error, not a fall-back to the default. Clearing bit 3
          // takes mask0 from -1 to 0xfffffff7.
          receiver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiver_", "receiver", reader)
          mask0 = mask0 and 0xfffffff7.toInt() // Cleared
        }
        4 -> {
          target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
        }
        5 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp",
              reader)
        }
      }
    }
    reader.endObject()
    // True only when receiver was read, so every argument is known and the plain constructor can
    // be used.
    if (mask0 == 0xfffffff7.toInt()) {
      return LockEventJson(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          eventType = eventType ?: throw Util.missingProperty("eventType", "event", reader),
          performer = performer ?: throw Util.missingProperty("performer", "performer", reader),
          receiver = receiver ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
          target = target ?: throw Util.missingProperty("target", "target", reader),
          timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader)
      )
    }
    // Reached when receiver was absent. This constructor takes the six strings, the bitmask and a
    // marker; bit 3 still set makes it use the empty-string default instead of the null receiver
    // passed in.
    val localConstructor: Constructor<LockEventJson> = this.cachedConstructor ?:
        LockEventJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        eventType ?: throw Util.missingProperty("eventType", "event", reader),
        performer ?: throw Util.missingProperty("performer", "performer", reader),
        receiver,
        target ?: throw Util.missingProperty("target", "target", reader),
        timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
        mask0,
        null
    )
  }

  /**
   * receiver is always written, even when empty, so reading the output back takes the
   * plain-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: LockEventJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("event")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("performer")
    stringAdapter.toJson(writer, value_.performer)
    writer.name("receiver")
    stringAdapter.toJson(writer, value_.receiver)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.name("timeStamp")
    stringAdapter.toJson(writer, value_.timeStamp)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(35) {
      append("GeneratedJsonAdapter(")
      append("LockEventJson")
      append(')')
    }
  }
}
