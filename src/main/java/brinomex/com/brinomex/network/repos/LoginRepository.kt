/*
 * Wraps the sign-in, password, logout and push-token API calls, stamping most outgoing requests
 * with the device UUID from shared preferences. Successful responses update stored session state.
 * The Rx methods return Observables whose errors pass straight through. The suspend methods return
 * the raw NetworkResponse. Logout clears preferences and the club data table only after the server
 * accepts it.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.database.CcDataBase
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.repos.interfaces.ILoginRepository
import brinomex.com.brinomex.network.requests.ChangePasswordRequest
import brinomex.com.brinomex.network.requests.ForgotPassRequest
import brinomex.com.brinomex.network.requests.LoginRequest
import brinomex.com.brinomex.network.requests.LogoutRequest
import brinomex.com.brinomex.network.requests.UpdatePushRequest
import brinomex.com.brinomex.network.responses.LoginResponse
import brinomex.com.brinomex.ui.login.LoginViewModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse

import com.haroldadmin.cnradapter.NetworkResponse

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository(
    private val apiService: ApiService,
    private val sharedPreferencesUtil: SharedPreferencesUtil,
    private val ccDataDAO: CcDataBase?
) : ILoginRepository {
    /**
     * Any emitted response maps to true; a failure arrives as an Observable error, so false is
     * never emitted.
     */
    override fun changePassword(changeJson: ChangePasswordRequest): Observable<Boolean> =
        apiService.changePassword(changeJson).map { true}

    override fun forgotPassword(forgotJson: ForgotPassRequest): Observable<Boolean> {
        // Mutates the caller's request object rather than copying it.
        forgotJson.DeviceIdentifier = sharedPreferencesUtil.getUUID()
        return apiService.forgotPassword(forgotJson).map {
            // Runs only when the API emits a value, so the reset-token flag is set only after the
            // server accepts the request.
            sharedPreferencesUtil.setHasResetToken()
            true
        }
    }

    override fun login(loginJson: LoginRequest) : Observable<LoginResponse> {
        loginJson.DeviceIdentifier = sharedPreferencesUtil.getUUID()
        loginJson.DeviceType = "Android"

        // Before emitting, stores dfId and dfBillingId, clears the reset-token flag that
        // forgotPassword sets, and records travel membership.
        return apiService.login(loginJson).flatMap {
            sharedPreferencesUtil.storeTokens(
                dfId = it.dfId,
                dfBillingId = it.dfBillingId
            )
            sharedPreferencesUtil.setHasResetToken(hasToken = false)
            sharedPreferencesUtil.setIsTravelMember(it.travelMember)
            Observable.just(it)
        }
    }

    override suspend fun logout(): NetworkResponse<BaseApiSuccess<Boolean>, BaseErrorResponse> {
        val response =  apiService.logout(
            LogoutRequest(
                DeviceIdentifier = sharedPreferencesUtil.getUUID()
            )
        )

        // The local cleanup runs on the IO dispatcher. A failed response is returned unchanged and
        // leaves the local session intact.
        withContext(Dispatchers.IO) {
            if (response is NetworkResponse.Success) {
                sharedPreferencesUtil.logout()
                ccDataDAO?.clubDataDao()?.delete()
            }
        }

        return response
    }

    override fun logoutRx(): Observable<Boolean> =
        apiService.logoutRx(
            LogoutRequest(
                DeviceIdentifier = sharedPreferencesUtil.getUUID()
            )
        ).map {
            // Same cleanup as logout, but it runs inside map on whichever scheduler emits. A null
            // ccDataDAO skips the table delete.
            sharedPreferencesUtil.logout()
            ccDataDAO?.clubDataDao()?.delete()

            true
        }

    override fun registerUser(loginViewModel: LoginViewModel) : Observable<LoginResponse> {
        // Takes the request from the view model and mutates it in place. Unlike login, nothing
        // from the response is stored.
        val registerJson = loginViewModel.registerJson
        registerJson.DeviceIdentifier = sharedPreferencesUtil.getUUID()
        registerJson.DeviceType = "Android"

        return apiService.registerUser(registerJson)
    }

    /**
     * This request carries only the device type and token, with no DeviceIdentifier.
     */
    override suspend fun updateFirebaseToken(
        token: String
    ): NetworkResponse<Unit, String> =
        apiService.updateFirebaseToken(
            UpdatePushRequest(
                DeviceType = "Android",
                PushToken = token
            )
        )

}
