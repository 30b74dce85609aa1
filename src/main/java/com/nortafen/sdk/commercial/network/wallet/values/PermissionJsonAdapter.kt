/*
 * Converts a Permission to and from a JSON object through Moshi. fromJson reads members in any
 * order, matching each name to an index in the options list and holding its value in a local; it
 * builds the Permission only after the object is closed. toJson writes the five members in a fixed
 * order. Every member except expiry is required and throws on an explicit null or when absent.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PermissionJsonAdapter(moshi: Moshi) : JsonAdapter<Permission>() {
  /**
   * The order here fixes the indexes that selectName returns (0 is "id", 2 is "entity_id"), so the
   * when branches in fromJson must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "expiry", "entity_id",
      "certificate", "shared_secret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Expiry gets its own nullable adapter, so an explicit null is accepted instead of being
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expiry")

  override fun fromJson(reader: JsonReader): Permission {
    var id: String? = null
    var expiry: String? = null
    var hardwareId: String? = null
    var certificate: String? = null
    var sharedSecret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> expiry = nullableStringAdapter.fromJson(reader)
        2 -> hardwareId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hardwareId", "entity_id", reader)
        3 -> certificate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("certificate", "certificate", reader)
        4 -> sharedSecret = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sharedSecret", "shared_secret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "extra": 1 is consumed and ignored, so responses that carry
          // added fields still parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here was never seen in the input, and it raises a
    // missing-property error that names both the Kotlin and the JSON name, for example hardwareId
    // and entity_id.
    return Permission(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        expiry = expiry,
        hardwareId = hardwareId ?: throw Util.missingProperty("hardwareId", "entity_id", reader),
        certificate = certificate ?: throw Util.missingProperty("certificate", "certificate", reader),
        sharedSecret = sharedSecret ?: throw Util.missingProperty("sharedSecret", "shared_secret", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Permission?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("expiry")
    // A null expiry is written as JSON null rather than left out.
    nullableStringAdapter.toJson(writer, value_.expiry)
    writer.name("entity_id")
    stringAdapter.toJson(writer, value_.hardwareId)
    writer.name("certificate")
    stringAdapter.toJson(writer, value_.certificate)
    writer.name("shared_secret")
    stringAdapter.toJson(writer, value_.sharedSecret)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Permission").append(')')
  }
}
