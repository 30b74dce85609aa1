/*
 * Implements the login Interactor by forwarding each call to one of three injected repositories.
 * Each method returns the repository's Observable as it is, with no scheduling, mapping or error
 * handling added here. The class keeps no state beyond the repository references, so any order of
 * calls is allowed, and threading is left to whoever subscribes.
 */
package brinomex.com.brinomex.ui.login

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.LoginRepository
import brinomex.com.brinomex.network.repos.UserRepository
import brinomex.com.brinomex.network.requests.ForgotPassRequest
import brinomex.com.brinomex.network.requests.LoginRequest
import brinomex.com.brinomex.network.responses.LoginResponse

import io.reactivex.Observable

import javax.inject.Inject

class LoginInteractor : LoginContract.Interactor {

    private val loginRepository: LoginRepository
    private val userRepository: UserRepository
    private val clubRepository: ClubRepository

    /**
     * Constructor injection through javax.inject supplies the repositories, and each field is
     * assigned exactly once here.
     */
    @Inject
    constructor(loginRepository: LoginRepository, userRepository: UserRepository, clubRepository: ClubRepository) {
        this.loginRepository = loginRepository
        this.userRepository = userRepository
        this.clubRepository = clubRepository
    }

    override fun login(loginJsonObject: LoginRequest): Observable<LoginResponse> {
        return loginRepository.login(loginJsonObject)
    }

    override fun logout(): Observable<Boolean> {
        return loginRepository.logoutRx()
    }

    override fun getMyDetails(): Observable<UserModel> {
        return userRepository.getUserDetails()
    }

    override fun getMyClub(): Observable<ClubModel> {
        return clubRepository.getMyClubDetails()
    }

    /**
     * validateUser and getMyDetails both emit a UserModel but come from separate UserRepository
     * calls.
     */
    override fun validateUser(): Observable<UserModel> {
        return userRepository.validateUser()
    }

    override fun forgotPassword(forgotJsonObject: ForgotPassRequest): Observable<Boolean> {
        return loginRepository.forgotPassword(forgotJsonObject)
    }

    override fun getClubList(): Observable<List<ClubModel>> {
        // The club list comes from the registration-specific repository call.
        return clubRepository.getClubListRegistration()
    }

    override fun registerUser(loginViewModel: LoginViewModel): Observable<LoginResponse> {
        return loginRepository.registerUser(loginViewModel)
    }

    override fun changePassword(loginViewModel: LoginViewModel): Observable<Boolean> {
        // Only the model's changePassJson reaches the repository, whereas registerUser hands over
        // the whole LoginViewModel.
        return loginRepository.changePassword(loginViewModel.changePassJson)
    }
}
