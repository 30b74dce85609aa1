/*
 * Bundles context, application info and persistent notification with optional scheduling and
 * device-model settings.
 */
package com.nortafen.sdk

import android.app.Notification
import android.content.Context
import com.nortafen.sdk.common.compatibility.model.DeviceModel

/**
 * Java callers get overloads that drop trailing defaulted parameters, leaving compatibility
 * scheduling enabled.
 */
data class Configuration @JvmOverloads constructor(
    val context: Context,
    val applicationInfo: ApplicationInfo,
    val persistentNotification: Notification,
    val isCompatibilitySchedulingEnabled: Boolean = true,
    val deviceModel: DeviceModel = DeviceModel.getDefault(),
)
