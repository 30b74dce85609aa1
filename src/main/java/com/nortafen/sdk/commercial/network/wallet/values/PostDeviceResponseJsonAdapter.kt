/*
 * Converts a PostDeviceResponse to and from JSON through Moshi. fromJson collects id, certificate
 * and authentication in any order, and hands the nested authentication object to the
 * Authentication adapter taken from the Moshi instance. toJson writes the three members back in a
 * fixed order. All three members are required, so an explicit null or a missing key throws.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostDeviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostDeviceResponse>() {
  /**
   * selectName returns indexes 0 to 2 in this order, and those indexes pick the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "certificate", "authentication")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The Authentication adapter comes from the Moshi instance passed in, so nested parsing follows
   * whatever Moshi supplies for that type.
   */
  private val authenticationAdapter: JsonAdapter<Authentication> =
      moshi.adapter(Authentication::class.java, emptySet(), "authentication")

  override fun fromJson(reader: JsonReader): PostDeviceResponse {
    var id: String? = null
    var signedCertificate: String? = null
    var authentication: Authentication? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        // The JSON key "certificate" is stored as signedCertificate, and error messages name both.
        1 -> signedCertificate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("signedCertificate", "certificate", reader)
        2 -> authentication = authenticationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authentication", "authentication", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole value, so an unknown nested object or array is skipped in
          // full.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run only after endObject, so a key absent from an otherwise
    // valid object is reported here.
    return PostDeviceResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        signedCertificate = signedCertificate ?: throw Util.missingProperty("signedCertificate", "certificate",
            reader),
        authentication = authentication ?: throw Util.missingProperty("authentication", "authentication", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostDeviceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("certificate")
    stringAdapter.toJson(writer, value_.signedCertificate)
    writer.name("authentication")
    authenticationAdapter.toJson(writer, value_.authentication)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("PostDeviceResponse").append(')')
  }
}
