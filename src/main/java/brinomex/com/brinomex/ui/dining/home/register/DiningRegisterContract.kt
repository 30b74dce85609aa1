/*
 * Groups the model-view-presenter interfaces for the dining registration screen: the View, a
 * Presenter bound to that View, and an Interactor that performs the data operations. Each
 * Interactor method returns an RxJava Observable, while every Presenter method of the same name
 * returns nothing. The View declares callbacks such as setUserPeople, reservationCompleted and
 * setRecyclerViewItems for delivering results to the screen.
 */
package brinomex.com.brinomex.ui.dining.home.register

import androidx.fragment.app.FragmentManager
import brinomex.com.brinomex.models.dining.DiningCanReserveModel
import brinomex.com.brinomex.models.dining.DiningInitiateModel
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.dining.DiningUserPeopleModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable

class DiningRegisterContract {

    interface Interactor {
        fun getUserPeople(): Observable<DiningUserPeopleModel>

        fun canReserve(facilityId: String, reservationDate: String, reservationTime: String, headcount: Int): Observable<DiningCanReserveModel>

        /**
         * Takes the facility, date, time, headcount and reservation id separately, along with a
         * flag for asking for more time.
         */
        fun initiateReservation(facilityId: String, date: String, time: String, headcount: Int, reservationId: Int, requestMoreTime: Boolean): Observable<DiningInitiateModel>

        fun createReservation(registerInfo: DiningRegisterInfo): Observable<DiningReservationModel>

        /**
         * Unlike createReservation, this also receives the list of diners as it was before
         * editing.
         */
        fun updateReservation(registerInfo: DiningRegisterInfo, oldEditPersons: List<DiningPersonModel>): Observable<DiningReservationModel>

        /**
         * The input interface bundles every listener the screen's items and sheets need. The
         * FragmentManager may be null.
         */
        fun buildRegisterView(registerInfo: DiningRegisterInfo, diningRegisterInputInterface: DiningRegisterInputInterface, fragmentManager: FragmentManager?): Observable<List<BaseRecyclerItem>>
    }

    interface Presenter : Mvp.Presenter<DiningRegisterContract.View> {
        fun getUserPeople()

        /**
         * The Presenter takes the proposed headcount apart from registerInfo, and the View has
         * validatedPartySizeChange for an accepted change.
         */
        fun canReserve(newHeadcount: Int, registerInfo: DiningRegisterInfo)

        fun initiateReservation(registerInfo: DiningRegisterInfo, requestMoreTime: Boolean)

        fun createReservation(registerInfo: DiningRegisterInfo)

        fun updateReservation(registerInfo: DiningRegisterInfo, oldEditPersons: List<DiningPersonModel>)

        fun buildRegisterView(registerInfo: DiningRegisterInfo, diningRegisterInputInterface: DiningRegisterInputInterface, fragmentManager: FragmentManager?)
    }

    interface View : Mvp.View {
        fun validatedPartySizeChange()

        fun setUserPeople(userPeopleModel: DiningUserPeopleModel)

        fun restartTimer()

        fun pauseTimer()

        fun reservationCompleted(diningReservationModel: DiningReservationModel)

        fun setRecyclerViewItems(items: List<BaseRecyclerItem>)
    }
}
