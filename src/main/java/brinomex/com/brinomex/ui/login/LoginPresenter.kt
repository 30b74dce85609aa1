/*
 * Drives the login screen by chaining interactor requests, each wrapped by `observe` with a
 * success and an error callback and registered through `addDisposable`. A normal login runs login,
 * then user validation, then fetching the user's club, and only then tells the view it is logged
 * in. Registration feeds into that same login chain. The change-password flow logs in, changes the
 * password, then logs out. Each step starts only from the previous step's success callback, so any
 * failure stops the rest of its chain.
 */
package brinomex.com.brinomex.ui.login

import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import javax.inject.Inject

class LoginPresenter @Inject constructor(
    private val interactor: LoginInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler,
    private val analyticsService: AnalyticsService
) : BaseMvpPresenter<LoginContract.View>(), LoginContract.Presenter {


    // Logs in with the current credentials first, then changes the password and logs out.
    override fun changePassword(loginViewModel: LoginViewModel) {
        // The loader stays on across all three chained requests; only the logout step or
        // `handleError` turns it off.
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(interactor.login(loginViewModel.loginForChangeJson),
                {
                    changePasswordPostLogin(loginViewModel)
                },
                { exception -> handleError(exception) }
            )
        )
    }

    /**
     * Reached only from a successful login; the login result itself is not used.
     */
    private fun changePasswordPostLogin(loginViewModel: LoginViewModel) {
        addDisposable(
            observe(interactor.changePassword(loginViewModel),
                {
                    logoutPostPasswordChange()
                },
                { exception -> handleError(exception) }
            )
        )
    }

    override fun forgotPassword(loginViewModel: LoginViewModel) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(interactor.forgotPassword(loginViewModel.forgotPassJson),
                {
                    analyticsService.forgotPassword()
                    // Passes false, whereas the change-password chain passes true after logging
                    // out.
                    view?.resetPassword(false)
                    activityUtil.setFullScreenLoading(false)
                },
                { exception -> handleError(exception) }
            )
        )
    }


    /**
     * Shows no loader for this request, yet a failure still calls `handleError`, which hides the
     * loader.
     */
    override fun getClubList() {
        addDisposable(
            observe(interactor.getClubList(),
                { clubs -> view?.setClubList(clubs)},
                { exception -> handleError(exception) }
            )
        )
    }

    override fun login(loginViewModel: LoginViewModel) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(interactor.login(loginViewModel.loginJson),
                {
                    analyticsService.loginSuccess()
                    // Starts the validate-then-club chain, so the loader stays on until the club
                    // request finishes or any step fails.
                    validate()
                },
                { exception ->
                    analyticsService.loginError(exception.message.orEmpty())
                    handleError(exception)
                }
            )
        )
    }

    override fun registerUser(loginViewModel: LoginViewModel) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(interactor.registerUser(loginViewModel),
                {
                    analyticsService.createAccountSuccess()
                    // Reuses the full login flow with the same model, which turns the loader on
                    // again and continues into validation and the club fetch.
                    login(loginViewModel)
                },
                { exception ->
                    analyticsService.createAccountError(exception.message.orEmpty())
                    handleError(exception)
                }
            )
        )
    }

    /**
     * Builds the request body from the raw user name and email, and records no analytics and shows
     * no loader, unlike `forgotPassword`.
     */
    override fun resetForgotPassword(userName: String, email: String) {
        addDisposable(
            observe(interactor.forgotPassword(LoginViewModel.getForgotPassJson(userName, email)),
                { view?.resetPassword(false) },
                { exception -> handleError(exception) }
            )
        )
    }

    private fun validate() {
        addDisposable(
            observe(interactor.validateUser(),
                { getClub() },
                { exception -> handleError(exception) }
            )
        )
    }

    /**
     * The returned club is ignored; only success matters before `loggedIn` is called, and the
     * loader is not hidden here.
     */
    private fun getClub() {
        addDisposable(
            observe(interactor.getMyClub(),
                { view?.loggedIn() },
                { exception -> handleError(exception) }
            )
        )
    }

    private fun logoutPostPasswordChange() {
        addDisposable(
            observe(interactor.logout(),
                {
                    view?.resetPassword(true)
                    activityUtil.setFullScreenLoading(false)
                },
                { e -> handleError(e) }
            )
        )
    }

    private fun handleError(throwable: Throwable) {
        // Every failure in every chain ends here, so showing the error snack and hiding the loader
        // happen in one place.
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable, true))
        activityUtil.setFullScreenLoading(false)
    }
}
