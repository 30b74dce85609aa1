/*
 * Reads and writes ChallengeCertificateJson as a JSON object with one string field,
 * challengeCertificate, through Moshi. Reading skips unknown names and records in a bit mask
 * whether the field was seen. The mask then picks either the plain constructor or the
 * default-filling constructor. Writing always emits the field.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeCertificateJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeCertificateJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challengeCertificate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeCertificate")

  /**
   * Looked up once by reflection and then reused; Volatile makes a stored reference visible to
   * other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeCertificateJson>? = null

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(")
    append("ChallengeCertificateJson")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ChallengeCertificateJson {
    reader.beginObject()
    var challengeCertificate: String? = null
    // -1 means every default still applies; clearing bit 0 marks the field as present.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than falling back to the declared default.
          challengeCertificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "challengeCertificate", "challengeCertificate", reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"challengeCertificate":"x"} leaves mask 0xfffffffe and takes this branch; {} keeps
    // -1 and takes the else branch.
    return if (mask == 0xfffffffe.toInt()) {
      ChallengeCertificateJson(
          challengeCertificate as String? ?:
              throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    } else {
      val localConstructor = this.constructorRef ?:
          ChallengeCertificateJson::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor to fill in the declared default for the absent field.
      localConstructor.newInstance(challengeCertificate, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ChallengeCertificateJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeCertificate")
    stringAdapter.toJson(writer, value.challengeCertificate)
    writer.endObject()
  }
}
