/*
 * A process-wide singleton. setting holds the mutable user state that the SDK reads and writes,
 * the three headers are shared instances, and getEndPoints always returns the same EndPoints.
 */
package com.galtavel.golflogix.config

import com.galtavel.golflogix.provider.network.header.NetworkRequestHeader
import com.galtavel.golflogix.provider.preference.PreferenceProvider

/**
 * The SDK's settings: the key and user given at start, the cloud user id that GetUserID returns,
 * the fixed REST headers and the SOAP method names that are not spelled at their call.
 */
object Config {

    val setting = Setting()

    /**
     * Shared by every request; no-cache asks for a fresh response rather than a cached one.
     */
    val cacheControl = NetworkRequestHeader("Cache-Control", "no-cache")
    val contentType = NetworkRequestHeader("Content-Type", "application/json")
    val apiVersion = NetworkRequestHeader("api-version", "1")

    private val endPoints = EndPoints()

    fun getEndPoints(): EndPoints = endPoints

    class Setting {
        var xApiKey: String = ""
        var userId: String = ""

        /**
         * The registration id GetUserID answers with; 0 until it has answered.
         */
        var cloudUserId: Int = 0

        /**
         * The server time of the last GetUserRounds reply, kept so the next call asks only for
         * what changed since.
         */
        var lastSyncedUserRoundsTimeStamp: String? by PreferenceProvider("last_synced_user_rounds", null)

        /**
         * A guest plays under the SDK's guest key instead of a user id of its own.
         */
        val isGuestUser: Boolean
            get() = userId == GUEST_USER_KEY

        /**
         * A user counts as valid only after a positive cloud id is stored; the default 0 fails
         * this check.
         */
        fun isValidUser(): Boolean = cloudUserId > 0
    }

    class EndPoints {
        val GET_TEE_BOX_BY_COURSE = "GetTeeBoxByCourse"
    }

    const val GUEST_USER_KEY = "YOUR_GOLFLOGIX_GUEST_KEY"
}
