/*
 * Turns a failure into a user-facing message: an HTTP error has its JSON error body parsed for a
 * description, and a 401 also logs the user out unless the caller opts out. Any other throwable,
 * or an unreadable body, yields a default BaseErrorResponse, and handle substitutes a fixed
 * message whenever the description is null.
 */
package brinomex.com.brinomex.network

import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.api.BaseErrorResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject

import retrofit2.HttpException

class ExceptionHandler @Inject constructor(
    val activityUtil: CcActivityUtil,
    val sharedPreferencesUtil: SharedPreferencesUtil
) {

    private val errorAdapter: JsonAdapter<HttpError> =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(HttpError::class.java)

    private fun handleHttpError(throwable: Throwable?, ignore401: Boolean): BaseErrorResponse =
        if (throwable is HttpException) {
            if (!ignore401 && throwable.code() == 401) {
                // Unauthorized: clear the session and return to the login screen unless the caller opts out
                sharedPreferencesUtil.logout()
                activityUtil.returnToLogin()
            }
            try {
                // The !! on response and errorBody throw when either is absent, which the catch
                // turns into a default response, as it does for malformed JSON.
                errorAdapter.fromJson(throwable.response()!!.errorBody()!!.string())?.error ?: BaseErrorResponse()
            }
            catch (ignored: Exception) { BaseErrorResponse() }
        }
        else BaseErrorResponse()

    fun handle(throwable: Throwable?, ignore401: Boolean = false): String =
        handleHttpError(throwable, ignore401)
            .description ?: "An error has occurred, your request could not be completed at this time."

    /**
     * Matches a body shaped like {"error": {...}}, unwrapping the inner object as
     * BaseErrorResponse.
     */
    data class HttpError(@Json(name = "error") val error: BaseErrorResponse)

}
