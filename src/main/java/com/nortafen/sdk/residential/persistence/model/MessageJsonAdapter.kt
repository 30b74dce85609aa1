/*
 * Converts Message to and from a JSON object with Moshi, using the same key-table dispatch as the
 * MessageData adapter. messageType is the only required key: fromJson fails if it is null or
 * absent, while hmac, messageLength and messageData may be missing. The nested messageData object
 * is parsed by whichever MessageData adapter the Moshi instance supplies.
 */
package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see Message
 */
public class MessageJsonAdapter : JsonAdapter<Message> {
    /**
     * This order fixes the indexes 0 to 3 used in fromJson's when branches.
     */
    private val options: JsonReader.Options
    private val hmacAdapter: JsonAdapter<String?>
    private val messageTypeAdapter: JsonAdapter<String>
    private val messageLengthAdapter: JsonAdapter<Int?>
    private val messageDataAdapter: JsonAdapter<MessageData?>

    public constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of("hmac", "messageType", "messageLength", "messageData")
        this.hmacAdapter = moshi.adapter(String::class.java, emptySet(), "hmac")
        this.messageTypeAdapter = moshi.adapter(String::class.java, emptySet(), "messageType")
        this.messageLengthAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "messageLength")
        this.messageDataAdapter = moshi.adapter(MessageData::class.java, emptySet(), "messageData")
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        // A capacity of 29 matches 21 prefix characters, 7 for the class name and 1 for the
        // closing parenthesis.
        return buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Message")
            append(')')
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    public override fun fromJson(reader: JsonReader): Message {
        var hmac: String? = null
        var messageType: String? = null
        var messageLength: Int? = null
        var messageData: MessageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown top-level keys and their values are skipped, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hmac = this.hmacAdapter.fromJson(reader)
                }

                1 -> {
                    messageType = this.messageTypeAdapter.fromJson(reader)
                    // An explicit JSON null for messageType throws at once, naming the property
                    // and the reader's path.
                    if (messageType == null) {
                        throw Util.unexpectedNull("messageType", "messageType", reader)
                    }
                }

                2 -> {
                    messageLength = this.messageLengthAdapter.fromJson(reader)
                }

                3 -> {
                    messageData = this.messageDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If messageType never appeared, missingProperty is thrown only here, after the whole
        // object has been read.
        return Message(
            hmac = hmac,
            messageType = messageType ?: throw Util.missingProperty("messageType", "messageType",
                reader),
            messageLength = messageLength,
            messageData = messageData,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            // Same rule as in the MessageData adapter: a null Message must be handled by a
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four keys in the same order as the options table, each through its own
        // adapter.
        writer.beginObject()
        writer.name("hmac")
        this.hmacAdapter.toJson(writer, value_.hmac)
        writer.name("messageType")
        this.messageTypeAdapter.toJson(writer, value_.messageType)
        writer.name("messageLength")
        this.messageLengthAdapter.toJson(writer, value_.messageLength)
        writer.name("messageData")
        this.messageDataAdapter.toJson(writer, value_.messageData)
        writer.endObject()
    }
}
