@file:JvmName("MyFirebaseMessagingServiceKt")

package brinomex.com.brinomex.push

/**
 * These keys must match the field names in the FCM data payload.
 */
const val TITLE_NOTIFICATION_KEY = "title"

const val MESSAGE_NOTIFICATION_KEY = "message"

const val URL_NOTIFICATION_KEY = "linkUrl"
