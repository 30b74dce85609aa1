/*
 * Lets any Context start a service without handling failures. The private guard is checked first,
 * a refusal is logged as a warning, and any thrown error or exception goes to Unilog.e.
 */
package com.nortafen.sdk.common.ext

import android.content.Context
import android.content.Intent
import com.nortafen.sdk.support.logging.Unilog

// Currently always allows starting the service.
private fun canStartService(context: Context): Boolean = true

/**
 * Any Throwable thrown by startService is logged and swallowed. Callers never see a failure and
 * can't tell whether the service started.
 */
fun Context.startServiceSafe(intent: Intent) {
    try {
        if (canStartService(this)) {
            startService(intent)
        } else {
            Unilog.w("Cannot start service: $intent")
        }
    } catch (t: Throwable) {
        Unilog.e(t)
    }
}
