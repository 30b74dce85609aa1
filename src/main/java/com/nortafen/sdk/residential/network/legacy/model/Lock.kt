/*
 * Lock record filled by Gson from the annotated JSON names, with the declared defaults applying
 * when keys are absent. toContentValues copies the scalar fields, plus whatever stats adds, into a
 * caller-supplied ContentValues; permissions, features and deviceStates are not written. The
 * companion keeps a process-wide flag that checkForUncalibratedLocks returns and clears in one
 * synchronized step.
 */
package com.nortafen.sdk.residential.network.legacy.model

import android.content.ContentValues
import com.google.gson.annotations.SerializedName
import com.nortafen.sdk.residential.Log
import com.nortafen.sdk.residential.network.common.model.DeviceState

@Suppress("unused")
class Lock {

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("firmwareVersion")
    val firmwareVersion: String? = null

    @SerializedName("description")
    private val description: String? = null

    @SerializedName("brand")
    val brand: String? = null

    @SerializedName("upgradeStatus")
    val upgradeStatus: String? = null

    @SerializedName("upgradeVersion")
    val upgradeVersion: String? = null

    @SerializedName("hardwareType")
    val hardwareType = 0

    @SerializedName("boltState")
    val boltState: String? = null

    @SerializedName("boltStateTime")
    val boltStateTime: String? = null

    @SerializedName("permissions")
    val permissions: List<Permission>? = null

    @SerializedName("features")
    val features: List<LockFeature>? = null

    @SerializedName("stats")
    val stats: Stats? = null

    @SerializedName("sequenceNumber")
    val sequenceNumber: Long = 0

    @SerializedName("lastHistorySequenceNumber")
    private val lastHistorySequenceNumber: Long = 0

    /**
     * Exposes the private lastHistorySequenceNumber read-only; it is stored under the key
     * historySequenceNumber.
     */
    val historySequenceNumber
        get() = lastHistorySequenceNumber

    @SerializedName("batteryLevel")
    val batteryLevel: Int = 0

    @SerializedName("batteryChargeStatus")
    val batteryChargeStatus: Int = 0

    @SerializedName("mainPowerStatus")
    val mainPowerStatus: Int = 0

    @SerializedName("deviceStates")
    val deviceStates: List<DeviceState>? = null

    /**
     * Throws IllegalArgumentException when the id was absent from the JSON, instead of returning
     * null.
     */
    fun getId(): String = requireNotNull(id)

    /**
     * Mutates the given ContentValues in place: keys already present are overwritten, and null
     * fields are stored as null.
     */
    fun toContentValues(values: ContentValues) {
        Log.verbose(firmwareVersion)
        Log.verbose(upgradeStatus)
        // The id is written under "_id", not "id".
        values.put("_id", id)
        values.put("name", name)
        values.put("description", description)
        values.put("brand", brand)
        values.put("upgradeStatus", upgradeStatus)
        values.put("upgradeVersion", upgradeVersion)
        values.put("firmwareVersion", firmwareVersion)
        values.put("boltState", boltState)
        values.put("boltStateTime", boltStateTime)
        values.put("hardwareType", hardwareType)
        values.put("sequenceNumber", sequenceNumber)
        values.put("historySequenceNumber", lastHistorySequenceNumber)
        values.put("batteryLevel", batteryLevel)
        values.put("batteryChargeStatus", batteryChargeStatus)
        values.put("mainPowerStatus", mainPowerStatus)
        // Skipped entirely when stats is null, which leaves its keys unset in values.
        stats?.toContentValues(values)
    }

    companion object {

        @Volatile
        private var uncalibratedFlag: Boolean = false

        @Synchronized
        fun checkForUncalibratedLocks(): Boolean {
            val flag = uncalibratedFlag
            uncalibratedFlag = false
            return flag
        }
    }
}
