/*
 * Processes the person app token from migrated credentials for the organization's system ID, logs
 * the outcome and stores the resulting permission state in tokenState.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlin.jvm.internal.Ref

/**
 * Returns null without touching tokenState when the organization has no systemId; otherwise
 * returns the Result of handlePersonAppToken.
 */
internal suspend fun MultisiteCredentialsHelper.handleMigratedToken(
    it: MigrateCredentialsData,
    tokenState: Ref.ObjectRef<PermissionState?>
) = it.organization.systemId?.let { systemId ->
    val personTokenResponse = it.personAppToken
    handlePersonAppToken(systemId, personTokenResponse).apply {
        if (isSuccess) {
            val result = getOrThrow()
            Logger.i("MultisiteCredentialsHelper", "Handle token finish, result = $result")
            tokenState.element = PermissionState.getState(result)
        }
        if (isFailure) {
            Logger.i("MultisiteCredentialsHelper", "Handle token failed")
            tokenState.element = PermissionState.ERROR
        }
    }
}
