/*
 * Declares the three MVP roles of the login screen, the View, Presenter and Interactor interfaces.
 * The Presenter takes a LoginViewModel or plain strings from the view. The Interactor returns
 * RxJava Observables for network and account work. Results go back to the view through loggedIn,
 * resetPassword and setClubList.
 */
package brinomex.com.brinomex.ui.login

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.network.requests.ForgotPassRequest
import brinomex.com.brinomex.network.requests.LoginRequest
import brinomex.com.brinomex.network.responses.LoginResponse

import io.reactivex.Observable

class LoginContract {

    interface View : Mvp.View {
        fun loggedIn()
        /**
         * The login flag is passed through to the view; what it selects is up to the View
         * implementation.
         */
        fun resetPassword(login: Boolean)
        fun setClubList(items: List<ClubModel>)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun login(loginViewModel: LoginViewModel)
        fun forgotPassword(loginViewModel: LoginViewModel)
        fun resetForgotPassword(userName: String, email: String)
        fun getClubList()
        fun registerUser(loginViewModel: LoginViewModel)
        fun changePassword(loginViewModel: LoginViewModel)
    }

    interface Interactor {
        fun login(loginJsonObject: LoginRequest): Observable<LoginResponse>
        fun logout(): Observable<Boolean>
        fun getMyDetails(): Observable<UserModel>
        fun getMyClub(): Observable<ClubModel>
        fun validateUser(): Observable<UserModel>
        fun forgotPassword(forgotJsonObject: ForgotPassRequest): Observable<Boolean>
        fun getClubList(): Observable<List<ClubModel>>
        /**
         * Registration answers with a LoginResponse, the same type that login returns.
         */
        fun registerUser(loginViewModel: LoginViewModel): Observable<LoginResponse>
        fun changePassword(loginViewModel: LoginViewModel): Observable<Boolean>
    }
}
