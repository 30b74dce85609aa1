package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName
import io.pdk.pdkmobilesdkandroid.model.Reader

/**
 * Represents a message for adding a reader.
 *
 * @property readerId The unique identifier of the reader.
 * @property ouId The unique identifier of the organization associated with the reader.
 */
class AddReaderMessage(
    @SerializedName("readerId")
    val readerId: String,
    @SerializedName("ouId")
    val ouId: String
)

/**
 * Extension function for converting an AddReaderMessage to a Reader model.
 */
fun AddReaderMessage.toReader() = Reader(ouId, readerId)
