/*
 * Declares the login operations. Password change, password reset, login, registration and logoutRx
 * return Observables, while logout and the Firebase token update are suspend calls returning
 * NetworkResponse.
 */
package brinomex.com.brinomex.network.repos.interfaces

import brinomex.com.brinomex.network.requests.ChangePasswordRequest
import brinomex.com.brinomex.network.requests.ForgotPassRequest
import brinomex.com.brinomex.network.requests.LoginRequest
import brinomex.com.brinomex.network.responses.LoginResponse
import brinomex.com.brinomex.ui.login.LoginViewModel
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse
import com.haroldadmin.cnradapter.NetworkResponse
import io.reactivex.Observable

interface ILoginRepository {
    fun changePassword(changeJson: ChangePasswordRequest):Observable<Boolean>
    fun forgotPassword(forgotJson: ForgotPassRequest): Observable<Boolean>
    fun login(loginJson: LoginRequest): Observable<LoginResponse>
    /**
     * Registration takes the whole LoginViewModel rather than a request object.
     */
    fun registerUser(loginViewModel: LoginViewModel):Observable<LoginResponse>
    fun logoutRx(): Observable<Boolean>
    suspend fun logout(): NetworkResponse<BaseApiSuccess<Boolean>, BaseErrorResponse>
    /**
     * The error side is a String, not BaseErrorResponse.
     */
    suspend fun updateFirebaseToken(token: String): NetworkResponse<Unit, String>
}
