/*
 * Converts Key objects to and from JSON with Moshi, using adapters fetched once from the Moshi
 * instance when the adapter is constructed. fromJson reads names in any order into local variables
 * and rejects both explicit nulls and absences for id, updatableKeyInfo, hardware and message. It
 * then builds the Key directly when validTo was read, or otherwise through a reflectively found
 * constructor that takes a bitmask. toJson writes all eight names in a fixed order. The only
 * mutable state is the cached constructor, so one instance can serve repeated reads.
 */
package com.nortafen.sdk.residential.key

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KeyJsonAdapter(moshi: Moshi) : JsonAdapter<Key>() {
    /**
     * selectName returns a name's position in this list, from 0 for "id" to 7 for "validTo", or -1
     * for any other name, so this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "updatableKeyInfo",
            "keyRecipient",
            "keyOwner",
            "hardware",
            "permission",
            "message",
            "validTo")

    /**
     * One adapter serves id, message and validTo, and userAdapter below likewise serves both
     * keyRecipient and keyOwner.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val updatableKeyInfoAdapter: JsonAdapter<UpdatableKeyInfo> =
            moshi.adapter(UpdatableKeyInfo::class.java, emptySet(), "updatableKeyInfo")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(),
            "keyRecipient")

    private val hardwareAdapter: JsonAdapter<Hardware> = moshi.adapter(Hardware::class.java,
            emptySet(), "hardware")

    private val permissionAdapter: JsonAdapter<Permission> =
            moshi.adapter(Permission::class.java, emptySet(), "permission")

    @Volatile
    private var constructorRef: Constructor<Key>? = null

    override fun fromJson(reader: JsonReader): Key {
        var id: String? = null
        var updatableKeyInfo: UpdatableKeyInfo? = null
        var keyRecipient: User? = null
        var keyOwner: User? = null
        var hardware: Hardware? = null
        var permission: Permission? = null
        var message: String? = null
        var validTo: String? = null
        // Starts with every bit set; only bit 7 (0x80, the eighth constructor parameter, validTo)
        // is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    updatableKeyInfo = updatableKeyInfoAdapter.fromJson(reader)
                    if (updatableKeyInfo == null) {
                        throw Util.unexpectedNull("updatableKeyInfo", "updatableKeyInfo", reader)
                    }
                }
                // keyRecipient, keyOwner and permission accept JSON null, so no unexpectedNull
                // check follows their reads.
                2 -> keyRecipient = userAdapter.fromJson(reader)
                3 -> {
                    keyOwner = userAdapter.fromJson(reader)
                }
                4 -> {
                    hardware = hardwareAdapter.fromJson(reader)
                    if (hardware == null) {
                        throw Util.unexpectedNull("hardware", "hardware", reader)
                    }
                }
                5 -> {
                    permission = permissionAdapter.fromJson(reader)
                }
                6 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                7 -> {
                    validTo = stringAdapter.fromJson(reader)
                    if (validTo == null) {
                        throw Util.unexpectedNull("validTo", "validTo", reader)
                    }
                    // Clearing bit 7 turns -1 into 0xFFFFFF7F (-129), which records that validTo
                    // was read.
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when validTo was read, since no other branch changes mask; a name repeated in
        // the object overwrites its earlier value.
        if (mask == 0xFFFFFF7F.toInt()) {

            // These checks catch required fields that never appeared, because an explicit null was
            // already rejected inside the loop.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (updatableKeyInfo == null) {
                throw Util.missingProperty("updatableKeyInfo", "updatableKeyInfo", reader)
            }
            if (hardware == null) {
                throw Util.missingProperty("hardware", "hardware", reader)
            }
            if (message == null) {
                throw Util.missingProperty("message", "message", reader)
            }
            if (validTo != null) {
                return Key(id = id,
                        updatableKeyInfo = updatableKeyInfo,
                        keyRecipient = keyRecipient,
                        keyOwner = keyOwner,
                        hardware = hardware,
                        permission = permission,
                        message = message,
                        validTo = validTo)
            } else {
                throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            }
        }
        // Reached when validTo was absent; mask, still -1, goes to this constructor along with a
        // null marker argument, so Key's constructor decides what validTo becomes.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = Key::class.java.getDeclaredConstructor(String::class.java,
                    UpdatableKeyInfo::class.java,
                    User::class.java,
                    User::class.java,
                    Hardware::class.java,
                    Permission::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // This path repeats the required-field checks, but only after the constructor lookup.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (updatableKeyInfo == null) {
            throw Util.missingProperty("updatableKeyInfo", "updatableKeyInfo", reader)
        }
        if (hardware == null) {
            throw Util.missingProperty("hardware", "hardware", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return constructorRef.newInstance(id,
                updatableKeyInfo,
                keyRecipient,
                keyOwner,
                hardware,
                permission,
                message,
                validTo,
                mask,
                null)
    }

    /**
     * A null Key is refused; callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Key?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A name is written for every property, nullable ones included, in the same order as the
        // options list.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("updatableKeyInfo")
        updatableKeyInfoAdapter.toJson(writer, value_.updatableKeyInfo)
        writer.name("keyRecipient")
        userAdapter.toJson(writer, value_.keyRecipient)
        writer.name("keyOwner")
        userAdapter.toJson(writer, value_.keyOwner)
        writer.name("hardware")
        hardwareAdapter.toJson(writer, value_.hardware)
        writer.name("permission")
        permissionAdapter.toJson(writer, value_.permission)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("validTo")
        stringAdapter.toJson(writer, value_.validTo)
        writer.endObject()
    }

    override fun toString(): String {
        // The text "GeneratedJsonAdapter(Key)" is exactly 25 characters, which matches the
        // builder's initial capacity.
        return StringBuilder(25).apply {
            append("GeneratedJsonAdapter(").append("Key").append(')')
        }.toString()
    }
}
