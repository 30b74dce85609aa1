/*
 * Process-wide store that keeps a serial string in the default SharedPreferences under the key
 * "Build.SERIAL". initialize must run first, because reading the lateinit preferences before that
 * throws.
 */
package com.nortafen.sdk.residential.network

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object DeviceSerialNumberStore {
    private lateinit var preferences: SharedPreferences

    /**
     * Returns null when no serial has been stored yet.
     */
    fun getSerialNumber(): String? = preferences.getString("Build.SERIAL", null)

    fun initialize(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun isStored() : Boolean = preferences.contains("Build.SERIAL")

    fun store(serial: String) {
        // apply() writes in the background, but later reads in this process already see the new
        // value.
        preferences.edit().putString("Build.SERIAL", serial).apply()
    }
}
