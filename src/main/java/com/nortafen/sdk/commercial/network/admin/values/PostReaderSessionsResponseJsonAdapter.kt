/*
 * Converts a PostReaderSessionsResponse to and from a JSON object whose only known key is
 * "permission". The value itself is handled by whatever Permission adapter the supplied Moshi
 * provides. Reading tolerates extra keys and a missing or null permission, and either yields a
 * response with a null permission. Writing always names the key and passes the possibly null value
 * on to the writer.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.nortafen.sdk.commercial.network.wallet.values.Permission

class PostReaderSessionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostReaderSessionsResponse>() {
  /**
   * Positions here are the indices selectName returns, so "permission" gives 0 and matches the 0
   * branch in fromJson, while any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("permission")

  private val nullablePermissionAdapter: JsonAdapter<Permission?> =
      moshi.adapter(Permission::class.java, emptySet(), "permission")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PostReaderSessionsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PostReaderSessionsResponse {
    var permission: Permission? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> permission = nullablePermissionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostReaderSessionsResponse(
        permission = permission
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostReaderSessionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permission")
    nullablePermissionAdapter.toJson(writer, value_.permission)
    writer.endObject()
  }
}
