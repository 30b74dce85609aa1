/*
 * Converts ReaderUpdateRequest to and from a JSON object with the keys name and firmware_version,
 * reading and writing both through one nullable String adapter. fromJson records in a bit mask
 * which keys appeared. It then calls the two-argument constructor directly, or, when a key was
 * absent, the Kotlin synthetic defaults constructor, found by reflection and cached in
 * constructorRef.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReaderUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReaderUpdateRequest>() {

    private val options = JsonReader.Options.of("name", "firmware_version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Volatile so a constructor looked up on one thread is visible to others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReaderUpdateRequest>? = null

    override fun fromJson(reader: JsonReader): ReaderUpdateRequest {
        reader.beginObject()

        var name: String? = null
        var firmwareVersion: String? = null

        // Starts with every bit set. Clearing bit 0 marks name as present and clearing bit 1 marks
        // firmware_version; any bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default.
                    mask = mask and -2
                }
                1 -> {
                    firmwareVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC is -4, reached only when both keys were read; for example {"name":"A"} leaves
        // mask at -2, so the reflective path runs with bit 1 set.
        if (mask == 0xFFFFFFFC.toInt()) {
            return ReaderUpdateRequest(
                name,
                firmwareVersion
            )
        } else {
            // Fall back to the synthetic defaults constructor when a field was absent
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: ReaderUpdateRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }

            return localConstructor.newInstance(
                name,
                firmwareVersion,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReaderUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("firmware_version")
        nullableStringAdapter.toJson(writer, value_.firmwareVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ReaderUpdateRequest").append(')')
        }
    }
}
