/*
 * Converts Authentication to and from a JSON object with id and shared_secret keys, both strings
 * that must be present and non-null. Unknown keys are skipped. An explicit null fails immediately
 * while reading, and a missing key fails only after the whole object is consumed.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenticationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Authentication>() {

    private val options = JsonReader.Options.of("id", "shared_secret")

    /**
     * One non-null String adapter serves both fields; the "id" argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): Authentication {
        reader.beginObject()

        var id: String? = null
        var sharedSecret: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value throws here with both the Kotlin and JSON names; for example
                // {"id":null} fails before shared_secret is read.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> sharedSecret = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sharedSecret", "shared_secret", reader)
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so missingProperty is thrown instead of
        // building the object.
        return Authentication(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sharedSecret = sharedSecret ?: throw Util.missingProperty("sharedSecret", "shared_secret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Authentication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("shared_secret")
        stringAdapter.toJson(writer, value_.sharedSecret)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("Authentication").append(')')
        }
    }
}
