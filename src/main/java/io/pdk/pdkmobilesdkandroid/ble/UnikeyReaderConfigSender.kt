/*
 * Logs the reader configuration and hands it to the provider's uniKeyLib.setReaderConfig from a
 * suspend call, returning that Result as it is, so a missing open configuration arrives as a
 * failure rather than an exception.
 */
package io.pdk.pdkmobilesdkandroid.ble

import io.pdk.pdkmobilesdkandroid.model.ConfigReaderParam
import io.pdk.pdkmobilesdkandroid.utils.Logger

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Sends reader configuration to UniKey lib.
 */
internal class UnikeyReaderConfigSender(
    private val config: ConfigReaderParam,
    private val provider: UnikeyProvider,
) {
    suspend operator fun invoke(): Result<Unit> {
        // The config is logged in full through its toString.
        logger.i(logClass, "setReaderConfig(config: $config)")
        // setReaderConfig returns its Result synchronously, so the continuation resumes
        // immediately with it on the calling thread.
        return suspendCoroutine { continuation ->
            continuation.resume(provider.uniKeyLib.setReaderConfig(config))
        }
    }

    private companion object {
        val logger = Logger
        const val logClass = "UnikeyProvider"
    }
}
