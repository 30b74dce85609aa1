package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostDeviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostDeviceResponse>() {
  /**
   * The indices 0, 1 and 2 below follow this order. The JSON name "certificate" fills
   * signedCertificate.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("id",
      "certificate", "authentication")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java,
      emptySet(), "id")

  private val authenticationAdapter: JsonAdapter<Authentication> =
      moshi.f(Authentication::class.java, emptySet(), "authentication")

  override fun fromJson(reader: JsonReader): PostDeviceResponse {
    var id: String? = null
    var signedCertificate: String? = null
    var authentication: Authentication? = null
    reader.g()
    while (reader.l()) {
      when (reader.I(options)) {
        // All three keys are required. A null value throws at that key, and a missing key throws
        // once the loop ends.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.x("id", "id", reader)
        1 -> signedCertificate = stringAdapter.fromJson(reader) ?:
            throw Util.x("signedCertificate", "certificate", reader)
        2 -> authentication = authenticationAdapter.fromJson(reader) ?:
            throw Util.x("authentication", "authentication", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.O()
          reader.P()
        }
      }
    }
    reader.j()
    return PostDeviceResponse(
        id = id ?: throw Util.o("id", "id", reader),
        signedCertificate = signedCertificate ?: throw Util.o("signedCertificate", "certificate",
            reader),
        authentication = authentication ?: throw Util.o("authentication", "authentication", reader)
    )
  }

  /**
   * A null response throws. Otherwise the three keys are written in field order, and
   * signedCertificate goes out as "certificate".
   */
  override fun toJson(writer: JsonWriter, value_: PostDeviceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.p("id")
    stringAdapter.toJson(writer, value_.id)
    writer.p("certificate")
    stringAdapter.toJson(writer, value_.signedCertificate)
    writer.p("authentication")
    authenticationAdapter.toJson(writer, value_.authentication)
    writer.k()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("PostDeviceResponse").append(')')
  }
}
