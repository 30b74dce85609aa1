/*
 * Converts FeatureJson to and from JSON with Moshi. Each field goes through an Int, Boolean or
 * String adapter that is obtained once from the supplied Moshi instance. Reading collects fields
 * in any order into nullable locals, skips unknown names, and builds the object only if all four
 * fields were present and non-null. Writing emits the four fields in a fixed order.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureJson>() {

    /**
     * selectName returns these index positions, so the order here must match the 0 to 3 branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("feature", "available", "requiredVersion", "reason")

    /**
     * Used for both the feature and reason fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "feature")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "available")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "requiredVersion")

    override fun fromJson(reader: JsonReader): FeatureJson {
        reader.beginObject()

        // The nullable locals record which properties were seen; a property given twice keeps its
        // last value.
        var feature: Int? = null
        var available: Boolean? = null
        var requiredVersion: String? = null
        var reason: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws rather than leaving the local unset.
                0 -> feature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature", "feature", reader)
                1 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
                2 -> requiredVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiredVersion", "requiredVersion", reader)
                3 -> reason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any field absent from the object throws here; for example,
        // {"feature":1,"available":true,"reason":0} fails on requiredVersion.
        return FeatureJson(
            feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
            available = available ?: throw Util.missingProperty("available", "available", reader),
            requiredVersion = requiredVersion
                ?: throw Util.missingProperty("requiredVersion", "requiredVersion", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureJson?) {
        // Null values are rejected; callers that need them must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature")
        intAdapter.toJson(writer, value_.feature)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("requiredVersion")
        stringAdapter.toJson(writer, value_.requiredVersion)
        writer.name("reason")
        intAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(").append("FeatureJson").append(')') }
    }
}
