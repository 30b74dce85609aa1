package io.pdk.pdkmobilesdkandroid.internal.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.File

/**
 * Takes care of migrating shared preferences from older version to a newer version.
 * It decrypts entries from the older sharedPreferences and encrypts them in to new sharedPreferences.
 *
 * The old file is deleted after the migration, so the migration does not run again.
 *
 */
internal object KeyStoreMigration {

    /**
     * Helper method to make EncryptedSharedPreferences from a preference file.
     *
     * @param context Application context.
     * @param prefFileName Name of the shared preference file.
     * @param masterKey MasterKey used to decrypt / encrypt preference files.
     * @return Returns EncryptedSharedPreferences
     */
    private fun createEncryptedPreferences(
        context: Context,
        prefFileName: String,
        masterKey: MasterKey,
    ): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context,
            prefFileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /**
     * Helper method to delete shared preference file.
     *
     * @param context Application context.
     * @param prefFileName Name of the shared preference file.
     */
    private fun deletePreferencesFile(context: Context, prefFileName: String) {
        // Preference files are stored as <name>.xml in shared_prefs, next to filesDir. This path
        // must match the one in doesSharedPreferencesFileExist.
        val directory = File(context.filesDir.parent, "shared_prefs")
        val file = File(directory, "$prefFileName.xml")
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Helper method to copy data to the new shared preferences from older shared preferences.
     *
     * @param oldPrefs Old shared preference.
     * @param newPrefs New shared preference.
     */
    private fun migrateData(oldPrefs: SharedPreferences, newPrefs: SharedPreferences) {
        // Every stored entry is copied. A value of any other type, such as a string set, throws
        // before commit() is reached. In that case nothing is written to the new file and the
        // exception leaves migrate.
        val allPrefs = oldPrefs.all

        newPrefs.edit().apply {
            allPrefs.entries.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    else -> throw IllegalArgumentException("Unsupported data type: ${value?.javaClass}")
                }
            }
            // A single commit() writes the whole batch to disk before the old file is deleted, so
            // the new file gets all copied entries together; a failed write throws and keeps the
            // old file.
            check(commit()) { "Migrated preferences were not written" }
        }
    }

    /**
     * This only checks that the file exists; an empty old file still counts and goes through the
     * migration.
     */
    private fun doesSharedPreferencesFileExist(
        context: Context,
        prefsFileName: String,
    ): Boolean {
        val directory = File(context.filesDir.parent, "shared_prefs")
        val file = File(directory, "$prefsFileName.xml")
        return file.exists()
    }

    /**
     * Migrate method to call from outside the class.
     *
     * @param context Application context.
     * @param oldPrefsFile Name of old preference's file.
     * @param oldMasterKey Master key used to encrypt older shared preference.
     * @param newPrefsFile Name of new preference file.
     * @param newMasterKey Master key used to encrypt the new shared preference.
     */
    fun migrate(
        context: Context,
        oldPrefsFile: String,
        oldMasterKey: MasterKey,
        newPrefsFile: String,
        newMasterKey: MasterKey,
    ) {
        // Running only while the old file exists makes the migration one-shot, because a
        // successful run deletes that file. If copying throws, the old file is kept and the
        // migration runs again on the next call.
        if (doesSharedPreferencesFileExist(context, oldPrefsFile)
        ) {
            val oldEncryptedSharedPreferences = createEncryptedPreferences(
                context,
                oldPrefsFile,
                oldMasterKey,
            )

            val newEncryptedSharedPreferences = createEncryptedPreferences(
                context,
                newPrefsFile,
                newMasterKey,
            )

            migrateData(
                oldEncryptedSharedPreferences,
                newEncryptedSharedPreferences,
            )

            // This runs only after migrateData has returned without throwing. Entries are
            // therefore never dropped by a failed copy.
            deletePreferencesFile(context, oldPrefsFile)
        }
    }
}
