/*
 * Converts LockCommand to and from JSON with Moshi. The constructor takes one delegate adapter per
 * value kind from the Moshi instance. fromJson matches each key to an index in options, reads the
 * values into local nullable variables, and builds the object only after the whole JSON object is
 * read and every required key has been seen. toJson writes the same seven keys in declaration
 * order.
 */
package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LockCommandJsonAdapter (
    moshi: Moshi
) : JsonAdapter<LockCommand>() {

    /**
     * The index order here must match the when branches in fromJson, where 0 is "id" and 6 is
     * "userId".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "created", "completionTime", "status", "cancelReason", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "completionTime")

    /**
     * javaObjectType requests the boxed Integer adapter, which can carry JSON null, unlike
     * intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "cancelReason")

    override fun fromJson(reader: JsonReader): LockCommand {
        var type: Int? = null
        var status: Int? = null
        var id: String? = null
        var created: String? = null
        var completionTime: String? = null
        var cancelReason: Int? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key and its value are
            // skipped, so extra keys are allowed; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null for a required key fails here with unexpectedNull, while an
                    // absent key fails only after endObject with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    created = stringAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader)
                    }
                }
                3 -> completionTime = nullableStringAdapter.fromJson(reader)
                4 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                5 -> cancelReason = nullableIntAdapter.fromJson(reader)
                6 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","type":1,"created":"t","userId":"u"} passes the id, type and created
        // checks and throws missingProperty at status; completionTime and cancelReason would
        // simply stay null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (created == null) {
            throw Util.missingProperty("created", "created", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        return LockCommand(id, type!!, created, completionTime, status!!, cancelReason, userId)
    }

    override fun toJson(writer: JsonWriter, value_: LockCommand?) {
        // A null value is rejected outright, and callers wrap the adapter in nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.name("completionTime")
        // The name is always written, and whether a null value then appears in the output depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.completionTime)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("cancelReason")
        nullableIntAdapter.toJson(writer, value_.cancelReason)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "LockCommand" + ")"
    }

}
