/*
 * Defines log levels from VERBOSE to ERROR.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class LogType {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    companion object {
        fun findByValue(value: String?): LogType {
            // Matches names ignoring case, so "warn" gives WARN; null or unknown gives INFO.
            return entries.find { it.name.equals(value, ignoreCase = true) } ?: INFO
        }
    }
}
