/*
 * Loads one club's details, the list items built from them, app config and the favourite and
 * bookmark state through the interactor, then hands each result to the attached view. Every
 * request is an observable subscription registered with addDisposable. getView() is null-checked
 * each time, so a result that arrives with no view attached is dropped. Club details and club
 * items are chained: each club that arrives triggers a second request for its recycler items,
 * which gets the same listeners and flags.
 */
package brinomex.com.brinomex.ui.clubdetail

import android.view.View

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubAmenityCardListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubLocationListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons.ClubButtonClickListener
import brinomex.com.brinomex.ui.dashboard.UserAccessState
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.dynamitcore.extensions.observe

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException

class ClubDetailPresenter @Inject constructor(
    private val interactor: ClubDetailInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler
): BaseMvpPresenter<ClubDetailContract.View>(), ClubDetailContract.Presenter {

    /**
     * Turns the throwable into a message through exceptionHandler and shows it as an error
     * snackbar. Most requests here use it as their error callback.
     */
    private fun handleError(throwable: Throwable) = activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))

    override fun getClubDetails(
        entityCode: String,
        clickListener: View.OnClickListener,
        clubLocationListener: ClubLocationListItem.ClubLocationListener,
        amenityListener: ClubAmenityCardListItem.OnAmenityClickListener,
        isMyClub: Boolean,
        userAccessState: UserAccessState,
        isProviderGroupClub: Boolean,
        clubButtonClickListener: ClubButtonClickListener
    ) {
        // On success the club is set on the view first, and then passed to getClubList so the item
        // list is built from the same model.
        addDisposable(interactor.getClubDetails(entityCode).observe({ club ->
            getView()?.setClub(club)
            getClubList(
                club,
                clickListener,
                clubLocationListener,
                amenityListener,
                isMyClub,
                userAccessState,
                isProviderGroupClub,
                clubButtonClickListener
            )
        }, this::handleError))
    }

    override fun getClubList(
        clubModel: ClubModel,
        clickListener: View.OnClickListener,
        clubLocationListener: ClubLocationListItem.ClubLocationListener,
        amenityListener: ClubAmenityCardListItem.OnAmenityClickListener,
        isMyClub: Boolean,
        userAccessState: UserAccessState,
        isProviderGroupClub: Boolean,
        clubButtonClickListener: ClubButtonClickListener
    ) {
        // The interactor builds the recycler items from the model, listeners and access flags. The
        // presenter only forwards the finished list to the view.
        addDisposable(interactor.getClubItems(
            clubModel,
            clickListener,
            clubLocationListener,
            amenityListener,
            isMyClub,
            userAccessState,
            isProviderGroupClub,
            clubButtonClickListener
        ).observe({
            getView()?.setClubItems(it)
        }, this::handleError))
    }

    override fun getConfigModel() {
        // Errors here go to exceptionHandler.handle directly rather than handleError, so a failed
        // config load shows no snackbar.
        addDisposable(interactor.getConfigModel().observe({ configModel: ConfigModel ->
            getView()?.setConfigModel(configModel)
        }, { exceptionHandler.handle(it) }))
    }

    override fun getFavClubs() {
        addDisposable(interactor.getFavClubs().observe({ it ->
            // The response is a JSON array of favourite club entity codes
            val favCodes = arrayListOf<String>()
            // If the response can't be parsed, the catch block only prints the stack trace. The
            // view then gets no setFavDecision call at all, not even an empty list.
            try {
                val jsonArray = JSONArray(it)
                for (i in 0 until jsonArray.length()) {
                    // Each element is read as a string. For ["A1","B2"] the view receives the list
                    // [A1, B2].
                    val entityCode = jsonArray.getString(i)
                    favCodes.add(entityCode)
                }
                getView()?.setFavDecision(favCodes)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, this::handleError))
    }

    override fun toogleBookMark(entityCode: String) {
        addDisposable(interactor.toggleBookMark(entityCode).observe({
            // On success the view gets null instead of a list of codes.
            getView()?.setFavDecision(null)
        }, this::handleError))
    }
}
