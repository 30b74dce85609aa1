package io.pdk.pdkmobilesdkandroid.model.error

enum class ExceptionType {
    /**
     * The error type is unknown
     */
    UNKNOWN,
    /**
     * The error is due to lack of internet connection or failure to locate the PDK API service.
     */
    NO_INTERNET,

    /**
     * The error is due to the server error. Try again later.
     */
    SERVER_ERROR,

    /**
     * The error is due to unresolved conflict. Try again later.
     */
    CONFLICT,

    /**
     * The user's device time might be incorrect
     */
    INCORRECT_DEVICE_TIME;


    companion object {
        /**
         * Matches the enum name ignoring case. Null or unknown values map to UNKNOWN instead of
         * throwing.
         */
        fun findByValue(value: String?): ExceptionType = entries.find { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
