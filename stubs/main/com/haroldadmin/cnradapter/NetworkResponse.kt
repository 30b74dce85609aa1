// Stand-in for the NetworkResponse call adapter library (published outside Maven Central): the
// result type of the app's suspend Retrofit calls. Written from the app's callers.
package com.haroldadmin.cnradapter

import java.io.IOException

/**
 * The outcome of one call: a 2xx body, an error status with its parsed error body, an I/O failure,
 * or anything else that went wrong (for example a body that did not parse).
 */
sealed class NetworkResponse<out S : Any, out E : Any> {

    data class Success<S : Any>(val body: S, val code: Int) : NetworkResponse<S, Nothing>()

    data class ServerError<E : Any>(val body: E?, val code: Int) : NetworkResponse<Nothing, E>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
