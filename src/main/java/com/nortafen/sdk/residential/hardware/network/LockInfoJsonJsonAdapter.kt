package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LockInfoJson as a JSON object of ten fields; every field is required and none
 * may be null.
 */
class LockInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LockInfoJson>() {
    /**
     * The position of each name here is the index matched in fromJson, so reordering or inserting
     * a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId",
            "name", "brand", "description", "deviceCert", "hardwareCert", "sessionCert",
            "lockVersion", "timeOffset", "zipcode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "timeOffset")

    override fun fromJson(reader: JsonReader): LockInfoJson {
        reader.g()
        // Each field starts null so the checks after the loop can tell an absent key from one that
        // was read.
        var clientId: String? = null
        var name: String? = null
        var brand: String? = null
        var description: String? = null
        var deviceCert: String? = null
        var hardwareCert: String? = null
        var sessionCert: String? = null
        var lockVersion: String? = null
        var timeOffset: Double? = null
        var zipcode: String? = null
        while (reader.l()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                // An explicit JSON null for any field throws here, while a key that is simply
                // absent throws only after the loop.
                0 -> clientId = stringAdapter.fromJson(reader)
                        ?: throw Util.x("clientId", "clientId", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.x("name", "name", reader)
                2 -> brand = stringAdapter.fromJson(reader)
                        ?: throw Util.x("brand", "brand", reader)
                3 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.x("description", "description", reader)
                4 -> deviceCert = stringAdapter.fromJson(reader)
                        ?: throw Util.x("deviceCert", "deviceCert", reader)
                5 -> hardwareCert = stringAdapter.fromJson(reader)
                        ?: throw Util.x("hardwareCert", "hardwareCert", reader)
                6 -> sessionCert = stringAdapter.fromJson(reader)
                        ?: throw Util.x("sessionCert", "sessionCert", reader)
                7 -> lockVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.x("lockVersion", "lockVersion", reader)
                // timeOffset is the only numeric field, so it is the only one read through
                // doubleAdapter.
                8 -> timeOffset = doubleAdapter.fromJson(reader)
                        ?: throw Util.x("timeOffset", "timeOffset", reader)
                9 -> zipcode = stringAdapter.fromJson(reader)
                        ?: throw Util.x("zipcode", "zipcode", reader)
            }
        }
        reader.j()
        // Checked in options order, so when several keys are missing the error names the first,
        // e.g. clientId before zipcode.
        if (clientId == null) throw Util.o("clientId", "clientId", reader)
        if (name == null) throw Util.o("name", "name", reader)
        if (brand == null) throw Util.o("brand", "brand", reader)
        if (description == null) throw Util.o("description", "description", reader)
        if (deviceCert == null) throw Util.o("deviceCert", "deviceCert", reader)
        if (hardwareCert == null) throw Util.o("hardwareCert", "hardwareCert", reader)
        if (sessionCert == null) throw Util.o("sessionCert", "sessionCert", reader)
        if (lockVersion == null) throw Util.o("lockVersion", "lockVersion", reader)
        if (timeOffset == null) throw Util.o("timeOffset", "timeOffset", reader)
        if (zipcode == null) throw Util.o("zipcode", "zipcode", reader)
        // Arguments are positional and must follow the LockInfoJson constructor's parameter order.
        return LockInfoJson(clientId, name, brand, description, deviceCert, hardwareCert, sessionCert, lockVersion, timeOffset, zipcode)
    }

    override fun toJson(writer: JsonWriter, value: LockInfoJson?) {
        // A null value is rejected rather than written as JSON null; the message points callers to
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        // Keys are written in options order, and all ten are always written.
        writer.p("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.p("name")
        stringAdapter.toJson(writer, value.name)
        writer.p("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.p("description")
        stringAdapter.toJson(writer, value.description)
        writer.p("deviceCert")
        stringAdapter.toJson(writer, value.deviceCert)
        writer.p("hardwareCert")
        stringAdapter.toJson(writer, value.hardwareCert)
        writer.p("sessionCert")
        stringAdapter.toJson(writer, value.sessionCert)
        writer.p("lockVersion")
        stringAdapter.toJson(writer, value.lockVersion)
        writer.p("timeOffset")
        doubleAdapter.toJson(writer, value.timeOffset)
        writer.p("zipcode")
        stringAdapter.toJson(writer, value.zipcode)
        writer.k()
    }

    override fun toString(): String {
        // Capacity 34 fits the result exactly: 21 for the prefix, 12 for LockInfoJson, 1 for the
        // parenthesis.
        val builder = StringBuilder(34)
        builder.append("GeneratedJsonAdapter(").append("LockInfoJson").append(')')
        return builder.toString()
    }
}
