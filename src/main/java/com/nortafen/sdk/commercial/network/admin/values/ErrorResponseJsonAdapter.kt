/*
 * Reads and writes ErrorResponse as a JSON object, using one nullable String adapter for all three
 * fields. Nothing is required: a missing key and an explicit null both leave the field null, and
 * unknown keys are skipped. Writing always emits type, message and trace in that order.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ErrorResponse].
 */
class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  /**
   * selectName returns 0, 1 or 2 for type, message or trace, and the when below relies on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "message", "trace")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "type")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    reader.beginObject()
    var type: String? = null
    var message: String? = null
    var trace: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          trace = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, the input {"message":"x"} gives type null, message "x" and trace null.
    return ErrorResponse(
        type = type,
        message = message,
        trace = trace
    )
  }

  /**
   * How a null field appears in the output depends on the nullable adapter and on the writer's
   * settings.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("trace")
    nullableStringAdapter.toJson(writer, value_.trace)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ErrorResponse)"
  }
}
