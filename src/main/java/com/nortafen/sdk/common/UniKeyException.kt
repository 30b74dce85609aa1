package com.nortafen.sdk.common

import java.net.HttpURLConnection
import java.util.Locale

import retrofit2.HttpException

/**
 * This error is thrown during various operations in this SDK and serves as basic error type you'll interact with
 * anywhere there's an exception that is thrown.
 *
 * The [type] member variable is the actual enumeration value that contains the technical detail of the code thrown.
 *
 * @see ExceptionType for a list of the type of exceptions this object can represent.
 */
class UniKeyException @JvmOverloads constructor(val type: ExceptionType, message: String = messageFor(type)) :
    Exception(message) {
    companion object {

        /**
         * Assigns an error type from a probable HTTP exception.
         * Will only interpret valid exceptions
         */
        private fun typeOf(e: Exception): ExceptionType {
            // Anything other than a retrofit HttpException, such as a plain IOException, maps to
            // UNKNOWN.
            return when (e) {
                // Only interpret HTTP exceptions
                is HttpException -> typeOfHttp(e)
                else -> ExceptionType.UNKNOWN
            }
        }

        /**
         * Assigns an error type from an HTTP code or from a known header value.
         */
        private fun typeOfHttp(e: HttpException): ExceptionType {
            // Only a 403 consults the substatus header; every other status is looked up by its
            // code alone.
            return when (e.code()) {
                // A 403 is only helpful if the proper substatus code is brought back.
                HttpURLConnection.HTTP_FORBIDDEN -> typeFromHeader(e)
                // Any other status maps directly by its code.
                else -> ExceptionType.getExceptionTypeByCode(e.code())
            }
        }

        /**
         * The substatus header names an ExceptionType constant or carries a numeric code; when the
         * header is absent or not recognised the type is UNKNOWN.
         */
        private fun typeFromHeader(e: HttpException): ExceptionType {
            val statusCode = e.response()!!.headers()["X-unikey-response-substatuscode"]
            // Locale.US keeps the upper-casing independent of the device locale, so a header value
            // of "invalid_header" becomes INVALID_HEADER.
            return statusCode?.let { value ->
                value.toIntOrNull()?.let { ExceptionType.getExceptionTypeByCode(it) }
                    ?: ExceptionType.values().firstOrNull { it.name == value.uppercase(Locale.US) }
            } ?: ExceptionType.UNKNOWN
        }

        /**
         * Retrieves an appropriate message for a known error type.
         */
        private fun messageFor(type: ExceptionType): String {
            // Types not listed here share the generic message.
            return when (type) {
                ExceptionType.BLUETOOTH_DISABLED -> "Bluetooth is currently disabled!"
                ExceptionType.BLUETOOTH_UNSUPPORTED -> "Bluetooth adapter does not exist."
                ExceptionType.ADVERTISING_UNSUPPORTED -> "Advertising not supported"
                ExceptionType.UPGRADE_UNAVAILABLE -> "Reader has no upgrade available!"
                ExceptionType.UNEXPECTED_DISCONNECT -> "Unexpected disconnection from device."
                ExceptionType.FAILED_TO_CONNECT -> "Device failed to connect"
                ExceptionType.INVALID_HEADER -> "Device is not authorized to perform this operation."
                else -> "Unknown error occurred"
            }
        }

        /**
         * A null message falls back to the generic UNKNOWN text, so the exception always has one.
         */
        internal fun unknown(message: String? = null): UniKeyException {
            return UniKeyException(ExceptionType.UNKNOWN, message ?: messageFor(ExceptionType.UNKNOWN))
        }
    }

    /**
     * Represents a recognized exception thrown by the SDK mapped by its code.
     */
    constructor(exception: java.lang.Exception) : this(typeOf(exception))

}
