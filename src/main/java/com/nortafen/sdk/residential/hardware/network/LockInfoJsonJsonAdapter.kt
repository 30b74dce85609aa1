/*
 * Reads and writes LockInfoJson as a JSON object through Moshi, mapping ten named keys onto the
 * constructor's ten arguments. fromJson matches each incoming key to its index in a prebuilt
 * options table. It decodes nine string fields with one shared String adapter and timeOffset with
 * a double adapter, and it skips keys it does not recognise. A LockInfoJson is built only when
 * every key has appeared with a non-null value. toJson writes the same ten keys in a fixed order
 * and rejects a null value.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LockInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LockInfoJson>() {
    /**
     * The position of each name here is the number matched in the when inside fromJson, so
     * reordering this list changes which variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId",
            "name", "brand", "description", "deviceCert", "hardwareCert", "sessionCert",
            "lockVersion", "timeOffset", "zipcode")
    /**
     * One adapter serves all nine string keys; the name passed is only what Moshi reports if
     * looking up the adapter fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")
    /**
     * javaPrimitiveType of Double is the primitive double class and is never null, so the !!
     * cannot throw.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "timeOffset")

    /**
     * Each field stays null until its key is read; a key that appears twice is overwritten by its
     * later value, since each branch only assigns.
     */
    override fun fromJson(reader: JsonReader): LockInfoJson {
        reader.beginObject()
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
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds JSON null fails here at once, while a key that
                // never appears is caught only after the loop.
                0 -> clientId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> brand = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brand", "brand", reader)
                3 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> deviceCert = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceCert", "deviceCert", reader)
                5 -> hardwareCert = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hardwareCert", "hardwareCert", reader)
                6 -> sessionCert = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionCert", "sessionCert", reader)
                7 -> lockVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lockVersion", "lockVersion", reader)
                8 -> timeOffset = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeOffset", "timeOffset", reader)
                9 -> zipcode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zipcode", "zipcode", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so if clientId and name are both absent
        // the error names clientId.
        if (clientId == null) throw Util.missingProperty("clientId", "clientId", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (brand == null) throw Util.missingProperty("brand", "brand", reader)
        if (description == null) throw Util.missingProperty("description", "description", reader)
        if (deviceCert == null) throw Util.missingProperty("deviceCert", "deviceCert", reader)
        if (hardwareCert == null) throw Util.missingProperty("hardwareCert", "hardwareCert", reader)
        if (sessionCert == null) throw Util.missingProperty("sessionCert", "sessionCert", reader)
        if (lockVersion == null) throw Util.missingProperty("lockVersion", "lockVersion", reader)
        if (timeOffset == null) throw Util.missingProperty("timeOffset", "timeOffset", reader)
        if (zipcode == null) throw Util.missingProperty("zipcode", "zipcode", reader)
        // Every local has passed a null check above, so Kotlin smart-casts them all to non-null
        // for the constructor.
        return LockInfoJson(clientId, name, brand, description, deviceCert, hardwareCert, sessionCert, lockVersion, timeOffset, zipcode)
    }

    override fun toJson(writer: JsonWriter, value: LockInfoJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are always written, in the same order as options, with no key left out.
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("deviceCert")
        stringAdapter.toJson(writer, value.deviceCert)
        writer.name("hardwareCert")
        stringAdapter.toJson(writer, value.hardwareCert)
        writer.name("sessionCert")
        stringAdapter.toJson(writer, value.sessionCert)
        writer.name("lockVersion")
        stringAdapter.toJson(writer, value.lockVersion)
        writer.name("timeOffset")
        doubleAdapter.toJson(writer, value.timeOffset)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value.zipcode)
        writer.endObject()
    }

    override fun toString(): String {
        // Produces the text GeneratedJsonAdapter(LockInfoJson); 34 is only the builder's starting
        // capacity.
        val builder = StringBuilder(34)
        builder.append("GeneratedJsonAdapter(").append("LockInfoJson").append(')')
        return builder.toString()
    }
}
