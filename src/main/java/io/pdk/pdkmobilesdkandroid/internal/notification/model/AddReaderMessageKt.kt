@file:JvmName("AddReaderMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Reader

/**
 * Extension function for converting an AddReaderMessage to a Reader model.
 */
fun AddReaderMessage.toReader() = Reader(ouId, readerId)
