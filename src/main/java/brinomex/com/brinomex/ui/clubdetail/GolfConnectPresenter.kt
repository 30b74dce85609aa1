/*
 * Requests the golf connect token through the interactor, parses the reply string as JSON and
 * hands its Token field to the attached view. Stream errors become an error snackbar worded by the
 * exception handler. The subscription is passed to addDisposable from the base presenter.
 */
package brinomex.com.brinomex.ui.clubdetail

import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.dynamitcore.extensions.observe

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class GolfConnectPresenter @Inject constructor(
    private val interactor: GolfConnectInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler
) : BaseMvpPresenter<GolfConnectContract.View>(), GolfConnectContract.Presenter {

    private fun handleError(throwable : Throwable) {
        // The handler turns the throwable into the message text, and activityUtil shows it.
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
    }

    override fun getJWTToken(mdmID: String, firstName: String, lastName: String, clubNumber: String) {
        addDisposable(interactor.getJWTToken(mdmID, firstName, lastName, clubNumber).observe({
            // A reply that is not JSON, or that lacks a "Token" field, lands in the catch, and
            // then the view gets nothing.
            try
            {
                val obj = JSONObject(it)
                // If no view is attached when the reply arrives, the safe call drops the token
                // silently.
                view?.setToken(obj.getString("Token"))
            }
            catch(e: JSONException)
            {
                e.printStackTrace()
            }

        }, ::handleError))
    }
}
