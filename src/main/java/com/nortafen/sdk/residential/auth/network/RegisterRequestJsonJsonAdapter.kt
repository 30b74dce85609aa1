/*
 * Turns a RegisterRequestJson into a JSON object and back, handling the nested profile through its
 * own adapter. fromJson maps each key to an index via options and skips unknown keys. It clears
 * one mask bit for each string field it sees; profile gets no bit because it has no default. After
 * the object ends, a mask of -16 uses the plain constructor, and any other mask uses a reflective
 * one, cached in constructorRef, that fills in defaults. Both paths throw if profile never
 * appeared.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class RegisterRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterRequestJson>() {
  /**
   * Index order must match the when branches: the four strings take bits 0–3, and profile at index
   * 4 takes none.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "deviceName", "certificate", "profile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val profileAdapter: JsonAdapter<ProfileJson> = moshi.adapter(ProfileJson::class.java,
      emptySet(), "profile")

  @Volatile
  private var constructorRef: Constructor<RegisterRequestJson>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegisterRequestJson").append(')') }

  override fun fromJson(reader: JsonReader): RegisterRequestJson {
    // A set bit marks a parameter that was absent and takes its default value
    var mask = -1
    var username: String? = null
    var password: String? = null
    var deviceName: String? = null
    var certificate: String? = null
    var profile: ProfileJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value of an unknown key are consumed, so the reader stays on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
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
          certificate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificate", "certificate",
              reader)
          mask = mask and (1 shl 3).inv()
        }
        // Profile does not touch the mask; whether it is present is checked only through the null
        // test at construction.
        4 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
      }
    }
    reader.endObject()
    when {
      // Example: with all four strings present, -1 and not 15 gives -16. Each cast to String holds
      // because a bit is cleared only after its variable is assigned.
      mask == -16 -> return RegisterRequestJson(username as String, password as String, deviceName as String,
          certificate as String,
          profile ?: throw Util.missingProperty("profile", "profile", reader))
      else -> {
        val localConstructor: Constructor<RegisterRequestJson>? = this.constructorRef
        // Example: with only profile and username present the mask is -2, so the reflective
        // constructor uses empty strings for the other three.
        val constructorRef = localConstructor ?:
            RegisterRequestJson::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, ProfileJson::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
        // The trailing null fills the marker parameter in the constructor signature.
        return constructorRef.newInstance(username, password, deviceName, certificate,
            profile ?: throw Util.missingProperty("profile", "profile", reader), mask, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterRequestJson?) {
    // A null value throws; callers who want null output must wrap the adapter with nullSafe.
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
    writer.name("certificate")
    stringAdapter.toJson(writer, value_.certificate)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }
}
