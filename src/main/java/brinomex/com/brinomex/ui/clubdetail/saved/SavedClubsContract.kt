/*
 * Sets out the MVP contracts for the saved-clubs screen. The interactor exposes Observables: the
 * favourites arrive as a String, a bookmark toggle as a raw response body, and built list items as
 * SavedClubsListItem lists. The view receives the results.
 */
package brinomex.com.brinomex.ui.clubdetail.saved

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.ui.clubdetail.recycler.SavedClubsListItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable
import okhttp3.ResponseBody

class SavedClubsContract{
    interface Interactor{
        fun getFavClubs(): Observable<String>
        fun toggleBookMark(entityCode:String):Observable<ResponseBody>
        fun getFavClubsItems(clubs:List<ClubModel>, bookMarkClickListener: SavedClubsListItem.OnBookMarkClickListener):Observable<List<SavedClubsListItem>>
    }
    interface View: Mvp.View{
        fun setFavItems(items:List<ClubModel>)
        /**
         * Takes the same entityCode and position that the presenter's toogleBookMark receives, so
         * a toggle result can be matched to its row.
         */
        fun setFavDecision(entityCode:String,position: Int)
        fun setClubItems(items:List<BaseRecyclerItem>)
    }
    interface Presenter: Mvp.Presenter<View>{
        fun getFavClubs(clubs:List<ClubModel>)
        fun getFavClubsItems(clubs:List<ClubModel>, bookMarkClickListener: SavedClubsListItem.OnBookMarkClickListener)
        fun toogleBookMark(entityCode:String,position: Int)
    }
}
