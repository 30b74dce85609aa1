/*
 * Parcelable gateway command status with derived outcome checks.
 */
package com.nortafen.sdk.residential.network.common.model

import android.os.Parcelable
import com.nortafen.sdk.residential.hardware.command.GatewayCommandType
import kotlinx.parcelize.Parcelize

@Parcelize
data class GatewayCommand(
    val type: GatewayCommandType,
    val status: Int,
    private val isNewCommandIssued: Boolean
) : Parcelable {
    fun isInProgress() = !isFailure() && !isSuccess()
    /**
     * Status 6 or 0 with the flag set is neither failure nor success, so isInProgress returns
     * true.
     */
    fun isFailure() =
        (status == 6 || status == 0) && !isNewCommandIssued

    fun isSuccess() = status == 5
}
