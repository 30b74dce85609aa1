/*
 * Requests a member's token through the interactor, parses the returned string as JSON and hands
 * its Token field to the attached view. The subscription is registered with addDisposable; stream
 * failures become an error snackbar via the exception handler, while a malformed reply is only
 * printed.
 */
package brinomex.com.brinomex.ui.clubdetail

import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.dynamitcore.extensions.observe

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class OrderFoodPresenter @Inject constructor(
    private val interactor: OrderFoodInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler
): BaseMvpPresenter<OrderFoodContract.View>(), OrderFoodContract.Presenter {
    override fun getJWTToken(mdmID: String, firstName: String, lastName: String) {
        addDisposable(
            interactor.getJWTToken(mdmID,firstName,lastName)
            .observe({
                try {
                    val jobj = JSONObject(it)
                    // A reply of {"Token":"abc"} yields abc; a missing Token or non-JSON text
                    // throws JSONException, and if no view is attached the token is dropped.
                    view?.setToken(jobj.getString("Token"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },::handleError))
    }

    private fun handleError(error: Throwable){
        activityUtil.makeErrorSnack(exceptionHandler.handle(error))
    }
}
