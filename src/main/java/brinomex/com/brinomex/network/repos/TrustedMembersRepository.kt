/*
 * Wraps the API calls that add, search, list, delete and revoke trusted members. Each id or search
 * term is placed in its request object or passed as a parameter. Most calls unwrap the response to
 * its content list.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.trustedmembers.TrustedEmailSearchModel
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.requests.AddBuddyRequest
import brinomex.com.brinomex.network.requests.DeleteBuddyRequest
import brinomex.com.brinomex.network.requests.RevokeBuddyRequest
import brinomex.com.brinomex.util.SharedPreferencesUtil
import io.reactivex.Observable
import okhttp3.ResponseBody

class TrustedMembersRepository(private val apiService: ApiService,
                                private val sharedPreferencesUtil: SharedPreferencesUtil
) {

    fun addBuddy(dfId: String) : Observable<ResponseBody>{
        // Only this call returns the raw ResponseBody without unwrapping.
        return apiService.addBuddy(AddBuddyRequest(dfId))
    }

    fun deleteBuddy(id: String) : Observable<List<TrustedMemberModel>>{
        // Emits the member list carried in the response content.
        return apiService.deleteBuddy(DeleteBuddyRequest(id)).map { it.content }
    }

    fun getApprovedBuddies() : Observable<List<TrustedMemberModel>>{
        return apiService.getApprovedBuddies().map { it.content }
    }

    fun getBuddyList() : Observable<List<TrustedMemberModel>>{
        return apiService.getBuddyList().map { it.content }
    }

    fun revokeApprovedBuddy(id: String) : Observable<List<TrustedMemberModel>>{
        // Like deleteBuddy, the id goes in a request object, and the call emits the member list
        // from the reply.
        return apiService.revokeApprovedBuddy(RevokeBuddyRequest(id)).map { it.content }
    }

    fun searchBuddy(entityCode: String, email: String) : Observable<List<TrustedEmailSearchModel>>{
        // Both the entity code and the email are passed as separate arguments. The matches come
        // back as search models, not member models.
        return apiService.searchBuddy(entityCode, email).map { it.content }
    }
}
