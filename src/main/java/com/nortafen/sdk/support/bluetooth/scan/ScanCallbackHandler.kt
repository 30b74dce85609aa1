/*
 * Collects platform scan results under this object's monitor, stores every one, and offers each to
 * the current ScanListener. A listener that accepts any result sets a flag that stays true until
 * clearResults. Swapping the listener keeps the stored results, so notifyPreviousResults can
 * replay them to the new listener. A result that arrives while no listener is set is still stored,
 * so a later listener can receive it through a replay.
 */
package com.nortafen.sdk.support.bluetooth.scan

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

/**
 * Receives the platform's scan results, keeps them, and hands each to the current listener. The
 * kept results can be replayed to a new listener while the same scan goes on.
 */
class ScanCallbackHandler : ScanCallback() {

    private var listener: ScanListener? = null
    private val results = mutableListOf<ScanResult>()
    /**
     * Stays true through listener changes; only clearResults resets it.
     */
    private var foundDevice = false

    @Synchronized
    fun setListener(listener: ScanListener?) {
        this.listener = listener
    }

    @Synchronized
    fun getActiveFilter(): ScanListener? = listener

    @Synchronized
    fun hasFoundDevice(): Boolean = foundDevice

    @Synchronized
    fun clearResults() {
        results.clear()
        foundDevice = false
    }

    @Synchronized
    fun notifyPreviousResults() {
        // Iterates a copy because the monitor is reentrant: if a listener leads to onScanResult on
        // this thread, the list would otherwise grow during the loop.
        results.toList().forEach { deliver(it) }
    }

    @Synchronized
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        results.add(result)
        deliver(result)
    }

    @Synchronized
    override fun onBatchScanResults(batch: MutableList<ScanResult>) {
        batch.forEach { onScanResult(0, it) }
    }

    override fun onScanFailed(errorCode: Int) {
        Unilog.w(UnikeyLogTags.BLUETOOTH_FAILURE, "Scan failed with error $errorCode")
    }

    private fun deliver(result: ScanResult) {
        if (listener?.accept(result) == true) {
            foundDevice = true
        }
    }
}
