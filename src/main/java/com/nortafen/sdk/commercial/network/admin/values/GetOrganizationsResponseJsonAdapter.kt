/*
 * Converts GetOrganizationsResponse to and from a JSON object whose only recognised key is items,
 * handing the list to a List<Organization> adapter obtained from Moshi. Unknown keys are skipped.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GetOrganizationsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOrganizationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Built through Types.newParameterizedType because a plain class literal cannot carry the
   * element type; Moshi then resolves an Organization adapter for the elements.
   */
  private val nullableListOfOrganizationAdapter: JsonAdapter<List<Organization>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Organization::class.java),
      emptySet(), "items")

  public override fun fromJson(reader: JsonReader): GetOrganizationsResponse {
    // Stays null unless the items key appears, so an empty JSON object yields items = null rather
    // than an empty list.
    var items: List<Organization>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfOrganizationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOrganizationsResponse(
        items = items
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetOrganizationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfOrganizationAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("GetOrganizationsResponse")
      append(')')
    }
}
