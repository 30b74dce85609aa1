/*
 * Callback through which initSDK reports whether the UniKey library started.
 */
package io.pdk.pdkmobilesdkandroid.ble

/**
 * Result of starting the UniKey SDK: exactly one of the two is called.
 */
interface UniKeySDKInitCallback {
    fun onSuccess()
    fun onFailure(exception: Exception)
}
