package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a message for deleting a reader.
 *
 * @property readerId The unique identifier of the reader to be deleted.
 * @property ouId The unique identifier of the organization associated with the reader.
 */
class DeleteReaderMessage(
    @SerializedName("readerId")
    val readerId: String,
    @SerializedName("ouId")
    val ouId: String? = null
)
