package com.nortafen.sdk.support.protocol.model.bundle

import android.os.Bundle
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun HardwareInfo.toBundle(): Bundle =
    Bundle().apply {
        putSerializable("com.nortafen.kevo.LOCK_ID_KEY", lockId)
        putString("com.nortafen.kevo.LOCK_VERSION_KEY", deviceVersion)
        putInt("com.nortafen.kevo.LOCK_EVENT_KEY", lockState.value)
        // Event time is stored in whole seconds since the epoch, not milliseconds.
        putLong("com.nortafen.kevo.LOCK_EVENT_TIME_KEY", System.currentTimeMillis() / 1000)
        putLong("sequenceNumber", sequenceNumber)
        putInt("com.nortafen.kevo.LOCK_BATTERY_KEY", batteryLevel)

        doorPosition?.let {
            putParcelable("doorPosition", it)
        }

        // The formatter keeps the default time zone, so this yields the device's own offset, such
        // as "+02:00".
        val offsetText = SimpleDateFormat("ZZZZZ").format(
            Calendar.getInstance(
                TimeZone.getTimeZone("GMT"),
                Locale.getDefault()
            ).time
        )
        // Swapping ':' for '.' lets "+02:00" parse as the number 2.0.
        val offset = offsetText.replace(':', '.').toDouble()
        putDouble("com.nortafen.kevo.LOCK_EVENT_TIMEZONE_OFFEST", offset)
    }
