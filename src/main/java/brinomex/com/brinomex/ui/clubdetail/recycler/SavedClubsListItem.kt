/*
 * A parcelable recycler row that shows one saved club and reports taps on its logo to an optional
 * listener. createViewHolder inflates the layout that getViewType returns and wraps it in a
 * ViewHolder holding the data binding. bindViewViewHolder then fills that binding from clubModel.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemSavedClubViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SavedClubsListItem(
    val clubModel: ClubModel,
    val bookMarkListener: @RawValue OnBookMarkClickListener? = null
) : BaseRecyclerItem {

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder came from this item's createViewHolder; any other holder
        // type throws ClassCastException.
        val binding = (holder as ViewHolder).binding
        binding.club = clubModel
        binding.primaryText = clubModel.locationClubName
        binding.secondaryText = clubModel.primaryAddress.info
        binding.badgeIcon = clubModel.clubType.icon
        binding.tertiaryText = clubModel.clubImage
        // Both branches set a background, so a recycled view never keeps the previous row's
        // selected state.
        if (clubModel.isSelected)
            binding.logoView.setBackgroundResource(R.drawable.v0)
        else
            binding.logoView.setBackgroundResource(R.drawable.j)
        binding.logoView.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves; it can be -1 while the row is being removed.
            bookMarkListener?.onBookMarkClicked(
                clubModel,
                holder.adapterPosition
            )
        }
        // Applies the pending binding values at once, so the row shows this club before it is
        // drawn.
        binding.executePendingBindings()
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    /**
     * The layout id also serves as this item's view type.
     */
    override fun getViewType(): Int = R.layout.g2

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSavedClubViewBinding.bind(view)
    }

    interface OnBookMarkClickListener {
        fun onBookMarkClicked(clubModel: ClubModel, position: Int)
    }

}
