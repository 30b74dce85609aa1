/*
 * Pairs each check-in method with a one-letter key, and QR code is the default method.
 */
package brinomex.com.brinomex.models.checkin

enum class CheckInMethod(val key: String) {
    MANUAL("M"),
    QR_CODE("Q"),
    GEOFENCE("G"),
    BEACON("B");

    companion object {
        val DEFAULT_TYPE = QR_CODE
        /**
         * Returns null when the key matches no entry, including an empty string.
         */
        fun fromKey(value: String): CheckInMethod? =
            CheckInMethod.values().find { it.key == value }
    }
}
