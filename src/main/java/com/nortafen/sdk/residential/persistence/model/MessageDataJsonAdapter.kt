/*
 * Converts MessageData to and from a JSON object with Moshi, reading and writing its eleven keys
 * by hand. The constructor builds a table of key names and asks the Moshi instance for one adapter
 * per value type, and several properties share the Int and String adapters. fromJson walks the
 * object key by key, branches on the key's index in that table, and builds MessageData once the
 * object closes. toJson writes every key in the table's order.
 */
package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.nortafen.sdk.residential.network.common.model.DeviceState

/**
 * @see MessageData
 */
public class MessageDataJsonAdapter : JsonAdapter<MessageData> {
    /**
     * Key names in this order; selectName returns a key's position in this table, so the indexes
     * in fromJson's when branches must stay in step with it.
     */
    private val options: JsonReader.Options
    /**
     * This boxed Int adapter is reused for all seven integer properties.
     */
    private val integerAdapter: JsonAdapter<Int?>
    /**
     * Reused for both boltStateTime and lockId.
     */
    private val stringAdapter: JsonAdapter<String?>
    private val lockCommandAdapter: JsonAdapter<LockCommand?>
    private val deviceStatesAdapter: JsonAdapter<List<DeviceState>?>

    public constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of(
            "batteryChargeStatus", "batteryLevel", "boltState", "boltStateTime",
            "command", "communicationStatus", "historySequenceNumber", "lockId",
            "mainsPowerStatus", "sequenceNumber", "deviceStates"
        )
        // Int::class.javaObjectType asks for java.lang.Integer rather than primitive int, so a
        // JSON null can come back as null; the last argument names a property for Moshi's error
        // messages.
        this.integerAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "batteryChargeStatus")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
            "boltStateTime")
        this.lockCommandAdapter = moshi.adapter(LockCommand::class.java, emptySet(),
            "command")
        // Builds the List<DeviceState> type at runtime, because a class literal cannot carry the
        // element type.
        this.deviceStatesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
            DeviceState::class.java), emptySet(), "deviceStates")
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        // A capacity of 33 is the exact result length: 21 characters for the prefix, 11 for the
        // class name and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("MessageData")
            append(')')
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    public override fun fromJson(reader: JsonReader): MessageData {
        // Every local starts as null, so a key missing from the input leaves that property null in
        // the result.
        var batteryChargeStatus: Int? = null
        var batteryLevel: Int? = null
        var boltState: Int? = null
        var boltStateTime: String? = null
        var command: LockCommand? = null
        var communicationStatus: Int? = null
        var historySequenceNumber: Int? = null
        var lockId: String? = null
        var mainsPowerStatus: Int? = null
        var sequenceNumber: Int? = null
        var deviceStates: List<DeviceState>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the key's index in options, or -1 for an unknown key; if a key appears twice,
            // the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched name has not been consumed yet, so both the name and its value
                    // are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    batteryChargeStatus = this.integerAdapter.fromJson(reader)
                }

                1 -> {
                    batteryLevel = this.integerAdapter.fromJson(reader)
                }

                2 -> {
                    boltState = this.integerAdapter.fromJson(reader)
                }

                3 -> {
                    boltStateTime = this.stringAdapter.fromJson(reader)
                }

                4 -> {
                    command = this.lockCommandAdapter.fromJson(reader)
                }

                5 -> {
                    communicationStatus = this.integerAdapter.fromJson(reader)
                }

                6 -> {
                    historySequenceNumber = this.integerAdapter.fromJson(reader)
                }

                7 -> {
                    lockId = this.stringAdapter.fromJson(reader)
                }

                8 -> {
                    mainsPowerStatus = this.integerAdapter.fromJson(reader)
                }

                9 -> {
                    sequenceNumber = this.integerAdapter.fromJson(reader)
                }

                10 -> {
                    deviceStates = this.deviceStatesAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return MessageData(
            batteryChargeStatus = batteryChargeStatus,
            batteryLevel = batteryLevel,
            boltState = boltState,
            boltStateTime = boltStateTime,
            command = command,
            communicationStatus = communicationStatus,
            historySequenceNumber = historySequenceNumber,
            lockId = lockId,
            mainsPowerStatus = mainsPowerStatus,
            sequenceNumber = sequenceNumber,
            deviceStates = deviceStates,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MessageData?) {
        if (value_ == null) {
            // A null object cannot be written here; callers wrap this adapter with nullSafe() to
            // allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written even when it is null; whether a null key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("batteryChargeStatus")
        this.integerAdapter.toJson(writer, value_.batteryChargeStatus)
        writer.name("batteryLevel")
        this.integerAdapter.toJson(writer, value_.batteryLevel)
        writer.name("boltState")
        this.integerAdapter.toJson(writer, value_.boltState)
        writer.name("boltStateTime")
        this.stringAdapter.toJson(writer, value_.boltStateTime)
        writer.name("command")
        this.lockCommandAdapter.toJson(writer, value_.command)
        writer.name("communicationStatus")
        this.integerAdapter.toJson(writer, value_.communicationStatus)
        writer.name("historySequenceNumber")
        this.integerAdapter.toJson(writer, value_.historySequenceNumber)
        writer.name("lockId")
        this.stringAdapter.toJson(writer, value_.lockId)
        writer.name("mainsPowerStatus")
        this.integerAdapter.toJson(writer, value_.mainsPowerStatus)
        writer.name("sequenceNumber")
        this.integerAdapter.toJson(writer, value_.sequenceNumber)
        writer.name("deviceStates")
        this.deviceStatesAdapter.toJson(writer, value_.deviceStates)
        writer.endObject()
    }
}
