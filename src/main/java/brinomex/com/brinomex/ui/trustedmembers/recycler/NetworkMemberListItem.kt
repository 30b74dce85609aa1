/*
 * Renders one trusted member as a list row and passes removal requests to an outside listener
 * through data binding. The parcelled constructor flags decide which parts of the row are visible.
 * The listener is attached afterwards and is not parcelled. At bind time the member, the flags and
 * the listener all go into the generated binding and are applied at once.
 */
package brinomex.com.brinomex.ui.trustedmembers.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemTrustedNetworkMemberItemBinding
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NetworkMemberListItem(
    val trustedMember: TrustedMemberModel,
    private val showIcon: Boolean = true,
    private val showDelete: Boolean = true
) : BaseRecyclerItem,
    Parcelable {

    override fun getViewType(): Int =
        R.layout.item_trusted_network_member_item

    interface RemoveNetworkMemberListener {
        fun removeMember(trustedMember: TrustedMemberModel)
    }

    @IgnoredOnParcel
    var removeNetworkMember: RemoveNetworkMemberListener? = null

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            showStatus = this@NetworkMemberListItem.showIcon
            showBadge = this@NetworkMemberListItem.showDelete
            // Badge and remove control are mutually exclusive: when showDelete is true the badge
            // shows and remove is hidden, and when it is false the reverse holds.
            showRemove = !this@NetworkMemberListItem.showDelete
            member = trustedMember
            listener = removeNetworkMember
            executePendingBindings()
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemTrustedNetworkMemberItemBinding.bind(itemView)!!
    }
}
