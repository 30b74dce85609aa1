/*
 * Wraps the device's model name; getDefault builds one from Build.MODEL.
 */
package com.nortafen.sdk.common.compatibility.model

import android.os.Build

import com.nortafen.sdk.support.logging.Unilog

/**
 * Represents the model of the current device
 */
data class DeviceModel(val name: String) {
    companion object {
        @JvmStatic
        fun getDefault(): DeviceModel {
            val model = Build.MODEL
            return when (model) {
                // If Build.MODEL is null, the build fingerprint is logged and the name falls back
                // to "Unknown".
                null -> {
                    Unilog.w("Unspecified Build.MODEL detected. ${Build.FINGERPRINT}")
                    DeviceModel("Unknown")
                }
                else -> {
                    DeviceModel(model)
                }
            }
        }
    }
}
