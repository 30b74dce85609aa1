/*
 * Converts Stats to and from a JSON object with Moshi. fromJson reads each field into a nullable
 * local, matching names through options, and builds Stats only once every required field has been
 * seen. toJson writes all twelve fields back in a fixed order. The three delegate adapters are
 * looked up once from the Moshi instance given to the constructor, and both directions share them.
 * Unknown names are skipped, so extra fields in the input do not fail the parse.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Stats>() {
    /**
     * This is the name table for selectName. The position of each name is the index that the when
     * branches in fromJson match, so inserting or reordering a name here shifts every branch after
     * it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "activePermissions", "openPermissions", "disabledPermissions",
            "pendingPermissions", "revokedPermissions", "rejectedPermissions",
            "totalKeyCount", "availableKeyCount", "maxKeyCount", "remainingKeyCount",
            "lastAccessed", "lastAccessedUser",
        )

    /**
     * One adapter serves all ten Int counters. Moshi uses the trailing name when it reports a
     * failed lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activePermissions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lastAccessed")
    /**
     * This adapter is kept apart from stringAdapter because lastAccessedUser accepts null, while
     * lastAccessed rejects it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastAccessedUser")

    /**
     * A capacity of 27 is the exact length of the result: 21 characters for GeneratedJsonAdapter(
     * plus 5 for Stats plus 1 for the closing parenthesis.
     */
    override fun toString() = buildString(27) {
        append("GeneratedJsonAdapter(").append("Stats").append(')')
    }

    override fun fromJson(reader: JsonReader): Stats {
        // Every local starts as null, so after the loop a null means the name never appeared. A
        // duplicate name overwrites the earlier value.
        var activePermissions: Int? = null
        var openPermissions: Int? = null
        var disabledPermissions: Int? = null
        var pendingPermissions: Int? = null
        var revokedPermissions: Int? = null
        var rejectedPermissions: Int? = null
        var totalKeyCount: Int? = null
        var availableKeyCount: Int? = null
        var maxKeyCount: Int? = null
        var remainingKeyCount: Int? = null
        var lastAccessed: String? = null
        var lastAccessedUser: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for any name that is
            // not listed.
            when (reader.selectName(options)) {
                // A null result is rejected at once, with the field named in the error, instead of
                // waiting for the missing-property check after the loop.
                0 -> if (intAdapter.fromJson(reader).also { activePermissions = it } == null) {
                    throw Util.unexpectedNull("activePermissions", "activePermissions", reader)
                }

                1 -> if (intAdapter.fromJson(reader).also { openPermissions = it } == null) {
                    throw Util.unexpectedNull("openPermissions", "openPermissions", reader)
                }

                2 -> if (intAdapter.fromJson(reader).also { disabledPermissions = it } == null) {
                    throw Util.unexpectedNull("disabledPermissions", "disabledPermissions", reader)
                }

                3 -> if (intAdapter.fromJson(reader).also { pendingPermissions = it } == null) {
                    throw Util.unexpectedNull("pendingPermissions", "pendingPermissions", reader)
                }

                4 -> if (intAdapter.fromJson(reader).also { revokedPermissions = it } == null) {
                    throw Util.unexpectedNull("revokedPermissions", "revokedPermissions", reader)
                }

                5 -> if (intAdapter.fromJson(reader).also { rejectedPermissions = it } == null) {
                    throw Util.unexpectedNull("rejectedPermissions", "rejectedPermissions", reader)
                }

                6 -> if (intAdapter.fromJson(reader).also { totalKeyCount = it } == null) {
                    throw Util.unexpectedNull("totalKeyCount", "totalKeyCount", reader)
                }

                7 -> if (intAdapter.fromJson(reader).also { availableKeyCount = it } == null) {
                    throw Util.unexpectedNull("availableKeyCount", "availableKeyCount", reader)
                }

                8 -> if (intAdapter.fromJson(reader).also { maxKeyCount = it } == null) {
                    throw Util.unexpectedNull("maxKeyCount", "maxKeyCount", reader)
                }

                9 -> if (intAdapter.fromJson(reader).also { remainingKeyCount = it } == null) {
                    throw Util.unexpectedNull("remainingKeyCount", "remainingKeyCount", reader)
                }

                10 -> if (stringAdapter.fromJson(reader).also { lastAccessed = it } == null) {
                    throw Util.unexpectedNull("lastAccessed", "lastAccessed", reader)
                }

                // There is no null check here, so a JSON null and an absent name both leave
                // lastAccessedUser null.
                11 -> lastAccessedUser = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // When selectName returns -1 it has not consumed the name, so the name is
                    // skipped before its value. Both calls are needed to keep the reader
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local that is still null never appeared in the object, and that throws.
        // Arguments are checked in order, so if openPermissions and maxKeyCount are both missing,
        // the error names openPermissions.
        return Stats(
            activePermissions
                ?: throw Util.missingProperty("activePermissions", "activePermissions", reader),
            openPermissions ?: throw Util.missingProperty("openPermissions", "openPermissions", reader),
            disabledPermissions
                ?: throw Util.missingProperty("disabledPermissions", "disabledPermissions", reader),
            pendingPermissions
                ?: throw Util.missingProperty("pendingPermissions", "pendingPermissions", reader),
            revokedPermissions
                ?: throw Util.missingProperty("revokedPermissions", "revokedPermissions", reader),
            rejectedPermissions
                ?: throw Util.missingProperty("rejectedPermissions", "rejectedPermissions", reader),
            totalKeyCount ?: throw Util.missingProperty("totalKeyCount", "totalKeyCount", reader),
            availableKeyCount
                ?: throw Util.missingProperty("availableKeyCount", "availableKeyCount", reader),
            maxKeyCount ?: throw Util.missingProperty("maxKeyCount", "maxKeyCount", reader),
            remainingKeyCount
                ?: throw Util.missingProperty("remainingKeyCount", "remainingKeyCount", reader),
            lastAccessed ?: throw Util.missingProperty("lastAccessed", "lastAccessed", reader),
            lastAccessedUser
        )
    }

    /**
     * A null Stats is refused instead of being written. Callers that may hold null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Stats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options. lastAccessedUser goes through the
        // nullable adapter, so a null value is accepted there.
        writer.beginObject()
        writer.name("activePermissions")
        intAdapter.toJson(writer, value_.activePermissions)
        writer.name("openPermissions")
        intAdapter.toJson(writer, value_.openPermissions)
        writer.name("disabledPermissions")
        intAdapter.toJson(writer, value_.disabledPermissions)
        writer.name("pendingPermissions")
        intAdapter.toJson(writer, value_.pendingPermissions)
        writer.name("revokedPermissions")
        intAdapter.toJson(writer, value_.revokedPermissions)
        writer.name("rejectedPermissions")
        intAdapter.toJson(writer, value_.rejectedPermissions)
        writer.name("totalKeyCount")
        intAdapter.toJson(writer, value_.totalKeyCount)
        writer.name("availableKeyCount")
        intAdapter.toJson(writer, value_.availableKeyCount)
        writer.name("maxKeyCount")
        intAdapter.toJson(writer, value_.maxKeyCount)
        writer.name("remainingKeyCount")
        intAdapter.toJson(writer, value_.remainingKeyCount)
        writer.name("lastAccessed")
        stringAdapter.toJson(writer, value_.lastAccessed)
        writer.name("lastAccessedUser")
        nullableStringAdapter.toJson(writer, value_.lastAccessedUser)
        writer.endObject()
    }
}
