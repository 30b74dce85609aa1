/*
 * Gson-mapped base for API responses that exposes an error code and message.
 */
package com.galtavel.golflogix.core

import com.google.gson.annotations.SerializedName

open class ResponseBase(
    var isSuccess: Boolean = false,
    @SerializedName("staus") var errorCode: Int = 0,
    @SerializedName("message") var description: String = "",
) : GolfModel {

    val message: String
        get() = description

    /**
     * True only when errorCode equals 1; isSuccess plays no part in this check.
     */
    val isValid: Boolean
        get() = errorCode == API_SUCCESS

    companion object {
        private const val API_SUCCESS = 1
        private const val API_FAILED = -1
    }
}
