/*
 * A parcelable recycler row that shows one registered attendee. createViewHolder inflates the
 * layout named by getViewType into a ViewHolder that binds to that view, and bindViewViewHolder
 * then fills the binding with a label built from position and the player's name.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfRegisteredAttendeeViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class GolfRegisteredAttendeeItem(val playerName: String, val position: Int = 1) : BaseRecyclerItem, Parcelable {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder
            = ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun getViewType(): Int = R.layout.K1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemGolfRegisteredAttendeeViewBinding.bind(itemView)
    }
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // This cast throws ClassCastException if the adapter passes a holder made by some other
        // item type.
        holder as ViewHolder
        holder.binding.apply {
            // The string resource is a format pattern filled with position, which defaults to 1
            // when no position is given.
            firstName = String.format(holder.itemView.context.getString(R.string.E2), position)
            secondName = playerName
            // Applies the two values at once instead of on the next frame, so a reused row does
            // not briefly show the previous attendee.
            executePendingBindings()
        }
    }
}
