/*
 * Converts UserJson to and from a JSON object with id, username and profile, handing each value to
 * a String or ProfileJson adapter obtained from Moshi. While reading, a bitmask records which of
 * username and profile appeared. When both did, UserJson is built directly; otherwise a cached
 * reflective constructor fills the absent ones with their defaults.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.nortafen.sdk.residential.auth.network.ProfileJson
import java.lang.reflect.Constructor

class UserJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "username", "profile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val profileJsonAdapter: JsonAdapter<ProfileJson> =
      moshi.adapter(ProfileJson::class.java, emptySet(), "profile")

  @Volatile
  private var constructorRef: Constructor<UserJson>? = null

  override fun fromJson(reader: JsonReader): UserJson {
    reader.beginObject()
    var id: String? = null
    var username: String? = null
    var profile: ProfileJson? = null
    // All bits start set. Reading username clears bit 1 and reading profile clears bit 2; id has
    // no bit because it is required.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          username = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("username", "username", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          profile = profileJsonAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("profile", "profile", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both fields were read. If only username
    // arrived, mask0 is 0xfffffffd and the reflective path runs with that mask.
    if (mask0 == 0xfffffff9.toInt()) {
      // All defaulted parameters are set, so the constructor is called directly
      return UserJson(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          username = username ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
          profile = profile ?: throw NullPointerException("null cannot be cast to non-null type com.nortafen.sdk.residential.auth.network.ProfileJson"))
    } else {
      // The constructor is looked up once and stored in the volatile field. Two threads on the
      // first call may both look it up, and each gets the same constructor.
      val localConstructor: Constructor<UserJson> = this.constructorRef ?:
          UserJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ProfileJson::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. A missing id still throws here, while an
      // unread username or profile stays null for the constructor to default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          username,
          profile,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("profile")
    profileJsonAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserJson").append(')') }
}
