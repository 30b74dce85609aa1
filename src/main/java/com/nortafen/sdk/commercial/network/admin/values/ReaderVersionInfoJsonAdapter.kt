package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ReaderVersionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReaderVersionInfo>() {

    private val options = JsonReader.Options.a("firmware_version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.f(
        String::class.java,
        emptySet(),
        "firmwareVersion"
    )

    /**
     * No mask here: the class declares no default, so an absent firmware_version leaves the field
     * null and the constructor is called directly.
     */
    override fun fromJson(reader: JsonReader): ReaderVersionInfo {
        reader.g()

        var firmwareVersion: String? = null

        while (reader.l()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                0 -> {
                    firmwareVersion = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.j()

        return ReaderVersionInfo(
            firmwareVersion = firmwareVersion
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReaderVersionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.p("firmware_version")
        nullableStringAdapter.toJson(writer, value_.firmwareVersion)
        writer.k()
    }

    /**
     * Capacity 39 is 21 + 17 + 1, the length of the text built below.
     */
    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ReaderVersionInfo").append(')')
        }
    }
}
