package io.pdk.pdkmobilesdkandroid.internal.domain.models

/**
 * Enum class representing the types of performance metrics that can be tracked
 * Each type corresponds to an action or process in the app whose performance is measured
 *
 * @property value The string value mapped to each metric type
 */
enum class MetricType(val value: String) {
    /**
     * These value strings become the payload keys when metrics are sent, so renaming one changes
     * what the backend receives.
     */
    DEFAULT("default"),
    APP_LOADING_TIME("appLoadingTime"),
    UPGRADE_CREDENTIALS_TIME("upgradeCredentialsTime"),
    UPDATED_TOKEN_TIME("updateTokenTime"),
    DOOR_OPEN_TIME("doorOpenTime"),
    RED_SCAN_TIME("redScanTime"),
    ACCEPT_CREDENTIAL_TIME("acceptCredentialTime"),
    GLOBAL_CREDENTIAL_TIME("globalCredentialTime"),
    SYNC_TIME("syncTime"),
    SOCKET_CONNECTION_TIME("socketConnectionTime");

    companion object {
        /**
         * Matches on value, not the enum name, ignoring case; a null or unknown string gives null.
         */
        fun findByValue(value: String?): MetricType? {
            return entries.find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
