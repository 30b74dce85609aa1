package com.nortafen.sdk.residential.persistence.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only messageType is required; hmac, length and data may be absent.
 */
@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "hmac") val hmac: String?,
    @Json(name = "messageType") val messageType: String,
    @Json(name = "messageLength") val messageLength: Int?,
    @Json(name = "messageData") val messageData: MessageData?
)

/**
 * Internal, so visible only within this module. As a top-level declaration of Message.kt it sits in
 * the Java facade class MessageKt.
 */
internal const val MESSAGE_TYPE_LOCK_STATUS = "LockStatus"
