/*
 * Turns one member search result into a RecyclerView row. createViewHolder inflates the layout
 * that getViewType returns and wraps it in a ViewHolder that holds the generated binding, and
 * bindViewViewHolder shows the member's full name. Tapping the text reports the bound member
 * through the optional SelectListener.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningMemberSearchItemViewBinding
import brinomex.com.brinomex.models.dining.DiningMemberModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningMemberSearchListItem(
    val diningMemberModel: DiningMemberModel
) : BaseRecyclerItem, Parcelable {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                getViewType(),
                parent,
                attachToRoot
            )
        )
    }

    /**
     * Declared in the body rather than the constructor, so the data class leaves it out of equals,
     * hashCode and copy, and Parcelize does not write it. While it is null, taps do nothing.
     */
    var listener: SelectListener? = null
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val binding = (holder as ViewHolder).binding
        binding.setText(diningMemberModel.fullName)
        binding.itemText.setOnClickListener { listener?.onMemberSelected(diningMemberModel) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningMemberSearchItemViewBinding =
            ItemDiningMemberSearchItemViewBinding.bind(itemView)
    }

    interface SelectListener {
        fun onMemberSelected(diningMemberModel: DiningMemberModel): Unit
    }

    /**
     * The layout resource id also serves as the view type, so createViewHolder inflates exactly
     * the layout this item reports.
     */
    override fun getViewType(): Int =
        R.layout.f1
}
