/*
 * Moshi adapter that converts DeviceInfoResult to and from JSON, using the DeviceInfo adapter
 * Moshi supplies for the nested info object. Unknown keys are skipped and info may be absent or
 * null, but success is required.
 */
package com.nortafen.sdk.common.compatibility.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceInfoResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceInfoResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "info")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfo?> = moshi.adapter(DeviceInfo::class.java,
      emptySet(), "info")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeviceInfoResult").append(')')
  }

  override fun fromJson(reader: JsonReader): DeviceInfoResult {
    // Kept nullable so that a missing success key can be told apart from false and reported after
    // the loop.
    var success: Boolean? = null
    var info: DeviceInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for success fails at once instead of falling back to a default.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> info = deviceInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without a success key throws a missing-property error; a missing info
    // key just leaves info null.
    return DeviceInfoResult(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        info = info
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceInfoResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("info")
    deviceInfoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
