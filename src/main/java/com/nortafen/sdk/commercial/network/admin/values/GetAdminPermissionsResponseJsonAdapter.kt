/*
 * Converts GetAdminPermissionsResponse to and from a JSON object of seven string fields, reusing
 * one nullable String adapter for all of them. fromJson matches each key against the options table
 * by index, keeps the value in a local, skips unknown keys and builds the response after the
 * object ends. toJson writes all seven keys in a fixed order.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetAdminPermissionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAdminPermissionsResponse>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 6 depend on this order;
   * inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "grantee_id", "grantor_id",
      "status", "permission_type", "certificate", "device_shared_secret")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): GetAdminPermissionsResponse {
    // A key missing from the JSON leaves its local null, so an absent key and an explicit null
    // give the same result.
    var id: String? = null
    var granteeId: String? = null
    var grantorId: String? = null
    var status: String? = null
    var permissionType: String? = null
    var certificate: String? = null
    var sharedSecret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> granteeId = nullableStringAdapter.fromJson(reader)
        2 -> grantorId = nullableStringAdapter.fromJson(reader)
        3 -> status = nullableStringAdapter.fromJson(reader)
        4 -> permissionType = nullableStringAdapter.fromJson(reader)
        5 -> certificate = nullableStringAdapter.fromJson(reader)
        // The JSON key device_shared_secret maps to the property sharedSecret, here and in toJson.
        6 -> sharedSecret = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetAdminPermissionsResponse(
        id = id,
        granteeId = granteeId,
        grantorId = grantorId,
        status = status,
        permissionType = permissionType,
        certificate = certificate,
        sharedSecret = sharedSecret
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetAdminPermissionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("grantee_id")
    nullableStringAdapter.toJson(writer, value_.granteeId)
    writer.name("grantor_id")
    nullableStringAdapter.toJson(writer, value_.grantorId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("permission_type")
    nullableStringAdapter.toJson(writer, value_.permissionType)
    writer.name("certificate")
    nullableStringAdapter.toJson(writer, value_.certificate)
    writer.name("device_shared_secret")
    nullableStringAdapter.toJson(writer, value_.sharedSecret)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(")
      append("GetAdminPermissionsResponse")
      append(')')
    }
}
