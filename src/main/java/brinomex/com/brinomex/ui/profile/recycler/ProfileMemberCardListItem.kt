/*
 * A recycler row that shows a member number and reports taps on its card view to an optional
 * MemberCardListener. Binding writes the number into the layout and points the card's click
 * listener at this item. The listener lives outside the constructor, so it is neither parcelled
 * nor part of equality. Two items with the same number compare equal whatever their listeners.
 */
package brinomex.com.brinomex.ui.profile.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemProfileMemberCardListItemBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileMemberCardListItem(
    val memberNumber: String
) : BaseRecyclerItem, View.OnClickListener {
    override fun getViewType(): Int =
            R.layout.item_profile_member_card_list_item

    @IgnoredOnParcel
    var listener: MemberCardListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemProfileMemberCardListItemBinding.bind(itemView)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
        holder.binding.let {
            it.memberName = memberNumber
            // The listener is set on cardLayout directly, so only taps on that view reach onClick.
            it.cardLayout.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        // The tapped view is not passed on, and with no listener the tap is ignored.
        listener?.onMemberCardClicked()
    }

    interface MemberCardListener {
        fun onMemberCardClicked()
    }
}
