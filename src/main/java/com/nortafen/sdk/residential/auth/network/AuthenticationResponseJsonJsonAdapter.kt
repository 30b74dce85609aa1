/*
 * Reads and writes AuthenticationResponseJson by passing each of its three fields to the Moshi
 * adapter for that field's type, fetched once when this adapter is built. fromJson accepts the
 * keys in any order and skips unknown ones. It throws if a field is JSON null or missing, so every
 * result has all three fields. toJson writes the fields in a fixed order through the same nested
 * adapters.
 */
package com.nortafen.sdk.residential.auth.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenticationResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authentication", "profile",
      "account")

  /**
   * The nested adapters are resolved once at construction and reused for every read and write.
   */
  private val authenticationJsonAdapter: JsonAdapter<AuthenticationJson> = moshi.adapter(AuthenticationJson::class.java,
      emptySet(), "authentication")

  private val profileJsonAdapter: JsonAdapter<ProfileJson> = moshi.adapter(ProfileJson::class.java,
      emptySet(), "profile")

  private val accountJsonAdapter: JsonAdapter<AccountJson> = moshi.adapter(AccountJson::class.java,
      emptySet(), "account")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("AuthenticationResponseJson").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthenticationResponseJson {
    var result: AuthenticationResponseJson? = null
    reader.beginObject()
    var authentication: AuthenticationJson? = null
    var profile: ProfileJson? = null
    var account: AccountJson? = null
    while (reader.hasNext()) {
      // The indexes follow the options order above, and -1 marks a key not listed there. A
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          authentication = authenticationJsonAdapter.fromJson(reader)
          // A null from the nested adapter means the JSON held null, which this class does not
          // accept.
          if (authentication == null) {
            throw Util.unexpectedNull("authentication", "authentication", reader)
          }
        }
        1 -> {
          profile = profileJsonAdapter.fromJson(reader)
          if (profile == null) {
            throw Util.unexpectedNull("profile", "profile", reader)
          }
        }
        2 -> {
          account = accountJsonAdapter.fromJson(reader)
          if (account == null) {
            throw Util.unexpectedNull("account", "account", reader)
          }
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, so missingProperty is thrown. For
    // example, a body holding only authentication and profile fails on account.
    result = AuthenticationResponseJson(
        authentication = authentication ?: throw Util.missingProperty("authentication",
            "authentication", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        account = account ?: throw Util.missingProperty("account", "account", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticationResponseJson?) {
    // A null value is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authentication")
    authenticationJsonAdapter.toJson(writer, value_.authentication)
    writer.name("profile")
    profileJsonAdapter.toJson(writer, value_.profile)
    writer.name("account")
    accountJsonAdapter.toJson(writer, value_.account)
    writer.endObject()
  }
}
