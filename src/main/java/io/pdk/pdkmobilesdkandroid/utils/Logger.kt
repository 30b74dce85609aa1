package io.pdk.pdkmobilesdkandroid.utils

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Calls the provided [callback] function with the log message whenever new log message is generated.
 */
object Logger {

    private const val PREFIX = "PDKLibrary"
    /**
     * Main.immediate runs the callback at once when already on the main thread and posts it there
     * otherwise, so the callback only ever runs on the main thread.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * The default drops every record. The callback is read when each coroutine runs, so a
     * replacement applies to records still pending on the main thread.
     */
    var callback = { _: LogRecord -> }

    /**
     * Generates message regarding debug.
     *
     * @param tag A tag to identify the name of the component.
     * @param message A description of the function being performed.
     * @param error Any errors that must be handled.
     */
    fun d(tag: String, message: String, error: Throwable? = null): Job = mainScope.launch {
        // The time is taken when this coroutine runs, not when d() is called, so a call from a
        // background thread can carry a slightly later time.
        val record = toRecord(Log.DEBUG, tag, message, error)
        callback(record)
    }

    /**
     * Generates verbose message.
     *
     * @param tag A tag to identify the name of the component.
     * @param message A description of the function being performed.
     * @param error Any errors that must be handled.
     */
    fun v(tag: String, message: String, error: Throwable? = null): Job = mainScope.launch {
        val record = toRecord(Log.VERBOSE, tag, message, error)
        callback(record)
    }

    /**
     * Generates information level log message.
     *
     * @param tag A tag to identify the name of the component.
     * @param message A description of the function being performed.
     * @param error Any errors that must be handled.
     */
    fun i(tag: String, message: String, error: Throwable? = null): Job = mainScope.launch {
        val record = toRecord(Log.INFO, tag, message, error)
        callback(record)
    }

    /**
     * Generates message regarding warning.
     *
     * @param tag A tag to identify the name of the component.
     * @param message A description of the function being performed.
     * @param error Any errors that must be handled.
     */
    fun w(tag: String, message: String, error: Throwable? = null): Job = mainScope.launch {
        val record = toRecord(Log.WARN, tag, message, error)
        callback(record)
    }

    /**
     * Generates message regarding error.
     *
     * @param tag A tag to identify the name of the component.
     * @param message A description of the function being performed.
     * @param error Any errors that must be handled.
     */
    fun e(tag: String, message: String, error: Throwable? = null): Job = mainScope.launch {
        val record = toRecord(Log.ERROR, tag, message, error)
        callback(record)
    }

    /**
     * Generates [LogRecord] with the provided [message].
     *
     * @param priority The log level according to [Log] constants, such as [Log.DEBUG],
     * [Log.ERROR], etc.
     * @param tag A tag to identify the message source.
     * @param message The main log record.
     * @param error Any errors that must be handled.
     */
    private fun toRecord(priority: Int, tag: String, message: String, error: Throwable?): LogRecord {
        val logRecord = LogRecord(
            level = priority,
            message = message,
            tag = "$PREFIX/$tag", // Add prefix to find logs easily
            time = System.currentTimeMillis(),
            error = error?.stackTraceToString()
        )
        return logRecord
    }
}
