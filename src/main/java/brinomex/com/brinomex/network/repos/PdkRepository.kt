/*
 * Passes the invitation-key request for a given dfId straight to the API, returning its Observable
 * unchanged.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.PdkInfo
import brinomex.com.brinomex.network.ApiService
import io.reactivex.Observable

class PdkRepository(private val apiService: ApiService){

    fun getPdkInvitationKey(dfId: String): Observable<PdkInfo> {
        return apiService.getPdkInvitationKey(dfId)
    }

}
