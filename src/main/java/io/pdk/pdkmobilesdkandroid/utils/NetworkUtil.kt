package io.pdk.pdkmobilesdkandroid.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * NetworkUtil manages the device's network connectivity.
 */
class NetworkUtil(context: Context) : ConnectivityManager.NetworkCallback() {

    companion object {
        private const val TAG = "NetworkUtil"
    }
    /**
     * This stays false until the first onAvailable, and a StateFlow skips repeated equal values
     * for collectors.
     */
    private val _networkFlow = MutableStateFlow(false)
    private val connectivityManager =
        context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
    /**
     * Transport types are alternatives, so this matches an internet-capable network on either
     * Wi-Fi or cellular.
     */
    private val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    init {
        // Callbacks may arrive on another thread as soon as this runs, so _networkFlow must be
        // declared above this block.
        connectivityManager.requestNetwork(request, this)
    }

    /**
     * Returns the network flow status.
     * @return It can be true or false whether the network connection is present or not.
     */
    val networkFlow: StateFlow<Boolean>
        get() = _networkFlow.asStateFlow()

    /**
     * Returns the network connection status.
     * @return It can be true or false whether the network connection is present or not.
     */
    val isNetworkConnected: Boolean
        get() = _networkFlow.value

    /**
     * Updates the state of network flow status to con-current value.
     * @param network The Network object passed into the callback.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Logger.d(TAG, "Network is available")
        // tryEmit on a MutableStateFlow always succeeds, so the callback thread never has to
        // suspend.
        _networkFlow.tryEmit(true)
    }

    /**
     * Updates the state of network flow status to con-current value.
     * @param network The Network object passed into the callback.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        Logger.d(TAG, "Network is lost")
        _networkFlow.tryEmit(false)
    }
}
