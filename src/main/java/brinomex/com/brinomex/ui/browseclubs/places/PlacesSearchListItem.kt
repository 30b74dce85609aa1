/*
 * Wraps one place search result as a parcelable recycler item that inflates its own row layout and
 * fills it through data binding. The layout resource id doubles as the view type, and
 * createViewHolder builds the holder that bindViewViewHolder later casts back and fills from the
 * place.
 */
package brinomex.com.brinomex.ui.browseclubs.places

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemBrowsePlacesSearchItemBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlacesSearchListItem(
    val place: PlaceSearchItem,
    val subTitle: String? = null
) : BaseRecyclerItem {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        // Inflates the layout named by getViewType, so the view type and the inflated layout
        // always match.
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    /**
     * The holder must be this class's ViewHolder; any other holder type makes the cast throw
     * ClassCastException.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            // The place's title goes to searchText and its subTitle to placeName; the item's own
            // subTitle property is not read here.
            searchText = place.title
            placeName = place.subTitle
            // Forces the binding to apply the new values now, so a recycled row does not briefly
            // show the previous item's text.
            executePendingBindings()
        }
    }

    override fun getViewType(): Int {
        return R.layout.item_browse_places_search_item
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the already inflated row view rather than inflating again.
         */
        val binding: ItemBrowsePlacesSearchItemBinding = ItemBrowsePlacesSearchItemBinding.bind(itemView)
    }
}
