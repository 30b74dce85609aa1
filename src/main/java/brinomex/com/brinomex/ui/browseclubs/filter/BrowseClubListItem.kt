/*
 * Turns a club, an optional distance and a search state into a parcelable recycler row that
 * inflates its own layout and fills a data-binding view. createViewHolder inflates the layout
 * named by getViewType and binds it once in ViewHolder. bindViewViewHolder then copies the club
 * fields, the distance label and the settings for the current state into that binding. The click
 * listener must be set on the item before binding, because it is handed to the binding only at
 * bind time and is not parcelled.
 */
package brinomex.com.brinomex.ui.browseclubs.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemBrowseClubViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrowseClubListItem(val clubModel: ClubModel,
                              val distance: String? = null,
                              val state: BrowseSearchState) : BaseRecyclerItem {

    /**
     * The layout resource id is also used as the view type, so one id drives both adapter type
     * matching and inflation in createViewHolder.
     */
    override fun getViewType(): Int = R.layout.E0

    interface NetworkClickListener {
        fun onNetworkClicked(clubModel: ClubModel)
    }

    // Listener is not part of the parcelled state
    @IgnoredOnParcel
    var networkClickListener: NetworkClickListener? = null

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean)
            : ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast throws ClassCastException if the holder was not created by createViewHolder.
        holder as ViewHolder
        holder.binding.clubModel = clubModel
        holder.binding.clubName = clubModel.locationClubName
        holder.binding.title = clubModel.primaryAddress.info
        holder.binding.imageDrawable = clubModel.clubType.icon
        // A distance of "3.2" shows as "3.2 mi". A null distance clears the subtitle, so a
        // recycled view does not keep an old value.
        if (distance != null) {
            holder.binding.subtitle = "$distance mi"
        } else {
            holder.binding.subtitle = ""
        }
        val context = holder.itemView.context
        holder.binding.imageUrl = clubModel.clubImage
        // Only NORMAL hides the button. GOLF and DINING show it with their own text, and every
        // state shows the image.
        when (state) {
            BrowseSearchState.NORMAL -> {
                holder.binding.buttonText = ""
                holder.binding.showButton = false
                holder.binding.showImage = true
            }
            BrowseSearchState.GOLF -> {
                holder.binding.buttonText = context.getString(R.string.P4)
                holder.binding.showButton = true
                holder.binding.showImage = true
            }
            BrowseSearchState.DINING -> {
                holder.binding.buttonText = context.getString(R.string.t4)
                holder.binding.showButton = true
                holder.binding.showImage = true
            }
        }
        // Passes whatever listener is set at this moment, so a null listener leaves the binding
        // with no handler.
        holder.binding.networkClickListener = networkClickListener
        // Applies the bindings right away instead of waiting for the next frame.
        holder.binding.executePendingBindings()
    }

    /**
     * Binds the inflated view once, so bindViewViewHolder reuses the same binding each time the
     * view is recycled.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemBrowseClubViewBinding

        init {
            binding = ItemBrowseClubViewBinding.bind(itemView)
        }
    }

}
