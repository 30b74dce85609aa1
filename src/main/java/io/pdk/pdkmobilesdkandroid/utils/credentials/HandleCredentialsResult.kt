package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger

import kotlin.jvm.internal.Ref

/**
 * tokenState works as an out-parameter. It is set on both success and failure, and the Result is
 * returned unchanged.
 */
internal suspend fun handleCredentialsResult(helper: LegacyCredentialsHelper,
                                             data: ResetCredentialsResponse,
                                             currentCloudNode: CloudNode?,
                                             tokenState: Ref.ObjectRef<PermissionState>): Result<Boolean> {
    val result = helper.handlePersonAppToken(
        data.panel.id,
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
