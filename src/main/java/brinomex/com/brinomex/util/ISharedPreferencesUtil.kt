/*
 * Declares the contract for a store of session and account state: auth and XSRF tokens, the
 * signed-in user, club identity, feature flags and links to outside services. Most values come as
 * a nullable read-only property paired with a separate setter that takes a non-null value, while
 * some plain strings are mutable properties. Boolean flags are read through is/has queries with
 * matching setters, several of which carry default arguments. How values are stored, and what
 * logout clears, is left to the implementing class.
 */
package brinomex.com.brinomex.util

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.NewProviderGroupClub
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingFeaturedListItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

interface ISharedPreferencesUtil {
    val xSRF: String?
    fun setXSRF(xsrf: String)
    val myUser: UserModel?
    fun setMyUser(userModel: UserModel)
    var firebaseToken : String
    val authToken: String?
    fun setAuthToken(token: String)
    var username : String
    var entityCode : String
    var pdkActivatedUserName: String
    val dfId: String?
    fun setDfId(token: String)
    val dfBillingId: String?
    fun setDfBillingId(token: String)
    val geofenceIdMapping: Map<String, String>?
    fun setGeofenceIdMapping(map: Map<String, String>)
    var clubName: String
    var clubLine: String
    val dashboardUrl: String
    val golfFilterSettings: GolfSchedule?
    fun setGolfFilterSettings(golfSchedule: GolfSchedule)
    /**
     * This list has no setter of its own; the only club setter here, setProviderClubs, takes
     * NewProviderGroupClub items, so any mapping to ClubModel is up to the implementation.
     */
    val providerClubsLikeClubModel: List<ClubModel>?
    var mdmID: String
    var phoneNumberPopUpCount:Long
    fun bookCourtUrl(): String

    fun setProviderClubs(clubs: List<NewProviderGroupClub>)
    fun logout()

    fun setUUID(id: String)
    fun setDashUrl(url: String)

    fun getUUID(): String?

    fun setHasDependents(hasDependents : Boolean)
    fun hasDependents(): Boolean
    fun isClusterMember(): Boolean
    fun isTravelMember(): Boolean
    /**
     * Defaults differ between the flag setters: calling setIsClusterMember() or
     * setIsTravelMember() with no argument stores false, whereas setIsDiningClub(),
     * setIsGolfClub() and setHasResetToken() with no argument store true.
     */
    fun setIsClusterMember(isCluster: Boolean = false)
    fun setIsTravelMember(isTravel: Boolean = false)
    fun isDiningClub(): Boolean
    fun setIsDiningClub(hasToken: Boolean = true)
    fun isGolfClub(): Boolean
    fun setIsGolfClub(hasToken: Boolean = true)
    fun setHasResetToken(hasToken: Boolean = true)
    fun hasResetToken(): Boolean
    fun setHasPhoneNumberUpdated(hasUpdated: Boolean)
    fun hasPhoneNumberUpdated(): Boolean
    fun checkIsMyDfId(id: String): Boolean
    fun allowNetworkReservations(): Boolean
    fun setAllowNetworkReservations(network: Boolean = false)
    /**
     * The getter yields BaseRecyclerItem entries, while the setter takes UpcomingFeaturedListItem
     * entries and also accepts null.
     */
    val featuredEvents:List<BaseRecyclerItem>?
    fun setFeaturedEvents(items:List<UpcomingFeaturedListItem>?)

    fun teeCommerceUrl(): String
    fun isTeeCommerceEnabled(): Boolean
    fun setTeeCommerceUrl(url: String)
    fun setIsTeeCommerceEnabled(isEnabled: Boolean)

    fun isBookCourtEnabled(): Boolean
    fun setIsBookCourtEnabled(isEnabled: Boolean)
    fun setBookCourtUrl(url: String)

    fun getArriviaUrl(): String
    fun isArriviaEnabled(): Boolean
    fun setArriviaUrl(url: String = "")
    fun setIsArriviaEnabled(isTravel: Boolean = false)
    fun setThirdPartyNav(url: String = "")
    fun getThirdPartyNav(): String
    fun isPdkAccess():Boolean
    fun setPdkAccess(hasAccess:Boolean)
    fun isPdkActivated():Boolean
    fun setPdkActivated(isActivate:Boolean)
}
