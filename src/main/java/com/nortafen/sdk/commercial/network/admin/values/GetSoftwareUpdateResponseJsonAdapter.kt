/*
 * Converts GetSoftwareUpdateResponse to and from a JSON object with four string keys, sharing one
 * nullable String adapter among them. fromJson fills locals by option index, skips unknown keys
 * and constructs the response after endObject. toJson writes the keys in the same fixed order.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetSoftwareUpdateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetSoftwareUpdateResponse>() {
  /**
   * The indices 0 to 3 returned by selectName come from this order and must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("certificate", "image", "version",
      "status")

  /**
   * The "certificate" argument is only the field name Moshi reports in error messages; the adapter
   * is reused for all four fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "certificate")

  public override fun fromJson(reader: JsonReader): GetSoftwareUpdateResponse {
    var certificate: String? = null
    var image: String? = null
    var version: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> certificate = nullableStringAdapter.fromJson(reader)
        1 -> image = nullableStringAdapter.fromJson(reader)
        2 -> version = nullableStringAdapter.fromJson(reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSoftwareUpdateResponse(
        certificate = certificate,
        image = image,
        version = version,
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetSoftwareUpdateResponse?) {
    // A null top-level value is refused; callers that want null output must wrap the adapter with
    // nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("certificate")
    nullableStringAdapter.toJson(writer, value_.certificate)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("GetSoftwareUpdateResponse")
      append(')')
    }
}
