/*
 * Presents a user's saved clubs. It asks SavedClubsInteractor for the stored favourites, matches
 * them against the clubs it is given, and pushes the results to the view. Bookmark toggles also go
 * through the interactor, and their outcome is reported back to the view. Each request registers
 * its subscription through addDisposable, so the base presenter holds it. Any stream error is
 * turned into a message by ExceptionHandler and shown as an error snack.
 */
package brinomex.com.brinomex.ui.clubdetail.saved

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.ui.clubdetail.recycler.SavedClubsListItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.dynamitcore.extensions.observe
import org.json.JSONArray
import org.json.JSONException
import javax.inject.Inject

class SavedClubsPresenter @Inject constructor(
    private val interactor: SavedClubsInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler
) : BaseMvpPresenter<SavedClubsContract.View>(), SavedClubsContract.Presenter {

    /**
     * favItems is parsed as a JSON array of entity codes, and the output keeps the order of those
     * codes, not the order of clubs. For example, codes ["B","Z","A"] with clubs A and B give [B,
     * A], because Z has no match and is dropped.
     */
    override fun getFavClubs(clubs: List<ClubModel>) {
        addDisposable(
            interactor.getFavClubs().observe(
                { favItems ->
                    val favourites = mutableListOf<String>()
                    val clubModelList = arrayListOf<ClubModel>()

                    try {
                        val jsonarray = JSONArray(favItems)
                        val length = jsonarray.length()
                        for (i in 0 until length) {
                            val stringObj = jsonarray.getString(i)
                            favourites.add(stringObj)
                        }


                        favourites.forEach {

                            // find takes the first club with an equal _entityCode. Each code scans
                            // the whole list, so a code repeated in the array adds that club
                            // twice.
                            val clubModel = clubs.find { clubModal ->
                                clubModal._entityCode == it
                            }

                            if (clubModel != null) {
                                clubModelList.add(clubModel)
                            }

                        }

                        view?.setFavItems(clubModelList)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                },
                this::handleError)
        )
    }

    override fun getFavClubsItems(
        clubs: List<ClubModel>,
        bookMarkClickListener: SavedClubsListItem.OnBookMarkClickListener
    ) {
        addDisposable(
            interactor.getFavClubsItems(clubs, bookMarkClickListener = bookMarkClickListener).observe(
                {
                    view?.setClubItems(it)
                },
                this::handleError)
        )
    }

    private fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
    }

    /**
     * The presenter keeps no bookmark state. On success it passes the entityCode and position back
     * so the view can update that row itself.
     */
    override fun toogleBookMark(entityCode: String, position: Int) {
        addDisposable(
            interactor.toggleBookMark(entityCode).observe(
                {
                    view?.setFavDecision(entityCode, position)
                },
                this::handleError)
        )
    }


}
