/*
 * Shows the reservation row of a club detail list, with up to four options whose visibility comes
 * from the access flags the item was built with. Binding pushes those flags and the click listener
 * into the generated layout binding, then flushes them at once.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemClubDetailReservationViewBinding
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ClubReservationListItem(
    val hasGolfAccess: Boolean,
    val hasDiningAccess: Boolean,
    val hasEventAccess: Boolean,
    val isBookCourtEnabled: Boolean,
    val onClickListener: @RawValue View.OnClickListener? = null
) : BaseRecyclerItem {

    override fun getViewType(): Int {
        return R.layout.N0
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                getViewType(),
                parent,
                attachToRoot
            )
        )
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ViewHolder

        viewHolder.binding.secondVisible = hasGolfAccess
        viewHolder.binding.thirdVisible = hasDiningAccess
        viewHolder.binding.fourthVisible = hasEventAccess
        // Book court drives the first slot, and golf, dining and events fill slots two to four.
        viewHolder.binding.firstVisible = isBookCourtEnabled
        // A null listener passes this cast, but any non-null listener that is not a
        // ClubDetailFragment throws ClassCastException during binding.
        viewHolder.binding.clickListener = onClickListener as ClubDetailFragment?

        viewHolder.binding.executePendingBindings()
    }

    /**
     * Binds to an already inflated view, so it depends on createViewHolder having inflated the N0
     * layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemClubDetailReservationViewBinding = ItemClubDetailReservationViewBinding.bind(itemView)
    }
}
