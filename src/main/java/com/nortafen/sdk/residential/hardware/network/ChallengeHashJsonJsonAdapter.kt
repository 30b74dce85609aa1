/*
 * Converts ChallengeHashJson to and from a JSON object holding a single string, challengeHash,
 * through Moshi. fromJson ignores unknown keys and tracks in a bit mask whether challengeHash
 * arrived. It builds the object directly when the key was present, or reflectively with defaults
 * when it was absent. toJson writes the key every time.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeHashJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeHashJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challengeHash")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeHash")

  /**
   * Cached after the first reflective lookup; Volatile publishes the stored constructor across
   * threads, and concurrent callers at worst look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeHashJson>? = null

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(")
    append("ChallengeHashJson")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ChallengeHashJson {
    reader.beginObject()
    var challengeHash: String? = null
    // Bit 0 still set means challengeHash has not been read yet.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null value for a present key is rejected instead of using the default.
          challengeHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeHash",
              "challengeHash", reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} only skips values, so mask stays -1 and the defaults path builds
    // the object.
    return if (mask == 0xfffffffe.toInt()) {
      ChallengeHashJson(
          challengeHash as String? ?:
              throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    } else {
      val localConstructor = this.constructorRef ?:
          ChallengeHashJson::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Hands over the mask so the constructor uses the declared default for challengeHash.
      localConstructor.newInstance(challengeHash, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ChallengeHashJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeHash")
    stringAdapter.toJson(writer, value.challengeHash)
    writer.endObject()
  }
}
