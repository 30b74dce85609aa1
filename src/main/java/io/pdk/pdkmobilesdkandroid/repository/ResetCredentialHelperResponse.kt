/*
 * Wraps a suspending reset-credentials call so callers can run it with invoke syntax; each
 * invocation runs the lambda again, with nothing cached.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import retrofit2.Response

internal class ResetCredentialHelperResponse(
    private val resetCredential: suspend () -> Response<ResetCredentialsResponse>
) {
    suspend operator fun invoke(): Response<ResetCredentialsResponse> {
        return resetCredential()
    }

}
