/*
 * Waits one second, then relaunches the app's process through ProcessPhoenix.
 */
package brinomex.com.brinomex.ui

import com.jakewharton.processphoenix.ProcessPhoenix
import kotlinx.coroutines.delay

internal suspend fun BrinoMexActivity.restartAfterDelay() {
    delay(1000L)
    ProcessPhoenix.triggerRebirth(applicationContext)
}
