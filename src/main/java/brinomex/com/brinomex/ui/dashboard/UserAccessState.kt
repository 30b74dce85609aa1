/*
 * A singleton that works out the member's feature access from stored preferences. Travel
 * membership overrides the club flags, turning off dining, golf and events but always allowing
 * network reservations.
 */
package brinomex.com.brinomex.ui.dashboard

import brinomex.com.brinomex.util.SharedPreferencesUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAccessState @Inject constructor(private val prefs: SharedPreferencesUtil) {

    val isTravelMember: Boolean
        get() = this.prefs.isTravelMember

    fun hasDiningAccess(): Boolean {
        return if (this.prefs.isTravelMember) false else this.prefs.isDiningClub
    }

    fun hasGolfAccess(): Boolean {
        return when {
            this.prefs.isTravelMember -> false
            // A non-empty thirdPartyNav grants golf access even when isGolfClub is false.
            this.prefs.thirdPartyNav.isNotEmpty() -> true
            else -> this.prefs.isGolfClub
        }
    }

    fun hasEventAccess(): Boolean {
        return !this.prefs.isTravelMember
    }

    fun allowBookCourts(): Boolean {
        return this.prefs.isBookCourtEnabled
    }

    fun allowNetworkReservations(): Boolean {
        return isTravelMember || this.prefs.allowNetworkReservations()
    }

}
