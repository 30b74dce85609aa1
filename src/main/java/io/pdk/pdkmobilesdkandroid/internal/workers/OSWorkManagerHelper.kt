/*
 * Wraps WorkManager.getInstance(context) in one object call, so every scheduler reaches the same
 * process-wide WorkManager.
 */
package io.pdk.pdkmobilesdkandroid.internal.workers

import android.content.Context
import androidx.work.WorkManager

/**
 * The one place the SDK's schedulers get WorkManager from.
 */
internal object OSWorkManagerHelper {

    fun getInstance(context: Context): WorkManager = WorkManager.getInstance(context)
}
