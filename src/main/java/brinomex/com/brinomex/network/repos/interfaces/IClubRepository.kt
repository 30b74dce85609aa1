/*
 * Declares the club operations. Club lists, details, dashboard, clusters, bookmarks and JWT tokens
 * are returned as Rx Observables. The suspend methods return NetworkResponse, so callers branch on
 * its success or error type.
 */
package brinomex.com.brinomex.network.repos.interfaces

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.ClubModelDashboard
import brinomex.com.brinomex.models.clubs.ClubModelMinimum
import brinomex.com.brinomex.network.requests.ContactEventRequest
import brinomex.com.brinomex.network.responses.ClubsFromNewProviderGroupResponse
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

interface IClubRepository {
    /**
     * Callers that pass no state get BrowseSearchState.NORMAL. Kotlin overrides cannot redeclare
     * this default, so it is fixed here for every implementation.
     */
    fun getClubList(state: BrowseSearchState = BrowseSearchState.NORMAL): Observable<List<ClubModel>>
    fun getClubListRegistration(): Observable<List<ClubModel>>
    fun getClubDetails(entityCode: String): Observable<ClubModel>
    fun getJWTToken(mdmID: String, firstName: String, lastName: String): Observable<String>
    fun getFavoriteClubs(): Observable<String>
    fun getMyClubDashboard(): Observable<ClubModelDashboard>
    fun getClusterList(): Observable<List<ClubModelMinimum>>
    fun toggleBookMark(entityCode: String): Observable<ResponseBody>
    fun getMyClubDetails(): Observable<ClubModel>
    /**
     * Takes a club number on top of the same mdmID and name arguments as getJWTToken.
     */
    fun getGolfConnectJWTToken(mdmID: String, firstName: String, lastName: String, clubNumber: String): Observable<String>
    suspend fun getUserClubList(state: BrowseSearchState = BrowseSearchState.NORMAL): NetworkResponse<BaseApiSuccess<List<ClubModel>>, BaseErrorResponse>
    /**
     * Errors arrive as a plain String here, unlike the BaseErrorResponse of getUserClubList.
     */
    suspend fun contactPrivateEvent(contactEventRequest: ContactEventRequest): NetworkResponse<Unit, String>
    suspend fun getClubsFromProviderGroup(): NetworkResponse<ClubsFromNewProviderGroupResponse,String>
}
