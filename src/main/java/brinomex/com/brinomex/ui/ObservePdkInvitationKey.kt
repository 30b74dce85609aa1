/*
 * Subscribes to the PDK invitation key for the stored getDfId value. It logs each key it receives
 * and passes that key to pdkViewModel to activate the SDK.
 */
package brinomex.com.brinomex.ui

import brinomex.com.brinomex.util.LogManager
import brinomex.com.dynamitcore.extensions.observe

internal fun BrinoMexActivity.observePdkInvitationKey() {
    addDisposable(
        pdkRepository.getPdkInvitationKey(sharedPrefs.getDfId())
            .observe {
                LogManager.writePdkLogs(this, "PDK :: Redeeming credential with PDK Key: ${it.pdkKey}")
                pdkViewModel.onActivatePdkSDK(it.pdkKey)
            }
    )
}
