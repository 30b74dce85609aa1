/*
 * Turns any finished API call into the one line of error text a screen displays.
 */
package brinomex.com.brinomex.extensions

import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse

/**
 * This is also the result for a ServerError whose body is not a BaseErrorResponse, is null, or
 * carries a null description.
 */
private const val DEFAULT_ERROR = "An error has occurred, your request could not be completed at this time."

/**
 * The text to show for a failed call: the server's error description when it sent one, else the
 * same fixed message ExceptionHandler shows. A success gives "".
 */
fun NetworkResponse<*, *>.getBaseResponseErrorString(): String = when (this) {
    is NetworkResponse.Success -> ""
    is NetworkResponse.ServerError -> (body as? BaseErrorResponse)?.description ?: DEFAULT_ERROR
    else -> DEFAULT_ERROR
}
