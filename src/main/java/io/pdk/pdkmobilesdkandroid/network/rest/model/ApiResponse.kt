/*
 * Success needs a code from 200 to 299 and no error.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.model

internal data class ApiResponse<T>(
    val data: T? = null,
    val code: Int,
    val error: ApiError? = null,
) {
    fun isSuccessful(): Boolean = code in 200..299 && error == null
}
