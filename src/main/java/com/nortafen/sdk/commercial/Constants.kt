/*
 * Holds a single constant key string for the push notification token.
 */
package com.nortafen.sdk.commercial

class Constants {
    companion object {
        const val PUSH_NOTIFICATION_TOKEN_KEY = "UNIKEY_PUSH_NOTIFICATIONS_TOKEN"
    }
}
