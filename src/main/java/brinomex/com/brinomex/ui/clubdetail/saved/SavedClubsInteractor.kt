/*
 * Supplies saved-club data to the presenter. It forwards favorite-club loading and bookmark
 * toggles to the club repository, and wraps club models into list rows sorted by club name.
 */
package brinomex.com.brinomex.ui.clubdetail.saved

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.ui.clubdetail.recycler.SavedClubsListItem

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

class SavedClubsInteractor @Inject constructor(
    private val clubRepository: ClubRepository
) : SavedClubsContract.Interactor  {

    override fun getFavClubs(): Observable<String> {
        return clubRepository.getFavoriteClubs()
    }

    override fun getFavClubsItems(
        clubs: List<ClubModel>,
        bookMarkClickListener: SavedClubsListItem.OnBookMarkClickListener
    ): Observable<List<SavedClubsListItem>> {
        // Each row shares the same bookmark listener.
        val items = arrayListOf<SavedClubsListItem>()
        for (clubModel in clubs) {
            items.add(SavedClubsListItem(clubModel, bookMarkClickListener))
        }
        // Lists of two or more rows are sorted by clubName, so "Zeta" and "Alpha" come out as
        // Alpha, Zeta. An empty or single list is returned as built.
        if (items.size > 1) {
            items.sortBy { it.clubModel.clubName }

        }
        // Emits the built list once and then completes.
        return Observable.just(items)
    }

    override fun toggleBookMark(entityCode: String): Observable<ResponseBody> {
        return clubRepository.toggleBookMark(entityCode)
    }

}
