/*
 * Runs Retrofit calls on a given dispatcher (IO by default) and turns each response into one of
 * two result shapes: an ApiResponse holding the status code plus either the body or a parsed
 * ApiError, or a NetworkResult Success or Error. Both wrappers follow the same path: await the
 * response, and if it failed, read the error body on the dispatcher and parse it with the shared
 * gson. toPublicError then turns an ApiResponse into a NetworkException.
 */
package io.pdk.pdkmobilesdkandroid.repository

import com.google.gson.JsonSyntaxException
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.network.rest.model.ApiError
import io.pdk.pdkmobilesdkandroid.network.rest.model.ApiResponse
import io.pdk.pdkmobilesdkandroid.network.rest.model.NetworkResult
import io.pdk.pdkmobilesdkandroid.utils.gson
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun <T> call(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    networkCall: suspend () -> Response<T>
): ApiResponse<T> {
    try {
        with(withContext(dispatcher) { networkCall() }) {
            if (this.isSuccessful) {
                return ApiResponse(
                    data = this.body(),
                    code = this.code(),
                )
            } else {
                // Reading the error body is blocking I/O, so it also runs on the dispatcher; with
                // no error body, errorString is null and the error stays null.
                val errorString = withContext(dispatcher) { errorBody()?.string() }
                val errorObject = try {
                    errorString?.let {
                        gson.fromJson(it, ApiError::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    // Malformed error JSON gives a null error instead of failing the call.
                    null
                }
                return ApiResponse(
                    code = this.code(),
                    error = errorObject
                )
            }
        }
    } catch (e: SocketTimeoutException) {
        // A timeout maps to 408, and any other exception, including one thrown while reading the
        // error body, maps to 500, so this function returns instead of throwing.
        return ApiResponse(code = 408)
    } catch (e: Exception) {
        return ApiResponse(code = 500)
    }
}

internal suspend fun <T> networkCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    networkCall: suspend () -> Response<T>
): NetworkResult<T> {
    try {

        with(withContext(dispatcher) { networkCall() }) {
            if (this.isSuccessful) {
                return NetworkResult.Success(
                    data = this.body(),
                    code = this.code()
                )
            } else {
                val responseError = withContext(dispatcher) { errorBody()?.string() }
                val errorObject = try {
                    responseError?.let {
                        gson.fromJson(it, ApiError::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    null
                }

                return NetworkResult.Error(
                    exception = NetworkException(
                        message = errorObject?.message ?: this.message(),
                        code = this.code()
                    )
                )
            }
        }
    } catch (e: Exception) {
        // Unlike call, this passes the caught exception through unchanged, timeouts included.
        return NetworkResult.Error(exception = e)
    }
}

internal fun <T> ApiResponse<T>.toPublicError(): NetworkException =
    NetworkException(code, error?.message.toString())
