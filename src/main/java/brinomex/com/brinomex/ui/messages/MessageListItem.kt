/*
 * Wraps one message and an unread flag as a parcelable recycler row. createViewHolder inflates the
 * layout that getViewType names into a ViewHolder. bindViewViewHolder then fills that holder's
 * binding from the message and shows a link icon when the message has a URL.
 */
package brinomex.com.brinomex.ui.messages

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemMessageListItemViewBinding
import brinomex.com.brinomex.models.MessageModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageListItem(
    val message: MessageModel,
    val unreadMessage: Boolean = false
) : BaseRecyclerItem, Parcelable {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val root = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(root)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder came from this item's createViewHolder; any other holder
        // type throws ClassCastException.
        val b = (holder as ViewHolder).binding
        b.icon = message.messageIcon
        b.date = SharedPreferencesUtil(holder.itemView.context).getClubName()
        b.time = message.title
        b.summary = message.fixedPublishDate
        b.title = message.body
        b.isClickable = unreadMessage

        // Messages with a link show a trailing indicator drawable
        if(message.url.isEmpty()) {
            // Rows are reused, so the icon must be cleared explicitly; otherwise a row that once
            // showed a linked message would keep the icon.
            b.timeView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        } else {
            b.timeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_message_link, 0)
        }
    }

    /**
     * The layout resource id serves as the view type and is also what createViewHolder inflates.
     */
    override fun getViewType(): Int {
        return R.layout.item_message_list_item_view
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so rebinding a reused row only sets values.
         */
        val binding: ItemMessageListItemViewBinding = ItemMessageListItemViewBinding.bind(itemView)
    }
}
