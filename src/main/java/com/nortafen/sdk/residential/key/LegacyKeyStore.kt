/*
 * Saves a key's JSON object through LockAndPermissionStore.saveJson, passing false as the second
 * argument.
 */
package com.nortafen.sdk.residential.key

import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import org.json.JSONObject
import javax.inject.Inject

class LegacyKeyStore @Inject constructor(private val lockAndPermissionStore: LockAndPermissionStore) {
    fun addKey(jsonObject: JSONObject) {
        lockAndPermissionStore.saveJson(jsonObject, false)
    }
}
