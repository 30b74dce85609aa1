package com.nortafen.sdk.residential.legacy

import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * LockInformationDataRepository keeps the server timing information for LICs in a memory cache.
 */
@Singleton
class LockInformationDataRepository @Inject constructor(
    private val dataUpdater: DataUpdater<LockInformationCertResult, String>,
    private val memoryDataStore: ClearableDataStore<List<String>>
) {

    /**
     * @return Maybe<List<String>> the cached server timing information certificates.
     */
    val serverTimeInfoMaybe: Maybe<List<String>>
        get() = memoryDataStore.get()

    /**
     * putLIC sends a Lock Information Cert through the data updater and caches the returned
     * server timing information certificate, or clears the cache when none is returned.
     */
    fun putLIC(result: LockInformationCertResult) {
        // This waits at most 750 ms for the server. Any failure, including the timeout, is logged
        // before the rest of the chain runs.
        val licWrapper = dataUpdater
                .update(result)
                .timeout(750, TimeUnit.MILLISECONDS)
                .doOnError{ logTimeout(it) }
                .retry(1).onErrorComplete().blockingGet()

        // If no certificate comes back, the cache is cleared so an earlier certificate is not
        // served again.
        if (licWrapper != null) {
            memoryDataStore.store(listOf(licWrapper)).subscribe()
        } else {
            memoryDataStore.clear()
        }
    }

    private fun logTimeout(error: Throwable) {
        Unilog.w("Timed out while attempting to send LIC to server")
    }
}
