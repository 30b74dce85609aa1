/*
 * Stores access tokens and accept-credential records in an encrypted preference file through the
 * nested KeyStore. Each token key and credential key gets a fixed prefix plus an id, so one file
 * holds both kinds of record. KeyStore opens the file lazily. On first access it builds two master
 * keys and migrates any entries from the older file. It then opens the newer file, which every
 * read and write uses.
 */
package io.pdk.pdkmobilesdkandroid.internal.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.safeConvertTo
import io.pdk.pdkmobilesdkandroid.utils.toJson

internal class StoreUtil(private val context: Context) {
    /**
     * Constructing KeyStore opens nothing. The first read, write, remove or clear triggers
     * migration and opening.
     */
    private val keyStore = KeyStore(context)

    fun clear() {
        keyStore.clear()
    }

    fun getAcceptCredential(id: String): AcceptCredentialData? {
        val serialized = keyStore.readString(getAcceptCredentialKey(id))
        // A missing entry returns null before any conversion is tried.
        return serialized?.let { it.safeConvertTo(AcceptCredentialData::class.java) }
    }

    fun getTokenValue(systemOrCloudNodeId: String): String? {
        val tokenValue = keyStore.readString(getTokenKey(systemOrCloudNodeId))

        // A missing token is only logged. The caller still receives null.
        if (tokenValue == null) {
            Logger.i(TAG, "Token for cloudNode $systemOrCloudNodeId not found")
        }

        return tokenValue
    }

    fun readString(key: String): String? {
        return keyStore.readString(key)
    }

    fun removeAcceptCredential(id: String) {
        keyStore.remove(getAcceptCredentialKey(id))
    }

    fun removeString(key: String) {
        keyStore.remove(key)
    }

    fun removeToken(systemOrCloudNodeId: String) {
        keyStore.remove(getTokenKey(systemOrCloudNodeId))
    }

    fun setAcceptCredential(data: AcceptCredentialData) {
        data.toJson()?.let {
            // The key uses panelId, or organizationId if panelId is null. Callers must read or
            // remove with that same id. If toJson returns null, nothing is written and any earlier
            // record stays.
            keyStore.writeString(getAcceptCredentialKey(data.panelId ?: data.organizationId), it)
        }
    }

    fun setTokenValue(systemOrCloudNodeId: String, value: String) {
        keyStore.writeString(getTokenKey(systemOrCloudNodeId), value)
    }

    fun writeString(key: String, value: String) {
        keyStore.writeString(key, value)
    }

    private fun getAcceptCredentialKey(id: String): String {
        // For example, id "abc" gives "ACCEPT_CREDENTIAL_abc".
        return "${ACCEPT_CREDENTIAL_KEY}_$id"
    }

    private fun getTokenKey(cloudNodeId: String): String {
        // For example, id "42" gives "TOKEN_42".
        return "${TOKEN_KEY}_$cloudNodeId"
    }

    class KeyStore(private val context: Context) {
        /**
         * For example, package "com.example.app" gives the file "com.example.app_pdk_encrypted".
         */
        private val newPrefFile = "${context.packageName}_pdk_encrypted"

        @Suppress("TooGenericExceptionCaught")
        private val sharedPreferences: SharedPreferences by lazy {
            // Built with the builder's default alias. It decrypts the file named by OLD_PREF_FILE.
            val oldMasterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            // A separate alias derived from the package name encrypts the newer file.
            val newMasterKey = MasterKey.Builder(context, "${context.packageName}_pdk_alias")
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            // Migration must finish before the newer file is opened below. Any exception is logged
            // and swallowed, and the newer file is opened anyway. Because the old file is deleted
            // only after a successful copy, a failed migration leaves it in place to retry on the
            // next first access.
            try {
                KeyStoreMigration.migrate(
                    context,
                    OLD_PREF_FILE,
                    oldMasterKey,
                    newPrefFile,
                    newMasterKey,
                )
            } catch (e: Exception) {
                Logger.i(TAG, "Migration failed", e)
            }

            // This instance becomes the lazy value, and every later call in this KeyStore reuses
            // it.
            EncryptedSharedPreferences.create(
                context,
                newPrefFile,
                newMasterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }

        fun clear() {
            sharedPreferences.edit().apply {
                clear()
                apply()
            }
        }

        fun readString(key: String): String? {
            return sharedPreferences.getString(key, null)
        }

        fun remove(key: String) {
            sharedPreferences.edit().apply {
                // Written with apply(), so the removal is in memory at once and reaches disk in
                // the background.
                remove(key)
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
            private const val OLD_PREF_FILE = "pdk.io"
        }
    }

    companion object {
        private const val TAG = "TokenUtil"
        private const val TOKEN_KEY = "TOKEN"
        private const val ACCEPT_CREDENTIAL_KEY = "ACCEPT_CREDENTIAL"

        /**
         * Builds an Authorization-style value, e.g. token "abc" gives "Bearer abc".
         */
        fun getHeader(token: String): String {
            return "Bearer $token"
        }
    }
}
