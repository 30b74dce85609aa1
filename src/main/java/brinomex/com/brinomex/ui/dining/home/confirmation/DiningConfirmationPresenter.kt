/*
 * Runs the confirmation screen's actions: each one turns on full-screen loading, subscribes to an
 * interactor stream, and passes the result to the view. Loading is turned off when the result
 * arrives, or by handleError if the stream fails. The confirmation view loads in two stages: the
 * reservation item is shown alone first, then the extra rows are added after it. Each subscription
 * is registered with addDisposable.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation

import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.dynamitcore.extensions.observe
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import javax.inject.Inject

class DiningConfirmationPresenter @Inject constructor(private val interactor: DiningConfirmationInteractor, private val activityUtil: CcActivityUtil, private val exceptionHandler: ExceptionHandler) : BaseMvpPresenter<DiningConfirmationContract.View>(), DiningConfirmationContract.Presenter {

 override fun cancelReservation(diningReservationModel: DiningReservationModel) {
  activityUtil.setFullScreenLoading(true)
  addDisposable(interactor.cancelReservation(diningReservationModel).observe({
   view?.onCanceledReservation()
   activityUtil.setFullScreenLoading(false)
  }, this::handleError))
 }

 override fun getConfirmationView(diningReservationModel: DiningReservationModel, inputListener: DiningConfirmationInputInterface) {
  activityUtil.setFullScreenLoading(true)
  addDisposable(interactor.getReservationInfo(diningReservationModel).observe({
   view?.setRecyclerItems(listOf(it))
   // Loading is not cleared on this path, so the spinner stays on until getExtraView succeeds or
   // fails.
   getExtraView(diningReservationModel, inputListener, it)
  }, this::handleError))
 }

 private fun getExtraView(diningReservationModel: DiningReservationModel, inputListener: DiningConfirmationInputInterface, reservationItem: BaseRecyclerItem) {
  activityUtil.setFullScreenLoading(true)
  addDisposable(interactor.getExtraInfo(diningReservationModel, inputListener).observe({
   // If the view is gone, the rows are dropped, but loading is still turned off below.
   view?.let { currentView ->
    val list = ArrayList<BaseRecyclerItem>()
    // The reservation item goes first so that the full list replaces the single-item list shown
    // earlier without losing it.
    list.add(reservationItem)
    list.addAll(it)
    currentView.setRecyclerItems(list)
   }
   activityUtil.setFullScreenLoading(false)
  }, this::handleError))
 }

 /**
  * This shared error path shows the mapped message and clears loading, so a failure at any stage
  * ends the spinner.
  */
 private fun handleError(throwable: Throwable) {
  activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
  activityUtil.setFullScreenLoading(false)
 }

 override fun getEditInfo(diningReservationModel: DiningReservationModel) {
  activityUtil.setFullScreenLoading(true)
  addDisposable(interactor.getEditInfo(diningReservationModel).observe({
   view?.onEditReservation(it)
   activityUtil.setFullScreenLoading(false)
  }, this::handleError))
 }

}
