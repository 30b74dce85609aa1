/*
 * Converts a Session to and from a JSON object using Moshi's streaming reader and writer. fromJson
 * walks the object's keys once, matches each one against the options table by index, and keeps the
 * latest value for each field. String fields go through one shared nullable String adapter and
 * time_offset goes through an Int adapter. toJson writes all eight keys in a fixed order.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Session>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for name through
   * 7 for organization_id, and -1 for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "hardware_certificate", "device_certificate", "current_firmware_version",
      "session_certificate", "zipcode", "time_offset", "organization_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "timeOffset")

  override fun fromJson(reader: JsonReader): Session {
    reader.beginObject()
    var name: String? = null
    var hardwareCertificate: String? = null
    var deviceCertificate: String? = null
    var firmwareVersion: String? = null
    var sessionCertificate: String? = null
    var zipcode: String? = null
    // This is nullable so that a missing time_offset can be told apart from a real 0 when the
    // result is built.
    var timeOffset: Int? = null
    var organizationId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> hardwareCertificate = nullableStringAdapter.fromJson(reader)
        2 -> deviceCertificate = nullableStringAdapter.fromJson(reader)
        3 -> firmwareVersion = nullableStringAdapter.fromJson(reader)
        4 -> sessionCertificate = nullableStringAdapter.fromJson(reader)
        5 -> zipcode = nullableStringAdapter.fromJson(reader)
        6 -> {
          timeOffset = intAdapter.fromJson(reader)
          if (timeOffset == null) {
            // A time_offset that is present but null fails here, and the error names both the
            // property and the JSON key.
            throw Util.unexpectedNull("timeOffset", "time_offset", reader)
          }
        }
        7 -> organizationId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value discards the whole value, nested objects
          // included, so reading resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent time_offset throws missingProperty here; for example, {"name":"a"} fails, while
    // {"time_offset":0} yields a Session whose other fields are all null.
    var result = Session(
        name = name,
        hardwareCertificate = hardwareCertificate,
        deviceCertificate = deviceCertificate,
        firmwareVersion = firmwareVersion,
        sessionCertificate = sessionCertificate,
        zipcode = zipcode,
        timeOffset = timeOffset
            ?: throw Util.missingProperty("timeOffset", "time_offset", reader),
        organizationId = organizationId
        )

    return result
  }

  override fun toJson(writer: JsonWriter, value_: Session?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("hardware_certificate")
    nullableStringAdapter.toJson(writer, value_.hardwareCertificate)
    writer.name("device_certificate")
    nullableStringAdapter.toJson(writer, value_.deviceCertificate)
    writer.name("current_firmware_version")
    nullableStringAdapter.toJson(writer, value_.firmwareVersion)
    writer.name("session_certificate")
    nullableStringAdapter.toJson(writer, value_.sessionCertificate)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("time_offset")
    intAdapter.toJson(writer, value_.timeOffset)
    writer.name("organization_id")
    nullableStringAdapter.toJson(writer, value_.organizationId)
    writer.endObject()
  }

  /**
   * The capacity of 29 is exactly the length of GeneratedJsonAdapter(Session).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Session").append(')')
    }
}
