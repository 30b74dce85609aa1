/*
 * Keeps SDK settings in an ordinary private SharedPreferences file: the Bluetooth RSSI threshold,
 * the device registration hash, the selected environment, the Firebase token and any caller-chosen
 * string keys. Each getter supplies its own default when the key is absent. Each setter and
 * clear() commits through apply(), which writes to disk in the background.
 */
package io.pdk.pdkmobilesdkandroid.internal.preferences

import android.content.Context
import android.content.SharedPreferences
import io.pdk.pdkmobilesdkandroid.PDKEnvironment
import io.pdk.pdkmobilesdkandroid.ble.PDKBluetoothRange

internal class AppSharedPreferences(context: Context) {
    /**
     * The file is opened on first use rather than at construction, so creating this object does no
     * disk work.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE)
    }

    fun clear() {
        sharedPreferences.edit().apply {
            // Removes every key in the file, including those stored through writeString.
            clear()
            apply()
        }
    }

    fun getBluetoothRangeRSSI(): Int {
        // With nothing stored, this returns the rssi of PDKBluetoothRange.MEDIUM.
        return sharedPreferences.getInt(BLUETOOTH_RANGE_KEY, PDKBluetoothRange.MEDIUM.rssi)
    }

    fun getDeviceRegistrationHash(): String? {
        return sharedPreferences.getString(DEVICE_REGISTRATION_HASH, null)
    }

    fun getEnvironment(): PDKEnvironment {
        val env = sharedPreferences.getString(
            ENVIRONMENT_KEY,
            PDKEnvironment.PRODUCTION.value,
        )
        // If getByValue throws for the stored string, the failure is discarded and PRODUCTION is
        // returned.
        return env?.let { runCatching { PDKEnvironment.getByValue(it) }.getOrNull() } ?: PDKEnvironment.PRODUCTION
    }

    fun getFirebaseToken(): String? {
        return sharedPreferences.getString(FIREBASE_TOKEN_KEY, null)
    }

    fun readString(key: String, defaultValue: String? = null): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun setBluetoothRangeRSSI(value: Int) {
        sharedPreferences.edit().apply {
            putInt(BLUETOOTH_RANGE_KEY, value)
            apply()
        }
    }

    /**
     * A null value removes the key, so getDeviceRegistrationHash returns null again.
     */
    fun setDeviceRegistrationHash(value: String?) {
        sharedPreferences.edit().apply {
            putString(DEVICE_REGISTRATION_HASH, value)
            apply()
        }
    }

    fun setEnvironment(environment: PDKEnvironment) {
        sharedPreferences.edit().apply {
            putString(ENVIRONMENT_KEY, environment.value)
            apply()
        }
    }

    /**
     * As with the registration hash, null removes the stored token.
     */
    fun setFirebaseToken(value: String?) {
        sharedPreferences.edit().apply {
            putString(FIREBASE_TOKEN_KEY, value)
            apply()
        }
    }

    fun writeString(key: String, value: String) {
        sharedPreferences.edit().apply {
            putString(key, value)
            apply()
        }
    }

    companion object {
        private const val SHARED_PREF_FILE = "pdk_pref"
        private const val DEVICE_REGISTRATION_HASH = "device_registration_hash"
        private const val FIREBASE_TOKEN_KEY = "firebase_token_key"
        private const val BLUETOOTH_RANGE_KEY = "bluetooth_range_key"
        private const val ENVIRONMENT_KEY = "environment_key"
    }
}
