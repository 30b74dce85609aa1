/*
 * Keeps the user's email address as one entry in SharedPreferenceStore under a single fixed key;
 * getEmail passes the store's nullable result straight through.
 */
package com.nortafen.sdk.residential.persistence

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailSharedPrefsManager @Inject constructor(private val userSharedPreferenceManager: SharedPreferenceStore) {

    companion object {
        private const val EMAIL_KEY = "com.nortafen.USER_EMAIL_PREF"
    }

    fun getEmail(): String? = userSharedPreferenceManager.getData(EMAIL_KEY)

    fun storeEmail(emailAddress: String) {
        userSharedPreferenceManager.setData(EMAIL_KEY, emailAddress)
    }
}
