/*
 * Gives suspend access to the check-in endpoints and returns ApiService's NetworkResponse
 * unchanged, so callers must handle the success and error variants themselves.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.checkin.CheckInMethod
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.requests.CheckInRequest
import brinomex.com.brinomex.network.responses.CanUserCheckInResponse
import brinomex.com.brinomex.network.responses.CheckInResponse

import com.haroldadmin.cnradapter.NetworkResponse

class CheckInRepository(
    private val apiService: ApiService
) {

    suspend fun canUserCheckIn(entityId: String): NetworkResponse<CanUserCheckInResponse, String> {
        return apiService.canUserCheckIn(entityId)
    }

    /**
     * The request carries the method's key rather than the method itself, and defered is sent as
     * deferCheckIn, which is false unless the caller sets it.
     */
    suspend fun checkUserIn(entityId: String, method: CheckInMethod, defered: Boolean = false): NetworkResponse<CheckInResponse, String> {
        return apiService.userCheckIn(CheckInRequest(entityId, method.key, deferCheckIn = defered))
    }
}
