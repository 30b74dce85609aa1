/*
 * OkHttp interceptor that re-sends a request answered with 429 up to maxRetries more times,
 * sleeping on the calling thread between tries. Each delay is the Retry-After value in seconds
 * capped at maxDelay, or 2^attempt seconds when the header is absent or not an integer, plus 0–499
 * ms of jitter. Any other status, or a 429 once retries are spent, is returned unchanged.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import io.pdk.pdkmobilesdkandroid.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.math.pow
import kotlin.random.Random

internal class RetryInterceptor(private val maxRetries: Int = 3, private val maxDelay: Int = 10) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        var response: Response

        do {
            response = chain.proceed(chain.request())
            if (response.code != HTTP_TOO_MANY_REQUESTS || attempt >= maxRetries) {
                return response
            } else { // Handle retry
                // The discarded response is closed so its connection is released; its headers can
                // still be read afterwards.
                response.close()
                val retryAfter = response.header("Retry-After")?.toIntOrNull()

                val delay = retryDelay(retryAfter, attempt)

                Logger.i(TAG, "Received 429 response. Will retry after $delay milliseconds")
                Thread.sleep(delay)

                attempt++
            }
        } while (attempt <= maxRetries)

        return response
    }

    private fun exponentialBackoffSeconds(retryAttempt: Int) = 2.0.pow(retryAttempt).toLong()

    private fun retryDelay(retryAfter: Int?, retryAttempt: Int) = let {
        // For example, with no header on attempt 2 the wait is 4 s, and Retry-After 30 gives 10 s
        // under the default cap.
        val backoffSeconds = retryAfter?.coerceAtMost(maxDelay)?.toLong() ?: exponentialBackoffSeconds(retryAttempt)
        val backoffMillis = backoffSeconds * BASE_DELAY_MS
        val jitterMillis = retryMillisDelay()

        backoffMillis + jitterMillis
    }

    private fun retryMillisDelay() = Random.nextLong(MAX_JITTER_MS)

    companion object {
        private const val TAG = "RetryInterceptor"
        private const val HTTP_TOO_MANY_REQUESTS = 429
        private const val BASE_DELAY_MS = 1000L
        private const val MAX_JITTER_MS = 500L
    }
}
