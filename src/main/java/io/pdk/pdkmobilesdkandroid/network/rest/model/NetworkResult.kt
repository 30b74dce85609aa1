/*
 * A network call ends as success, with nullable data and code, or as a wrapped exception.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.model

internal sealed interface NetworkResult<out T> {
    data class Success<out T>(
        val data: T?,
        val code: Int,
    ) : NetworkResult<T>

    data class Error<out T>(
        val exception: Exception,
    ) : NetworkResult<T>
}
