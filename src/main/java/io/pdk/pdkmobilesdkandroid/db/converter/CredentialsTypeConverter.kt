/*
 * Lets Room store a nullable list of credential types as one comma-joined text column and rebuild
 * it by splitting on that same separator.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.CredentialType

class CredentialsTypeConverter {

    private val separator: String = ","
    @TypeConverter
    fun fromCredentialType(types: List<CredentialType>?): String? {
        return types?.joinToString(separator)
    }

    @TypeConverter
    fun toCredentialType(value: String?): List<CredentialType>? {
        // Pieces for which findByValue returns null are dropped.
        return value?.split(separator)?.mapNotNull {
            CredentialType.findByValue(it)
        }
    }
}
