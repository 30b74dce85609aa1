/*
 * Sends POST, GET and DELETE requests to paths under the configured identity provider URL through
 * the HTTP service, and copies each reply's status code, headers and body text into a
 * PDKHttpResponse. Each call returns a Result, so a reply with any status code counts as a success
 * and only a thrown exception becomes a failure.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.di.ServerConfiguration
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpResponse
import io.pdk.pdkmobilesdkandroid.network.rest.HttpCallService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal class HttpCallRepository(
    private val httpCallService: HttpCallService,
    private val configuration: ServerConfiguration
) {

    suspend fun post(
        path: String,
        body: String?,
        headers: Map<String, String>
    ): Result<PDKHttpResponse> {
        // The path is appended with no separator added, so it must bring its own leading slash; a
        // null body sends the request with no body at all rather than an empty JSON string.
        return try {
            // Construct the full URL
            val url = configuration.identityProviderUrl + path

            // Convert the string body to a RequestBody if it's not null
            val requestBody = body?.toRequestBody("application/json".toMediaType())

            // Execute the POST request
            val response: Response<ResponseBody> = httpCallService.post(url, requestBody, headers)

            // Create and return a PDKHttpResponse
            Result.success(
                PDKHttpResponse(
                    code = response.code(),
                    headers = response.headers().toMap(),
                    body = response.body()?.string()
                )
            )
        } catch (e: Exception) {
            // Exceptions from the call or from reading the body text are returned here rather than
            // thrown, so callers must check the Result.
            Result.failure(e)
        }
    }

    suspend fun get(path: String, headers: Map<String, String>): Result<PDKHttpResponse> {
        return try {
            val url = configuration.identityProviderUrl + path
            val response: Response<ResponseBody> = httpCallService.get(url, headers)

            // Headers become a map of name to value; when a header name repeats, toMap keeps only
            // its last value.
            Result.success(
                PDKHttpResponse(
                    code = response.code(),
                    headers = response.headers().toMap(),
                    body = response.body()?.string()
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Delete method with optional body
    suspend fun delete(
        path: String,
        body: String?, // Optional body
        headers: Map<String, String>
    ): Result<PDKHttpResponse> {
        return try {
            val url = configuration.identityProviderUrl + path
            val requestBody =
                body?.toRequestBody("application/json".toMediaType()) // Convert body if not null
            // Same shape as post: the body is optional and goes out as JSON only when it is
            // present.
            val response: Response<ResponseBody> =
                httpCallService.delete(url, requestBody, headers)

            Result.success(
                PDKHttpResponse(
                    code = response.code(),
                    headers = response.headers().toMap(),
                    body = response.body()?.string()
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
