/*
 * Defines the token step for the sign-on screen. Interactor yields the token as an
 * Observable<String>, View.setToken receives a token, and the fragment starts the step by calling
 * Presenter.getJWTToken with the same four member fields.
 */
package brinomex.com.brinomex.ui.clubdetail

import brinomex.com.brinomex.mvp.Mvp
import io.reactivex.Observable

class GolfConnectContract {
  interface Interactor {
    fun getJWTToken(
      mdmID: String,
      firstName: String,
      lastName: String,
      clubNumber: String
    ): Observable<String>
  }

  interface View : Mvp.View {
    fun setToken(token: String)
  }

  interface Presenter : Mvp.Presenter<GolfConnectContract.View> {
    fun getJWTToken(
      mdmID: String,
      firstName: String,
      lastName: String,
      clubNumber: String
    )
  }
}
