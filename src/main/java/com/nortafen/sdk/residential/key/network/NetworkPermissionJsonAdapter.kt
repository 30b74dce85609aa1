/*
 * Reads and writes NetworkPermission as a JSON object of sixteen keys, using String and UserJson
 * adapters that are looked up once in the constructor and shared by both directions. fromJson
 * collects each known key into a local variable and skips unknown keys. It builds the object only
 * after endObject, so keys may arrive in any order. toJson writes all sixteen keys in a fixed
 * order, passing nulls on to the writer and mapping the two renamed properties back to
 * deviceDbuToken and deviceVerificationToken.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPermissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPermission>() {
    /**
     * Positions in this list are the indices matched in fromJson's when, so inserting or
     * reordering a name here shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "certificate", "message",
            "name", "grantor", "grantee", "type", "status", "start", "end", "deviceDbuToken",
            "deviceVerificationToken", "expiry", "validFrom", "validTo", "created")
    /**
     * stringAdapter and nullableStringAdapter come from the same lookup; only fromJson treats them
     * differently, throwing when id reads as null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "certificate")
    private val nullableUserJsonAdapter: JsonAdapter<UserJson?> =
            moshi.adapter(UserJson::class.java, emptySet(), "grantor")

    override fun fromJson(reader: JsonReader): NetworkPermission {
        // All locals start null, so a key absent from the input leaves its field null, and a key
        // repeated in the input keeps its last value.
        var id: String? = null
        var certificate: String? = null
        var message: String? = null
        var name: String? = null
        var grantor: UserJson? = null
        var grantee: UserJson? = null
        var type: String? = null
        var status: String? = null
        var start: String? = null
        var end: String? = null
        var deviceDbuToken: String? = null
        var deviceVerificationToken: String? = null
        var expiry: String? = null
        var validFrom: String? = null
        var validTo: String? = null
        var created: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 without consuming the name, so both skipName and skipValue
            // are needed; e.g. {"id":"a","extra":1} drops extra and gives a permission whose other
            // fields are null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id throws JsonDataException here, while an absent id is caught
                // after the loop by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> certificate = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> grantor = nullableUserJsonAdapter.fromJson(reader)
                5 -> grantee = nullableUserJsonAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                7 -> status = nullableStringAdapter.fromJson(reader)
                8 -> start = nullableStringAdapter.fromJson(reader)
                9 -> end = nullableStringAdapter.fromJson(reader)
                10 -> deviceDbuToken = nullableStringAdapter.fromJson(reader)
                11 -> deviceVerificationToken = nullableStringAdapter.fromJson(reader)
                12 -> expiry = nullableStringAdapter.fromJson(reader)
                13 -> validFrom = nullableStringAdapter.fromJson(reader)
                14 -> validTo = nullableStringAdapter.fromJson(reader)
                15 -> created = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the data class's declaration order; the two
        // token locals land in the renamed properties.
        return NetworkPermission(
            id ?: throw Util.missingProperty("id", "id", reader),
            certificate,
            message,
            name,
            grantor,
            grantee,
            type,
            status,
            start,
            end,
            deviceDbuToken,
            deviceVerificationToken,
            expiry,
            validFrom,
            validTo,
            created
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPermission?) {
        // This adapter cannot write a null value itself; callers use nullSafe() to get an adapter
        // that writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("certificate")
        // Nullable fields go to the writer even when null; whether the key then appears with null
        // or is dropped follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.certificate)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("grantor")
        nullableUserJsonAdapter.toJson(writer, value_.grantor)
        writer.name("grantee")
        nullableUserJsonAdapter.toJson(writer, value_.grantee)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("start")
        nullableStringAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableStringAdapter.toJson(writer, value_.end)
        writer.name("deviceDbuToken")
        nullableStringAdapter.toJson(writer, value_.secretBetweenDeviceAndHardwareEncryptedForMobileDevice)
        writer.name("deviceVerificationToken")
        nullableStringAdapter.toJson(writer, value_.secretBetweenDeviceAndHardwareEncryptedForHardware)
        writer.name("expiry")
        nullableStringAdapter.toJson(writer, value_.expiry)
        writer.name("validFrom")
        nullableStringAdapter.toJson(writer, value_.validFrom)
        writer.name("validTo")
        nullableStringAdapter.toJson(writer, value_.validTo)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"NetworkPermission"})"
    }
}
