/*
 * Defines shared log tags as static fields. Public tags cover the SDK as a whole and the state and
 * failure of access-control, Bluetooth, network and data work. Private tags cover protocol state,
 * message contents and push notifications. @JvmField exposes each tag to Java callers as a plain
 * static field rather than through a getter on the companion.
 */
package com.nortafen.sdk.support.logging

import com.nortafen.sdk.support.logging.Unilog.PrivateTag
import com.nortafen.sdk.support.logging.Unilog.PublicTag

internal class UnikeyLogTags {
    companion object {
        // SDK overall
        @JvmField
        val UNIKEY_SDK = PublicTag("Unikey")

        // Access control communication
        @JvmField
        val ACCESS_CONTROL_DEVICE_COMM_STATE = PublicTag("Unikey/AccessControl/CommState")
        /**
         * Each area's state tag has a failure tag with the same prefix.
         */
        @JvmField
        val ACCESS_CONTROL_DEVICE_COMM_FAILURE = PublicTag("Unikey/AccessControl/Failure")

        // Bluetooth communication
        @JvmField
        val BLUETOOTH_STATE = PublicTag("Unikey/Bluetooth/State")
        @JvmField
        val BLUETOOTH_FAILURE = PublicTag("Unikey/Bluetooth/Failure")

        // Network communication
        @JvmField
        val NETWORK_STATE = PublicTag("Unikey/Network/State")
        @JvmField
        val NETWORK_FAILURE = PublicTag("Unikey/Network/Failure")

        // Data
        @JvmField
        val DATA_STATE = PublicTag("Unikey/Data/State")
        @JvmField
        val DATA_FAILURE = PublicTag("Unikey/Data/Failure")

        // Private tag without a fixed name
        @JvmField
        val CLASS_NAME = PrivateTag(null)

        // Private tags
        @JvmField
        val PROTOCOL_STATE = PrivateTag("Unikey/Protocol/State")

        /**
         * The contents tags are private, while the state and failure tags for the same areas are
         * public.
         */
        @JvmField
        val ACCESS_CONTROL_DEVICE_COMM_CONTENTS = PrivateTag("Unikey/AccessControl/Contents")
        @JvmField
        val NETWORK_CONTENTS = PrivateTag("Unikey/Network/Contents")
        @JvmField
        val DATA_CONTENTS = PrivateTag("Unikey/Data/Contents")
        /**
         * Unlike the other named tags, this name ends without a State, Failure or Contents
         * segment.
         */
        @JvmField
        val PUSH_NOTIFICATIONS = PrivateTag("Unikey/PushNotifications")
    }
}
