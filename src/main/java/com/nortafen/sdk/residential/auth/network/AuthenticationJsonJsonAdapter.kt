/*
 * Reads and writes AuthenticationJson with Moshi, matching the four keys by index through a
 * prebuilt options table and one shared String adapter. fromJson records which keys it saw in a
 * bit mask. When all four keys are present, it calls the constructor directly. Otherwise it calls
 * the synthetic defaults constructor reflectively, so the missing fields take their declared
 * defaults. The reflected constructor is cached across calls, and toJson writes all four keys in a
 * fixed order.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AuthenticationJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenticationJson>() {
  /**
   * The order here sets the indexes that selectName returns: 0 is deviceCertificate, 1 is
   * sharedSecret, 2 is userId and 3 is id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceCertificate",
      "sharedSecret", "userId", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceCertificate")

  /**
   * It is filled on the first reflective call and reused after that. Volatile makes the cached
   * value visible to other threads, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuthenticationJson>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("AuthenticationJson").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthenticationJson {
    var result: AuthenticationJson? = null
    reader.beginObject()
    var deviceCertificate: String? = null
    var sharedSecret: String? = null
    var userId: String? = null
    var id: String? = null
    // Every bit starts set, and clearing bit n marks parameter n as supplied. The bits above the
    // low four stay set, so a fully supplied object leaves 0xfffffff0.
    var mask = -1
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values. A repeated known key
      // overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          deviceCertificate = stringAdapter.fromJson(reader)
          if (deviceCertificate == null) {
            // An explicit JSON null is rejected here rather than replaced by the default.
            throw Util.unexpectedNull("deviceCertificate", "deviceCertificate", reader)
          }
          // For example, if only deviceCertificate and id are present, 0xffffffff becomes
          // 0xfffffffe and then 0xfffffff6, which takes the reflective path below.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          sharedSecret = stringAdapter.fromJson(reader)
          if (sharedSecret == null) {
            throw Util.unexpectedNull("sharedSecret", "sharedSecret", reader)
          }

          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }

          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }

          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // This branch runs only when all four variables were assigned, so the non-null casts cannot
    // fail.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = AuthenticationJson(
          deviceCertificate = deviceCertificate as String,
          sharedSecret = sharedSecret as String,
          userId = userId as String,
          id = id as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AuthenticationJson> = this.constructorRef ?:
          AuthenticationJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to ignore and replace with their
      // defaults, so the unset fields can be passed as null. The final null fills the marker
      // parameter.
      result = localConstructor.newInstance(deviceCertificate, sharedSecret, userId, id, mask,
          null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticationJson?) {
    // A null value is refused here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceCertificate")
    stringAdapter.toJson(writer, value_.deviceCertificate)
    writer.name("sharedSecret")
    stringAdapter.toJson(writer, value_.sharedSecret)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
