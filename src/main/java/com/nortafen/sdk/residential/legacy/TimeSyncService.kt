/*
 * Stores each lock information certificate result it receives as a protocol callback in the data
 * repository, and serves the repository's server timing info as a Maybe; initializeTimeSync
 * registers this object with the callback manager so results can reach onResult.
 */
package com.nortafen.sdk.residential.legacy

import com.nortafen.sdk.support.protocol.callback.LockInformationCertReceivedCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult
import io.reactivex.Maybe
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeSyncService @Inject constructor (
    private val dataRepo: LockInformationDataRepository
) : LockInformationCertReceivedCallback {
    override fun onResult(result: LockInformationCertResult) {
        // Throws NullPointerException on a null result before anything is stored.
        Objects.requireNonNull(result)
        dataRepo.putLIC(result)
    }

    fun getServerTimingInfoCertMaybe(): Maybe<List<String>> {
        return dataRepo.serverTimeInfoMaybe
    }

    fun initializeTimeSync(callbackManager: UniKeyProtocolCallbackManager){
        callbackManager.addCallback(this)
    }
}
