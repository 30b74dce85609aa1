/*
 * Reads and writes GetPermissionsResponse as a JSON object whose "items" array is decoded element
 * by element through Moshi's adapter for List<Permission>. That list adapter is looked up once,
 * when this class is built. Unknown keys are skipped, and the last "items" wins if the key
 * repeats. An absent or null array raises JsonDataException instead of yielding an empty response.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetPermissionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPermissionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfPermissionAdapter: JsonAdapter<List<Permission>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Permission::class.java), setOf(), "items"
        )

    override fun fromJson(reader: JsonReader): GetPermissionsResponse {
        reader.beginObject()
        var items: List<Permission>? = null
        while (reader.hasNext()) {
            // selectName matches the key against the prebuilt options, returning 0 for "items" and
            // -1 for anything else.
            when (reader.selectName(options)) {
                0 -> {
                    // A failure inside an element's adapter propagates unchanged; a null array is
                    // rejected here.
                    items = listOfPermissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so the closing brace has already been consumed when
        // missingProperty throws.
        return GetPermissionsResponse(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPermissionsResponse?) {
        // Null input is refused; use nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfPermissionAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetPermissionsResponse)"
}
