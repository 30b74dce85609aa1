/*
 * Declares how compatibility updates are scheduled with given parameters and cancelled.
 */
package com.nortafen.sdk.common.compatibility.usecase

import com.nortafen.sdk.common.compatibility.ScheduleParams

interface ScheduleCompatibilityUpdatesUseCase {

    fun schedule(scheduleParams: ScheduleParams)

    fun cancel()
}
