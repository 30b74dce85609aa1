/*
 * Recycler row for a flippable profile card: binding fills four texts from the stored club name,
 * the first member's number, the user's name and a formatted club line, then makes taps flip the
 * card. Each bind reads SharedPreferences again and replaces the earlier click listeners, so a
 * recycled holder keeps nothing from its last item.
 */
package brinomex.com.brinomex.ui.profile.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemProfileCardDetailListItemBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.profile.MemberModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileCardDetailListItem(
    val userModel: UserModel,
    val clubLine: String
) : BaseRecyclerItem {
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val binding = (holder as ViewHolder).binding
        val context = holder.itemView.context
        binding.detailText = SharedPreferencesUtil(context).clubName
        // Reads index 0, so userModel.members must hold at least one entry or bind throws
        // IndexOutOfBoundsException.
        binding.primaryText = userModel.members[0].memberNumber
        binding.labelText = userModel.normalName
        binding.valueText = holder.itemView.context.getString(R.string.D5, clubLine)
        // Content area and root run the same flip, so a tap on either one turns the card.
        binding.contentLayout.setOnClickListener {
            binding.flipView.flipTheView()
        }

        binding.rootLayout.setOnClickListener {
            binding.flipView.flipTheView()
        }
    }

    override fun getViewType(): Int = R.layout.Y1

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        return inflater.inflate(getViewType(), parent, attachToRoot).let { ViewHolder(it) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemProfileCardDetailListItemBinding = ItemProfileCardDetailListItemBinding.bind(view)
    }

}
