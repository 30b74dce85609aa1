/*
 * Turns a LoginRequestJson into a JSON object with four string keys, and turns such an object back
 * into a LoginRequestJson. fromJson matches each key to an index through options and stores its
 * value. It also clears that key's bit in a mask. After the object ends, the mask picks between
 * the plain constructor and a reflective one that fills absent fields with their defaults. The
 * reflective constructor is looked up once and kept in constructorRef for later calls. toJson
 * writes every field, defaults included.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class LoginRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestJson>() {
  /**
   * Index order here must match the when branches and mask bits in fromJson, from username at 0 to
   * deviceCertificate at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "deviceName", "deviceCertificate")

  /**
   * One String adapter serves all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  @Volatile
  private var constructorRef: Constructor<LoginRequestJson>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginRequestJson").append(')') }

  override fun fromJson(reader: JsonReader): LoginRequestJson {
    // A set bit marks a parameter that was absent and takes its default value
    var mask = -1
    var username: String? = null
    var password: String? = null
    var deviceName: String? = null
    var deviceCertificate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws rather than falling back to the default, and a repeated
          // key overwrites the earlier value.
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username",
              reader)
          mask = mask and (1).inv()
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password",
              reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName", "deviceName",
              reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          deviceCertificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCertificate",
              "deviceCertificate", reader)
          mask = mask and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    when {
      // When all four keys are seen, bits 0–3 are cleared: -1 and not 15 gives -16, so the plain
      // constructor is used.
      mask == -16 -> return LoginRequestJson(username as String, password as String, deviceName as String,
          deviceCertificate as String)
      else -> {
        // Example: with only username and password present the mask is -4, so bits 2 and 3 stay
        // set and deviceName and deviceCertificate become empty strings.
        val localConstructor: Constructor<LoginRequestJson>? = this.constructorRef
        val constructorRef = localConstructor ?:
            LoginRequestJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
        return constructorRef.newInstance(username, password, deviceName, deviceCertificate, mask,
            null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("deviceName")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("deviceCertificate")
    stringAdapter.toJson(writer, value_.deviceCertificate)
    writer.endObject()
  }
}
