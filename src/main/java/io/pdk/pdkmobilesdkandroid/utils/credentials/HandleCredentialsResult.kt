/*
 * Two overloads turn a reset-credentials response into a person-app-token step and record its
 * outcome in a caller-held state reference. The first keys the token by the response's panel id
 * and uses LegacyCredentialsHelper. The second keys it by the organization unit's system id and
 * uses MultisiteCredentialsHelper. Both tell the helper whether the stored token is already
 * AVAILABLE. A successful Boolean is mapped through PermissionState.getState and a failure stores
 * ERROR. Each returns the Result, or null when its key is missing.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger

import kotlin.jvm.internal.Ref

/**
 * tokenState works as an out-parameter. It is set on both success and failure, and the Result is
 * returned unchanged. Without a panel, returns null and leaves tokenState unchanged.
 */
internal suspend fun handleCredentialsResult(helper: LegacyCredentialsHelper,
                                             data: ResetCredentialsResponse,
                                             currentCloudNode: CloudNode?,
                                             tokenState: Ref.ObjectRef<PermissionState>): Result<Boolean>? {
    val panel = data.panel ?: return null
    val result = helper.handlePersonAppToken(
        panel.id,
        data.personAppToken,
        currentCloudNode?.credential?.token == PermissionState.AVAILABLE
    )

    result.onSuccess {
        Logger.i("LegacyCredentialsHelper", "Handle token finish, result = $it")
        tokenState.element = PermissionState.getState(it)
    }

    result.exceptionOrNull()?.let {
        Logger.i("LegacyCredentialsHelper", "Handle token failed")
        tokenState.element = PermissionState.ERROR
    }

    return result
}

internal suspend fun handleCredentialsResult(
    data: ResetCredentialsResponse,
    helper: MultisiteCredentialsHelper,
    organization: Organization?,
    tokenState: Ref.ObjectRef<PermissionState>
): Result<Boolean>? {
    val organizationSystemId = data.ou.systemId
    // Without a system id the helper is never called and tokenState keeps its previous value.
    if (organizationSystemId == null) return null
    val token = data.personAppToken
    // False when the organization or its credential is null; for example, organization = null
    // gives tokenReady = false.
    val tokenReady = organization?.credential?.token == PermissionState.AVAILABLE
    val result = helper.handlePersonAppToken(organizationSystemId, token, tokenReady)
    if (result.isSuccess) {
        // This cannot throw, because isSuccess was checked just above.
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
