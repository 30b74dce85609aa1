/*
 * Loads the dashboard's configuration, club, unread count and validated user and passes each to
 * the view, with every Rx stream registered through addDisposable. Club data is first read from a
 * cached JSON row. The interactor is asked instead when that row has no date, is older than DAY,
 * errors or completes without being used. Results go to the nullable view, so nothing is delivered
 * once it is gone. Errors go to exceptionHandler, and user validation errors are also shown as an
 * error snack.
 */
package brinomex.com.brinomex.ui.dashboard

import android.util.Log
import brinomex.com.brinomex.database.CcDataBase
import brinomex.com.brinomex.database.ClubData
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.clubs.ClubModelDashboard
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * One day in milliseconds (24 × 60 × 60 × 1000), the age limit that inCachingPeriod applies to
 * cached club data.
 */
const val DAY = 86400000L
const val DAYS_CACHING = 1

class DashboardPresenter @Inject constructor(val interactor: DashboardInteractor,
                                             val activityUtil: CcActivityUtil,
                                             val exceptionHandler: ExceptionHandler,
                                             val analyticsService: AnalyticsService,
                                             val ccDataBase: CcDataBase,
                                             val moshi: Moshi) : BaseMvpPresenter<DashboardContract.View>(), DashboardContract.Presenter {

    override fun getConfigModel() {
        addDisposable(interactor.getConfigModel().observe({ model: ConfigModel -> view?.setConfigModel(model) }) { e -> exceptionHandler.handle(e) })
    }

    override fun getMyClub() {
        // The cached row is read on the io scheduler and handled on the main thread; the error
        // callback and the third, completion callback both fall back to the API request.
        addDisposable(ccDataBase.clubDataDao().getClubDate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: ClubData ->
                    val date = data.date
                    if (date != null) {
                        // Cached club data is only used while it is younger than a day
                        if (inCachingPeriod(Date(date))) {
                            // The cached JSON is decoded with Moshi; if decoding gives null, no
                            // club is set and no request is made.
                            moshi.adapter(ClubModelDashboard::class.java).fromJson(data.clubModel)?.let {
                                view?.setMyClub(it)
                            }
                        } else {
                            getMyClubApiRequest()
                        }
                    } else {
                        // A row without a date cannot be aged, so it is treated like a stale one.
                        getMyClubApiRequest()
                    }
            }, {
                Log.e(DashboardPresenter::class.java.canonicalName, it.message.toString())
                getMyClubApiRequest()
                },  {
                getMyClubApiRequest()
            }))
    }

    override fun getMyClubApiRequest() {
        addDisposable(interactor.getMyClub().observe({ myClub: ClubModelDashboard ->
                    view?.setMyClub(myClub)
            }){ e -> exceptionHandler.handle(e) })
    }

    override fun getUnreadCount() {
        addDisposable(interactor.unreadCount.observe({ integer: Int -> view?.setUnreadCount(integer) }) { e -> exceptionHandler.handle(e) })
    }

    override fun validateUser() {
        // On success the entity code and membership length go to analytics before the view is
        // told; failures go through handleError rather than straight to exceptionHandler.
        addDisposable(interactor.validateUser()
                .observe({ userModel: UserModel ->
                    analyticsService.setEntityCode(userModel.entityCode)
                    analyticsService.setMembershipLength(userModel)
                    view?.userValidated(userModel)
                }, this::handleError))
    }

    private fun handleError(throwable: Throwable) {
        // The value returned by exceptionHandler.handle is what makeErrorSnack receives.
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
    }

    private fun inCachingPeriod(date: Date): Boolean{
        // True only when the stamp is later than exactly one DAY before now: with now at
        // 100,000,000 ms the cutoff is 13,600,000, so a stamp of 20,000,000 counts as fresh and
        // 13,600,000 does not.
        return (date.time > System.currentTimeMillis() - DAY)
    }
}
