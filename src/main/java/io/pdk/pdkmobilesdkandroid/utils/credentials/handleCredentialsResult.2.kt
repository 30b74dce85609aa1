package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlin.jvm.internal.Ref

internal suspend fun handleCredentialsResult(
    data: ResetCredentialsResponse,
    helper: MultisiteCredentialsHelper,
    organization: Organization?,
    tokenState: Ref.ObjectRef<PermissionState>
): Result<Boolean>? {
    val organizationSystemId = data.ou.systemId
    // Without a system id, returns null and leaves tokenState unchanged.
    if (organizationSystemId == null) return null
    val token = data.personAppToken
    // A null organization or credential counts as not ready.
    val tokenReady = organization?.credential?.token == PermissionState.AVAILABLE
    val result = helper.handlePersonAppToken(organizationSystemId, token, tokenReady)
    // Success and failure exclusive, so tokenState is written exactly once here.
    if (result.isSuccess) {
        val tokenAvailable = result.getOrThrow()
        Logger.i(
            "MultisiteCredentialsHelper",
            "Handle token finish, result = $tokenAvailable"
        )
        tokenState.element = PermissionState.getState(tokenAvailable)
    }
    if (result.isFailure) {
        Logger.i("MultisiteCredentialsHelper", "Handle token failed")
        tokenState.element = PermissionState.ERROR
    }
    return result
}
