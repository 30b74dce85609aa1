/*
 * Reads and writes ProductJson as a JSON object with "name" and "descriptor" string keys. fromJson
 * accepts the keys in any order and skips unknown ones. It keeps the last value seen for a
 * repeated key and leaves absent fields null. toJson writes both keys in a fixed order.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductJson>() {
  /**
   * The order must match the 0 and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "descriptor")

  /**
   * One nullable String adapter serves both fields, and the last argument is only the field name
   * Moshi uses in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductJson").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductJson {
    var name: String? = null
    var descriptor: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> descriptor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductJson(
        name = name,
        descriptor = descriptor
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("descriptor")
    nullableStringAdapter.toJson(writer, value_.descriptor)
    writer.endObject()
  }
}
