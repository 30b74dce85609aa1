package io.pdk.pdkmobilesdkandroid.model

/**
 * The enumeration of different permission states.
 *
 */
enum class PermissionState {
    /**
     * Needed permission is granted.
     *
     */
    AVAILABLE,

    /**
     * Needed permission is not granted.
     *
     */
    NOT_AVAILABLE,

    /**
     * There is an error on place when checking the permission
     *
     */
    ERROR;

    companion object {
        /**
         * Matching ignores case; null or an unrecognised name yields NOT_AVAILABLE, never ERROR.
         */
        fun findByValue(value: String?): PermissionState {
            return entries.find { permissionState ->
                permissionState.name.equals(value, ignoreCase = true)
            } ?: NOT_AVAILABLE
        }

        fun getState(value: Boolean): PermissionState {
            return if (value) AVAILABLE else NOT_AVAILABLE
        }

        /**
         * True for null as well as NOT_AVAILABLE; ERROR counts as neither.
         */
        fun isNullOrNotAvailable(state: PermissionState?): Boolean =
            state == null || state == NOT_AVAILABLE
    }

    fun isAvailable(): Boolean {
        return this == AVAILABLE
    }

    val isError: Boolean
        get() = this == ERROR
}
