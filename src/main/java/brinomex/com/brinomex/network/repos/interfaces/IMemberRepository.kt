/*
 * Declares member lookups: club, cluster and searched member lists as Observables, plus suspend
 * calls for member details and member referrals.
 */
package brinomex.com.brinomex.network.repos.interfaces

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.network.requests.ReferMemberRequest
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse
import io.reactivex.Observable

interface IMemberRepository {
    fun getClubMembers(): Observable<List<UserModel>>
    /**
     * This is the only list call that takes an entity code.
     */
    fun getClusterMembers(entityCode:String):Observable<List<UserModel>>
    fun getAllSearchedClubMembers(): Observable<List<UserModel>>
    suspend fun getMemberDetails(): NetworkResponse<BaseApiSuccess<UserModel>, BaseErrorResponse>
    suspend fun referMember(request: ReferMemberRequest): NetworkResponse<Unit, String>
}
