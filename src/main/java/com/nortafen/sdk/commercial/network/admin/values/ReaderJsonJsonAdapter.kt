/*
 * Converts ReaderJson to and from a JSON object with snake_case keys. Strings, the upgrade flag
 * and the nested product object go to adapters from the supplied Moshi. fromJson accepts keys in
 * any order, skips unknown ones and leaves absent nullable fields null, but it requires
 * upgrade_available. toJson writes all seven keys in declaration order.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReaderJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReaderJson>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * keep the same order as this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "organization_id",
      "name", "firmware_version", "available_upgrade_version", "upgrade_available", "product")

  /**
   * Shared by all five string fields, and "id" is only the label Moshi uses in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Requested for the primitive type, matching the non-nullable isUpgradeAvailable field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isUpgradeAvailable")

  private val nullableProductJsonAdapter: JsonAdapter<ProductJson?> =
      moshi.adapter(ProductJson::class.java, emptySet(), "product")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ReaderJson").append(')')
    }

  override fun fromJson(reader: JsonReader): ReaderJson {
    var id: String? = null
    var organizationId: String? = null
    var name: String? = null
    var firmwareVersion: String? = null
    var availableUpgradeVersion: String? = null
    // Boxed so that null can mean the key has not been seen yet, which is checked once the object
    // ends.
    var isUpgradeAvailable: Boolean? = null
    var product: ProductJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> organizationId = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> firmwareVersion = nullableStringAdapter.fromJson(reader)
        4 -> availableUpgradeVersion = nullableStringAdapter.fromJson(reader)
        // If the adapter yields null, the read fails at once with an unexpected-null error naming
        // both the property and the JSON key.
        5 -> isUpgradeAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isUpgradeAvailable", "upgrade_available", reader)
        6 -> product = nullableProductJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"r1"} with no upgrade_available reaches this call with isUpgradeAvailable
    // still null, so missingProperty throws instead of a ReaderJson being returned.
    return ReaderJson(
        id = id,
        organizationId = organizationId,
        name = name,
        firmwareVersion = firmwareVersion,
        availableUpgradeVersion = availableUpgradeVersion,
        isUpgradeAvailable = isUpgradeAvailable ?: throw Util.missingProperty("isUpgradeAvailable",
            "upgrade_available", reader),
        product = product
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReaderJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("organization_id")
    nullableStringAdapter.toJson(writer, value_.organizationId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("firmware_version")
    nullableStringAdapter.toJson(writer, value_.firmwareVersion)
    writer.name("available_upgrade_version")
    nullableStringAdapter.toJson(writer, value_.availableUpgradeVersion)
    writer.name("upgrade_available")
    booleanAdapter.toJson(writer, value_.isUpgradeAvailable)
    writer.name("product")
    nullableProductJsonAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
