/*
 * Sends an HTTP call through the HttpCallRepository method that matches the verb and returns that
 * method's Result. The one exception is a GET with a body, which fails with PDKException before
 * any request is made.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpMethod
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpResponse
import io.pdk.pdkmobilesdkandroid.repository.HttpCallRepository

internal class HttpCallInteractor(
    private val httpCallRepository: HttpCallRepository,
) {

    suspend fun httpRequest(method: PDKHttpMethod, path: String, body: String?, headers: Map<String, String> = emptyMap()): Result<PDKHttpResponse> =
        when (method) {
            PDKHttpMethod.POST -> httpCallRepository.post(path, body, headers)
            PDKHttpMethod.GET  -> {
                // Any non-null body fails the GET here, because the repository's get method takes
                // no body parameter.
                if (body != null) {
                    val err = PDKException("Retrofit does not allow a request body with the GET method")
                    Result.failure(err)
                } else {
                    httpCallRepository.get(path, headers)
                }
            }
            PDKHttpMethod.DELETE -> httpCallRepository.delete(path, body, headers)
        }
}
