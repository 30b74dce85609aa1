/*
 * Loads member lists and the current member's details from the API. Club queries are scoped by the
 * dfId and entityCode held in shared preferences. The list calls unwrap the response content and
 * cast it to List<UserModel>. getMemberDetails also caches the returned user in preferences on
 * success.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.repos.interfaces.IMemberRepository
import brinomex.com.brinomex.network.requests.ReferMemberRequest
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse

import com.haroldadmin.cnradapter.NetworkResponse

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

/**
 * Repository used to load member data.
 */
class MemberRepository (
    private val apiService: ApiService,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : IMemberRepository {
    /**
     * Grabs all searched members, starting at the first page.
     */
    override fun getAllSearchedClubMembers(): Observable<List<UserModel>> =
            apiService.getSearchedMembers(
                offset = "0",
                limit = "All"
            ).map { it.content as List<UserModel>}

    /**
     * debounce holds each item for up to one hour and drops it if another arrives first. When the
     * source completes, the pending item is emitted at once.
     */
    override fun getClubMembers(): Observable<List<UserModel>> =
            apiService.getClubMembers(
                    dfId = sharedPreferencesUtil.dfId,
                    entityCode = sharedPreferencesUtil.entityCode
            )
            .debounce (1, TimeUnit.HOURS).
            map { it.content as List<UserModel>}

    /**
     * Same pipeline as getClubMembers, but the entity code comes from the caller instead of
     * preferences.
     */
    override fun getClusterMembers(entityCode: String): Observable<List<UserModel>> =
            apiService.getClusterMembers(
                    dfId = sharedPreferencesUtil.dfId,
                    entityCode =  entityCode
            )
            .debounce (1, TimeUnit.HOURS).
            map { it.content as List<UserModel>}

    override suspend fun getMemberDetails(): NetworkResponse<BaseApiSuccess<UserModel>, BaseErrorResponse> {
        val response = apiService.getMemberDetail()

        if (response is NetworkResponse.Success) {
            // If the content is null, the stored user is left unchanged, yet the Success response
            // is still returned.
            val content = response.body.content
            if (content != null) {
                sharedPreferencesUtil.setMyUser(content)
            }
        }

        return response
    }

    /**
     * Passes straight through to the API with no local state change.
     */
    override suspend fun referMember(
        request: ReferMemberRequest
    ): NetworkResponse<Unit, String> = apiService.referMember(request)
}
