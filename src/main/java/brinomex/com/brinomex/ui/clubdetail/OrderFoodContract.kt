/*
 * Defines the order-food screen's three MVP roles. The interactor yields a token as an Observable,
 * the presenter requests it, and the view receives it through setToken.
 */
package brinomex.com.brinomex.ui.clubdetail

import brinomex.com.brinomex.mvp.Mvp

import io.reactivex.Observable

class OrderFoodContract {
    interface Interactor {
        fun getJWTToken(mdmID: String, firstName: String, lastName: String): Observable<String>
    }

    interface Presenter : Mvp.Presenter<View> {
        fun getJWTToken(mdmID: String, firstName: String, lastName: String)
    }

    interface View : Mvp.View {
        fun setToken(token: String)
    }
}
