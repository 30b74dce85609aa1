/*
 * Fronts the club API and local storage for the rest of the app. Most methods hand calls straight
 * to ApiService, either as suspend calls or as RxJava Observables, and either read a raw body into
 * a string or unwrap a response's content. The fetches for the signed-in club take its entity code
 * from SharedPreferencesUtil and write club flags and URLs back into those same preferences on
 * each emission. So code that reads those preferences, including getClusterList, sees values from
 * the latest such emission. The dashboard fetch also caches the dashboard, serialized, when a
 * database was supplied.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.database.CcDataBase
import brinomex.com.brinomex.database.ClubData
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.ClubModelDashboard
import brinomex.com.brinomex.models.clubs.ClubModelMinimum
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.repos.interfaces.IClubRepository
import brinomex.com.brinomex.network.requests.ContactEventRequest
import brinomex.com.brinomex.network.requests.UserToggleBookMarkRequest
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.google.android.gms.common.util.CollectionUtils
import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * ccDataDao may be null, and then the dashboard is simply not cached.
 */
class ClubRepository(
    private val apiService: ApiService,
    private val ccDataDao: CcDataBase?,
    private val moshi: Moshi,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : IClubRepository {

    override suspend fun getUserClubList(
        state: BrowseSearchState
    ): NetworkResponse<BaseApiSuccess<List<ClubModel>>, BaseErrorResponse> {
        return apiService.getClubList()
    }

    override suspend fun contactPrivateEvent(contactEventRequest: ContactEventRequest) =
        apiService.contactPrivateEvent(contactEventRequest)


    override fun getJWTToken(mdmID: String, firstName: String, lastName: String): Observable<String> {
        // ResponseBody.string() reads the whole body into memory and closes it, so each body can
        // be turned into a string only once.
        return apiService.getJWTToken(mdmID, firstName, lastName).map { t -> t.string() }
    }

    override fun getGolfConnectJWTToken(
        mdmID: String,
        firstName: String,
        lastName: String,
        clubNumber: String
    ): Observable<String> {
        return apiService.getGolfConnectJWTToken(
            mdmID, firstName,
            lastName, clubNumber
        ).map { t -> t.string() }
    }

    override fun getFavoriteClubs(): Observable<String> {
        return apiService.getFavoriteClubs().map { t -> t.string() }
    }


    /**
     * A missing entity code is sent as an empty string instead of stopping the request.
     */
    override fun getMyClubDashboard(): Observable<ClubModelDashboard> = apiService.getClubDashboard(sharedPreferencesUtil.entityCode ?: "")
        .map {
            val dataObject = it.content
            // Caching happens only when content is present, but the preference block below runs
            // either way and then resets every value to its fallback.
            dataObject?.let { value ->
                val adapter = moshi.adapter(ClubModelDashboard::class.java)
                ccDataDao?.clubDataDao()?.insert(
                    ClubData().apply {
                        // The dashboard is stored as Moshi JSON, and the millisecond timestamp
                        // lets readers of the cache judge its age.
                        clubModel = adapter.toJson(value)
                        date = System.currentTimeMillis()
                    }
                )
            }
            sharedPreferencesUtil.run {
                setDashUrl(dataObject?.clubImage ?: "")
                clubName = dataObject?.clubName ?: ""
                clubLine = dataObject?.clubLinePhone ?: ""
                // Golf and dining fall back to enabled, while every other flag falls back to
                // disabled and every URL to empty.
                setIsGolfClub(dataObject?.facilitySettings?.golf ?: true)
                setIsDiningClub(dataObject?.facilitySettings?.dining ?: true)
                thirdPartyNav = dataObject?.thirdPartyUrl ?: ""
                setIsArriviaEnabled(dataObject?.arriviaEnabled ?: false)
                arriviaUrl = dataObject?.arriviaUrl ?: ""
                setAllowNetworkReservations(dataObject?.facilitySettings?.network ?: false)
                setIsBookCourtEnabled(dataObject?.courtReservationEnabled ?: false)
                setBookCourtUrl(dataObject?.courtReservationUrl ?: "")
                setIsTeeCommerceEnabled(dataObject?.teeCommerceAccess ?: false)
                setTeeCommerceUrl(dataObject?.teeCommerceUrl ?: "")
                setPdkAccess(dataObject?.pdkAccess ?: false)
            }
            // With RxJava 2, a null returned from map fails the stream with a NullPointerException
            // after the preferences above were already written.
            dataObject
        }

    override fun getMyClubDetails(): Observable<ClubModel> =
        apiService.getClubDetail(sharedPreferencesUtil.entityCode ?: "").map {
            val dataObject = it.content
            // This mirrors the dashboard update except that the court reservation settings are
            // left unchanged and nothing is cached.
            sharedPreferencesUtil.run {
                setDashUrl(dataObject?.clubImage ?: "")
                clubName = dataObject?.clubName ?: ""
                clubLine = dataObject?.clubLinePhone ?: ""
                setIsGolfClub(dataObject?.facilitySettings?.golf ?: true)
                setIsDiningClub(dataObject?.facilitySettings?.dining ?: true)
                thirdPartyNav = dataObject?.thirdPartyUrl ?: ""
                setIsArriviaEnabled(dataObject?.arriviaEnabled ?: false)
                arriviaUrl = dataObject?.arriviaUrl ?: ""
                setAllowNetworkReservations(dataObject?.facilitySettings?.network ?: false)
                setIsTeeCommerceEnabled(dataObject?.teeCommerceAccess ?: false)
                setTeeCommerceUrl(dataObject?.teeCommerceUrl ?: "")
                setPdkAccess(dataObject?.pdkAccess ?: false)
            }
            dataObject
        }


    override fun getClubDetails(entityCode: String): Observable<ClubModel> =
        apiService.getClubDetail(entityCode).map { response ->
            val dataObject = response.content
            // Only the tee-commerce flag and URL are written, taken from whichever club was
            // requested.
            sharedPreferencesUtil.setIsTeeCommerceEnabled(dataObject?.teeCommerceAccess ?: false)
            sharedPreferencesUtil.setTeeCommerceUrl(dataObject?.teeCommerceUrl ?: "")
            dataObject
        }


    override fun toggleBookMark(entityCode: String): Observable<ResponseBody> =
        apiService.toggleBookmark(UserToggleBookMarkRequest(entityCode))


    override fun getClubList(state: BrowseSearchState): Observable<List<ClubModel>> {
        return when (state) {
            // GOLF and DINING use their own network endpoints, and any other state loads the full
            // list.
            BrowseSearchState.GOLF -> apiService.getNetworkGolfClubs()
                .map { it.content }
            BrowseSearchState.DINING -> apiService.getNetworkDiningClubs()
                .map { it.content }
            else -> apiService.getClubListRx().map { it.content }
        }
    }

    // Clubs with a provider are only kept when they are the provider's own club
    override fun getClubListRegistration(): Observable<List<ClubModel>> =
        apiService.getClubListRx().map {
            // For example, a null or empty providerId keeps the club, providerId "A1" with
            // _entityCode "A1" keeps it, and "A1" against "B2" drops it; Elvis binds tighter than
            // ==, so a null providerId compares as "".
            it.content?.filter { club ->
                if (club.providerDetails?.providerId.isNullOrEmpty()) true
                else club.providerDetails?.providerId ?: "" == club._entityCode
            }
        }

    override suspend fun getClubsFromProviderGroup() = apiService.clubsFromProviderGroup()

    override fun getClusterList(): Observable<List<ClubModelMinimum>> {
        // The single-element list is built from stored preferences without a network call, so it
        // holds whatever entity code and name were saved last, null code included.
        return Observable.just(
            CollectionUtils.listOf(
                ClubModelMinimum(
                    sharedPreferencesUtil.entityCode,
                    "",
                    _name = sharedPreferencesUtil.clubName
                )
            )
        )
    }
}
