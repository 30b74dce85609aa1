/*
 * Presenter for a dining reservation screen: most methods show a full-screen loader, subscribe to
 * an interactor call through observe, register that subscription with addDisposable, and pass the
 * result to the view before hiding the loader. Every failure goes through handleError. A
 * party-size change goes through canReserve, which may call initiateReservation, and that call's
 * result is stored on the shared DiningRegisterInfo. createReservation and updateReservation pause
 * the view's timer and restart it only when the call fails.
 */
package brinomex.com.brinomex.ui.dining.home.register

import androidx.fragment.app.FragmentManager
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.dynamitcore.extensions.observe
import javax.inject.Inject

class DiningRegisterPresenter @Inject constructor(
    private val interactor: DiningRegisterInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler
) : BaseMvpPresenter<DiningRegisterContract.View>(), DiningRegisterContract.Presenter {

    /**
     * Shared error path: shows the message built by exceptionHandler and hides the loader, so a
     * failed call does not leave the screen blocked.
     */
    private fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
        activityUtil.setFullScreenLoading(false)
    }

    override fun buildRegisterView(
        registerInfo: DiningRegisterInfo,
        diningRegisterInputInterface: DiningRegisterInputInterface,
        fragmentManager: FragmentManager?
    ) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(
                interactor.buildRegisterView(registerInfo, diningRegisterInputInterface, fragmentManager),
                {
                    // The view is nullable, so a result that arrives after detach is dropped, but
                    // the loader is still hidden.
                    view?.setRecyclerViewItems(it)
                    activityUtil.setFullScreenLoading(false)
                },
                this::handleError
            )
        )
    }

    override fun canReserve(newHeadcount: Int, registerInfo: DiningRegisterInfo) {
        /**
         * only reach out to the network to check if we can make a reservation at that time if we are booking a new
         * reservation
         */
        if (registerInfo.isEdit) {
            // When editing, the new headcount is written with no availability check. If
            // shouldInitializeRequest is false, nothing else happens and the view gets no
            // callback. The !! throws when mealPeriod is null.
            registerInfo.reservationInfo.totalHeadcount = newHeadcount
            if (registerInfo.reservationInfo.mealPeriod!!.shouldInitializeRequest) {
                initiateReservation(registerInfo, false)
            }
        } else {
            activityUtil.setFullScreenLoading(true)
            addDisposable(
                observe(
                    interactor.canReserve(
                        registerInfo.reservationInfo.facilityId.toString(),
                        registerInfo.reservationDate,
                        registerInfo.reservationTime,
                        newHeadcount
                    ),
                    {
                        // Only an accepted size is stored. For example, a change from 2 to 6 that
                        // is refused keeps totalHeadcount at 2 and shows the server's message
                        // instead.
                        if (it.canReserve) {
                            registerInfo.reservationInfo.totalHeadcount = newHeadcount
                            if (registerInfo.reservationInfo.mealPeriod!!.shouldInitializeRequest) {
                                initiateReservation(registerInfo, false)
                            } else {
                                // When no initiation is needed, the view is told here; otherwise
                                // it is told by the success branch of initiateReservation.
                                view?.validatedPartySizeChange()
                                activityUtil.setFullScreenLoading(false)
                            }
                        } else {
                            activityUtil.makeErrorSnack(it.message)
                            activityUtil.setFullScreenLoading(false)
                        }
                    },
                    this::handleError
                )
            )
        }
    }

    override fun createReservation(registerInfo: DiningRegisterInfo) {
        // The timer is paused for the request and restarted only in the error branch, so a
        // completed reservation leaves it paused.
        view?.pauseTimer()
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(
                interactor.createReservation(registerInfo),
                {
                    view?.reservationCompleted(it)
                    activityUtil.setFullScreenLoading(false)
                },
                {
                    handleError(it)
                    view?.restartTimer()
                }
            )
        )
    }

    override fun getUserPeople() {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(
                interactor.getUserPeople(),
                {
                    view?.setUserPeople(it)
                    activityUtil.setFullScreenLoading(false)
                },
                this::handleError
            )
        )
    }

    /**
     * canReserve always passes requestMoreTime as false. A missing reservationId is sent as 0.
     */
    override fun initiateReservation(registerInfo: DiningRegisterInfo, requestMoreTime: Boolean) {
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(
                interactor.initiateReservation(
                    registerInfo.reservationInfo.facilityId.toString(),
                    registerInfo.reservationDate,
                    registerInfo.reservationTime,
                    registerInfo.reservationInfo.totalHeadcount,
                    registerInfo.reservationInfo.reservationId ?: 0,
                    requestMoreTime
                ),
                {
                    // The result is stored on the caller's registerInfo object, so later calls
                    // that receive the same object can read it.
                    registerInfo.diningInitiated = it
                    view?.validatedPartySizeChange()
                    activityUtil.setFullScreenLoading(false)
                },
                this::handleError
            )
        )
    }

    /**
     * The persons from before the edit go to the interactor along with the edited registerInfo.
     */
    override fun updateReservation(registerInfo: DiningRegisterInfo, oldEditPersons: List<DiningPersonModel>) {
        view?.pauseTimer()
        activityUtil.setFullScreenLoading(true)
        addDisposable(
            observe(
                interactor.updateReservation(registerInfo, oldEditPersons),
                {
                    view?.reservationCompleted(it)
                    activityUtil.setFullScreenLoading(false)
                },
                {
                    handleError(it)
                    view?.restartTimer()
                }
            )
        )
    }
}
