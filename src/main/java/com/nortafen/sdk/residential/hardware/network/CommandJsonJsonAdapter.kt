/*
 * Converts between JSON objects with a single integer "command" key and CommandJson values for
 * Moshi. fromJson notes in a bit mask whether the key was read and picks the plain constructor or
 * the reflective defaults constructor from that mask, while toJson always writes the key.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes [CommandJson] payloads.
 */
public class CommandJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommandJson>() {
  /**
   * selectName returns 0 for "command" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("command")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "command")

  @Volatile
  private var constructorRef: Constructor<CommandJson>? = null

  /**
   * A capacity of 33 fits "GeneratedJsonAdapter(CommandJson)" exactly.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CommandJson").append(')') }

  override fun fromJson(reader: JsonReader): CommandJson {
    var command: Int? = 0
    // All bits start set, and reading command clears bit 0; a bit still set tells the defaults
    // constructor to use the default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
            reader.skipValue()
        }
        0 -> { command = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("command", "command", reader)
            mask0 = mask0 and 0xfffffffe.toInt() }
      }
    }
    reader.endObject()
    // Example: with "command" present, mask0 becomes 0xFFFFFFFE and the plain constructor runs;
    // without it, mask0 stays -1 and the reflective path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present
      CommandJson(
        command = command!!
      )
    } else {
      // The constructor is looked up once and then cached, and the trailing null fills its marker
      // parameter.
      val localConstructor: Constructor<CommandJson> = this.constructorRef ?: CommandJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          command,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommandJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("command")
    intAdapter.toJson(writer, value_.command)
    writer.endObject()
  }
}
