/*
 * Keeps the server public certificate in the injected string store and moves it there from any
 * SharedPreferences file that still holds it. Every read first runs that move, which copies the
 * first value found into the store and removes the key from each file that had it, and then
 * returns the store's value. Writes go straight to the store, and null is ignored.
 */
package com.nortafen.sdk.residential.persistence

import android.content.Context
import android.content.SharedPreferences
import com.nortafen.sdk.support.logging.Unilog
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UniKeyCertificateStore @Inject constructor(
        private val stringStore: SharedPreferenceStore,
        private val context: Context
) {

    /**
     * These fixed file names are used when the shared_prefs directory cannot be listed.
     */
    private val prefsNames = arrayOf("com.nortafen.USER_PREFS", UniKeyCertificateStore::class.java.simpleName)

    private fun getPreferences(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun resolveServerPublicCertificate(): String? {

        var cur = stringStore.getData("SERVER_PUBLIC_CERT_KEY")

        // The scan runs only while the store is empty, so a stored certificate is never replaced
        // by a stray copy.
        if (cur == null) {
            cur = getAllPreferences()
                    .filter { it.contains("SERVER_PUBLIC_CERT_KEY") }
                    .map { it.readAndRemove("SERVER_PUBLIC_CERT_KEY") }.firstOrNull()
            cur?.let { stringStore.setData("SERVER_PUBLIC_CERT_KEY", it) }
        }

        return cur
    }

    private fun SharedPreferences.readAndRemove(s: String): String? {
        val value = getString(s, null)
        edit().remove(s).apply()
        return value
    }


    private fun getAllPreferences(): List<SharedPreferences> {

        return try {
            // Each file in shared_prefs opens as preferences under its name without extension, and
            // a missing or unreadable directory, or any exception, falls back to the fixed names.
            File(context.applicationInfo.dataDir, "shared_prefs")
                    .takeIf { it.exists() && it.canRead()}
                    ?.let { dir -> dir.listFiles()!!.map { getPreferences(it.nameWithoutExtension) } }

        } catch (e : Exception) {
            Unilog.e(e)
            null
        } ?: prefsNames.map { getPreferences(it) }
    }


    var serverPublicCertificate: String?
        get() {
            resolveServerPublicCertificate() // check if it exists in a different shared preferences instance
            return stringStore.getData("SERVER_PUBLIC_CERT_KEY")
        }
        set(path) {
            if (path != null) {
                Unilog.v("Stored public certificate: $path")
                stringStore.setData("SERVER_PUBLIC_CERT_KEY", path)
            }
        }
}
