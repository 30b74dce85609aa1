/*
 * Converts RpuCommand to and from JSON with Moshi, handing the command and list fields to adapters
 * obtained from the supplied Moshi instance.
 */
package com.nortafen.sdk.residential.network.rpu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.nortafen.sdk.residential.network.common.model.DeviceState

class RpuCommandJsonAdapter(moshi: Moshi) : JsonAdapter<RpuCommand>() {
  /**
   * The indices returned by selectName follow this order, so 0 means command and 1 means
   * deviceStates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("command",
      "deviceStates")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "command")

  private val deviceStatesAdapter: JsonAdapter<List<DeviceState>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeviceState::class.java), emptySet(), "deviceStates")

  /**
   * Fields may arrive in any order; values are held in locals and the object is built only after
   * endObject.
   */
  override fun fromJson(reader: JsonReader): RpuCommand {
    var command: Int? = null
    var deviceStates: List<DeviceState>? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for command fails at once, while an absent command fails only after the
        // whole object is read.
        0 -> command = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("command",
            "command", reader)
        // deviceStates may be null or absent, and then it stays null.
        1 -> deviceStates = deviceStatesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RpuCommand(
        command = command ?: throw Util.missingProperty("command", "command", reader),
        deviceStates = deviceStates)
  }

  override fun toJson(writer: JsonWriter, value_: RpuCommand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written, in the same order as the options.
    writer.name("command")
    intAdapter.toJson(writer, value_.command)
    writer.name("deviceStates")
    deviceStatesAdapter.toJson(writer, value_.deviceStates)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RpuCommand").append(')')
  }
}
