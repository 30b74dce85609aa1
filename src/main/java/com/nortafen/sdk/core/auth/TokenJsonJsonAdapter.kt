/*
 * Converts TokenJson to and from its snake_case JSON form, matching the three expected keys by
 * their position in options. fromJson collects each field into a nullable local, rejects explicit
 * nulls as they are read, skips unknown keys, and after the object ends rejects any key that never
 * appeared. toJson writes the same three keys in a fixed order.
 */
package com.nortafen.sdk.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TokenJson>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is access_token, 1 is
     * expires_in and 2 is refresh_token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
            "refresh_token")

    /**
     * One String adapter serves both token fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accessToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "expiresIn")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TokenJson").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenJson {
        var accessToken: String? = null
        var expiresIn: Long? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"access_token":"a","scope":"x"} takes branch 0, then -1 for scope, and
            // missingProperty then throws for expiresIn.
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> expiresIn = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expiresIn", "expires_in", reader)
                2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-property checks, so a missing key is reported only
        // once the whole object has been consumed.
        reader.endObject()
        return TokenJson(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
                        reader),
                expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
