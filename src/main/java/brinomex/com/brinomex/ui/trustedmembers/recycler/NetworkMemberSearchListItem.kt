/*
 * Shows one trusted-member search result as a RecyclerView row. The item holds the search model
 * and an email, builds its own ViewHolder from its layout, and passes both values to the
 * data-binding when the row is bound.
 */
package brinomex.com.brinomex.ui.trustedmembers.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemTrustedNetworkSearchItemBinding
import brinomex.com.brinomex.models.trustedmembers.TrustedEmailSearchModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NetworkMemberSearchListItem(
    val trustedMember: TrustedEmailSearchModel,
    private val email: String
) : BaseRecyclerItem,
    Parcelable {

    /**
     * The holder must come from this item's createViewHolder, because any other ViewHolder type
     * makes the cast throw ClassCastException.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        with((holder as ViewHolder).binding) {
            model = trustedMember
            // The qualified this is needed because the binding also has an email property, which
            // would otherwise hide the item's private field.
            this.email = this@NetworkMemberSearchListItem.email
            executePendingBindings()
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun getViewType() = R.layout.n2

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemTrustedNetworkSearchItemBinding = ItemTrustedNetworkSearchItemBinding.bind(itemView)
    }

}
