/*
 * Reads a PostCredentialsResponse from a JSON object that has no recognized members, skipping
 * every key, and writes it back as an empty object {}.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PostCredentialsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostCredentialsResponse>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each one goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): PostCredentialsResponse {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result carries no data from the input; beginObject and endObject only check that the
    // input is an object.
    return PostCredentialsResponse()
  }

  override fun toJson(writer: JsonWriter, value_: PostCredentialsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("PostCredentialsResponse").append(')')
  }
}
