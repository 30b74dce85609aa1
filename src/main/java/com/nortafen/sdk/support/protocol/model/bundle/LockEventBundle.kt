/*
 * Packs a lock's hardware state into an Android Bundle under fixed string keys. It stamps the
 * bundle with the current time and the device's offset from UTC in hours. Door position is added
 * only when it is present.
 */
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
        // The time is taken when the bundle is built, in whole seconds since the epoch, and is not
        // read from the hardware info.
        putLong("com.nortafen.kevo.LOCK_EVENT_TIME_KEY", System.currentTimeMillis() / 1000)
        putLong("sequenceNumber", sequenceNumber)
        putInt("com.nortafen.kevo.LOCK_BATTERY_KEY", batteryLevel)

        doorPosition?.let {
            putParcelable("doorPosition", it)
        }

        // The formatter uses the default time zone, so this is the device's own offset at this
        // instant. The GMT calendar only supplies the instant. A negative offset keeps its sign in
        // both division and remainder, so "-05:30" gives -5.5.
        val offsetText = SimpleDateFormat("ZZZZZ").format(
            Calendar.getInstance(
                TimeZone.getTimeZone("GMT"),
                Locale.getDefault()
            ).time
        )
        // Minutes become a fraction of an hour, so "+02:00" gives 2.0 and "+05:30" (or "+0530")
        // gives 5.5.
        val offset = offsetText.replace(":", "").toInt().let { it / 100 + it % 100 / 60.0 }
        putDouble("com.nortafen.kevo.LOCK_EVENT_TIMEZONE_OFFEST", offset)
    }
