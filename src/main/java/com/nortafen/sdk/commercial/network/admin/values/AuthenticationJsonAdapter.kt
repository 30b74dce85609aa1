/*
 * Converts Authentication to and from a JSON object, using child adapters that are fetched once
 * from the Moshi instance passed to the constructor. Reading fills five nullable locals in
 * whatever order the keys arrive. The object is built only after the JSON object closes. Writing
 * emits the five keys in a fixed order. Every field is required, so an explicit null or a missing
 * key throws, while unknown keys are skipped.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.nortafen.sdk.commercial.network.values.GsonAutoValueAdmin
import com.nortafen.sdk.commercial.network.values.GsonAutoValueUser

/**
 * [JsonAdapter] for [Authentication].
 */
class AuthenticationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Authentication>() {
  /**
   * The order of these keys fixes the indexes selectName returns (0 id, 1 shared_secret, 2
   * certificate, 3 dealer, 4 user), so reordering them breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "shared_secret",
      "certificate", "dealer", "user")

  /**
   * One String adapter serves id, shared_secret and certificate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "id")

  /**
   * Used for the JSON key dealer, whose value is stored in the property admin.
   */
  private val gsonAutoValueAdminAdapter: JsonAdapter<GsonAutoValueAdmin> =
      moshi.adapter(GsonAutoValueAdmin::class.java, setOf(), "admin")

  private val gsonAutoValueUserAdapter: JsonAdapter<GsonAutoValueUser> =
      moshi.adapter(GsonAutoValueUser::class.java, setOf(), "user")

  override fun fromJson(reader: JsonReader): Authentication {
    reader.beginObject()
    var id: String? = null
    var sharedSecret: String? = null
    var certificate: String? = null
    var admin: GsonAutoValueAdmin? = null
    var user: GsonAutoValueUser? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null throws at once, and the error names both the Kotlin property and
          // the JSON key.
          if (id == null) throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          sharedSecret = stringAdapter.fromJson(reader)
          if (sharedSecret == null) throw Util.unexpectedNull("sharedSecret", "shared_secret",
              reader)
        }
        2 -> {
          certificate = stringAdapter.fromJson(reader)
          if (certificate == null) throw Util.unexpectedNull("certificate", "certificate", reader)
        }
        3 -> {
          admin = gsonAutoValueAdminAdapter.fromJson(reader)
          if (admin == null) throw Util.unexpectedNull("admin", "dealer", reader)
        }
        4 -> {
          user = gsonAutoValueUserAdapter.fromJson(reader)
          if (user == null) throw Util.unexpectedNull("user", "user", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, nested objects or arrays included, so the loop resumes at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, and the elvis operator throws
    // missingProperty. Arguments are checked in order, so an object holding only id and user fails
    // on shared_secret first.
    return Authentication(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sharedSecret = sharedSecret ?: throw Util.missingProperty("sharedSecret", "shared_secret",
            reader),
        certificate = certificate ?: throw Util.missingProperty("certificate", "certificate",
            reader),
        admin = admin ?: throw Util.missingProperty("admin", "dealer", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  /**
   * Writes all five keys in a fixed order, whatever order they were read in, and rejects a null
   * value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Authentication?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("shared_secret")
    stringAdapter.toJson(writer, value_.sharedSecret)
    writer.name("certificate")
    stringAdapter.toJson(writer, value_.certificate)
    writer.name("dealer")
    gsonAutoValueAdminAdapter.toJson(writer, value_.admin)
    writer.name("user")
    gsonAutoValueUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Authentication)"
  }
}
