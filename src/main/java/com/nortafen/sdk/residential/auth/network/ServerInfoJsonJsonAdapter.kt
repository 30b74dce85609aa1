/*
 * Converts ServerInfoJson to and from a JSON object with Moshi. fromJson checks each key against
 * the precomputed options, reads the certificate through a string adapter fetched once from Moshi
 * at construction, and skips every other key. It throws if the value is null or the key never
 * appears. toJson writes that single field back and rejects a null value outright.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ServerInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ServerInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serverPublicCertificate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serverPublicCertificate")

  public override fun toString(): String = "GeneratedJsonAdapter(${"ServerInfoJson"})"

  public override fun fromJson(reader: JsonReader): ServerInfoJson {
    var serverPublicCertificate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for serverPublicCertificate and -1 for any other key. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> serverPublicCertificate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("serverPublicCertificate", "serverPublicCertificate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, reaches here with a null local and throws the
    // exception built by missingProperty.
    return ServerInfoJson(
        serverPublicCertificate = serverPublicCertificate ?:
            throw Util.missingProperty("serverPublicCertificate", "serverPublicCertificate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ServerInfoJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serverPublicCertificate")
    stringAdapter.toJson(writer, value_.serverPublicCertificate)
    writer.endObject()
  }
}
