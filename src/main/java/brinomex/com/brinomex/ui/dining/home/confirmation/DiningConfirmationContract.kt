/*
 * Declares the MVP contract for the dining reservation confirmation screen. The View receives
 * recycler items and the results of cancel and edit actions. The Presenter takes each request with
 * a DiningReservationModel. The Interactor answers with RxJava Observables whose result types
 * match the View callbacks.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation

import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import io.reactivex.Observable

class DiningConfirmationContract {
    interface View: Mvp.View {
        fun setRecyclerItems(items: List<BaseRecyclerItem>)
        fun onCanceledReservation()
        fun onEditReservation(diningRegisterInfo: DiningRegisterInfo)
    }

    interface Presenter: Mvp.Presenter<View> {
        fun getConfirmationView(diningReservationModel: DiningReservationModel, inputListener: DiningConfirmationInputInterface)
        fun cancelReservation(diningReservationModel: DiningReservationModel)
        fun getEditInfo(diningReservationModel: DiningReservationModel)
    }

    interface Interactor {
        /**
         * Emits a single item, while getExtraInfo emits a whole list and also takes the input
         * listener passed to getConfirmationView.
         */
        fun getReservationInfo(reservation: DiningReservationModel): Observable<BaseRecyclerItem>
        fun getExtraInfo(reservation: DiningReservationModel, inputListener: DiningConfirmationInputInterface): Observable<List<BaseRecyclerItem>>
        fun cancelReservation(diningReservationModel: DiningReservationModel): Observable<Boolean>
        fun getEditInfo(diningReservationModel: DiningReservationModel): Observable<DiningRegisterInfo>
    }
}
