/*
 * Small coroutine and logging helpers: two retry loops over Result-returning blocks, a logger that
 * also throws, and a bridge that runs a BroadcastReceiver's work in a coroutine. retry waits with
 * doubling delays and keeps trying until the block succeeds, while withRetry stops after a set
 * number of tries.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returning Nothing lets callers use it where a value is expected, for example on the right of an
 * elvis operator; the error is logged before the exception leaves.
 */
fun logAndThrow(tag: String, message: String): Nothing {
    Logger.e(tag, message)
    throw Exception(message)
}

// Retries until the block succeeds, doubling the delay each time up to maxDelayMillis.
suspend fun <T> retry(
    initialDelayMillis: Long,
    maxDelayMillis: Long,
    block: suspend () -> Result<T>
): T {
    var currentDelay = initialDelayMillis
    while (true) {
        try {
            // getOrThrow turns a failed Result into an exception, so it is retried; there is no
            // attempt limit.
            return block().getOrThrow()
        } catch (e: Exception) {
            delay(currentDelay)
            // With 500 ms and a 4000 ms cap, the waits are 500, 1000, 2000, 4000, 4000 ms.
            currentDelay = (currentDelay * 2).coerceAtMost(maxDelayMillis)
        }
    }
}

// Runs the block up to maxRetries times, waiting a linearly growing delay between failures.
suspend fun <T> withRetry(
    maxRetries: Int,
    initialDelayMillis: Long,
    block: suspend () -> Result<T>
): Result<T> {
    repeat(maxRetries) { attempt ->
        try {
            // A returned Result.failure is passed back at once; only thrown exceptions are
            // retried.
            return block()
        } catch (e: Exception) {
            if (attempt == maxRetries - 1) return Result.failure(e)
            // With 100 ms: waits 100, 200, 300 ms.
            delay(initialDelayMillis * (attempt + 1))
        }
    }
    // Reached only when maxRetries is zero or less.
    return Result.failure(Exception("Failed after $maxRetries attempts"))
}

// For logs: tells whether a value is present without writing the value itself.
fun Any?.notNull(): Boolean = this != null

// Runs the block off the main thread while the receiver's broadcast is kept alive, and ends the
// broadcast when the block is done.
fun doAsync(receiver: BroadcastReceiver, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    // goAsync keeps the broadcast open after onReceive returns; finish in the finally ends it even
    // when the block throws.
    val pendingResult = receiver.goAsync()
    scope.launch {
        try {
            block()
        } finally {
            pendingResult?.finish()
        }
    }
}
