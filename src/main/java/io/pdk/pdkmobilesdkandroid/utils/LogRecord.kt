package io.pdk.pdkmobilesdkandroid.utils

/**
 * One log message of the SDK, as handed to the callback set with PDKLibrary.onLog.
 *
 * @property level The log level according to [android.util.Log] constants.
 * @property message The main log record.
 * @property tag The source of the message, prefixed with the SDK name.
 * @property time When the record was made, in milliseconds since the epoch.
 * @property error The stack trace of the error, if any.
 */
data class LogRecord(
    val level: Int,
    val message: String,
    val tag: String,
    val time: Long,
    val error: String?
)
