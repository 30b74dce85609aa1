/*
 * Defines one editable waitlist slot row for a RecyclerView. Binding fills the holder's generated
 * binding with a position label, the player's name and the shared visibility flag. When the row is
 * editable, tapping the check layout clears the player in place. Tapping the container passes the
 * player to the listener. The holder is cached on bind, so clearing must only happen after a bind.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfWaitlistAttendeeViewBinding
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GolfWaitlistAttendeeItem(val player: GolfPlayerModel,
                                    val position: Int = 1,
                                    val editable: Boolean = true) : BaseRecyclerItem, Parcelable {
    @IgnoredOnParcel
    private var showRemoveBtn = ObservableBoolean(true)
    @IgnoredOnParcel
    private lateinit var vHolder: ViewHolder
    @IgnoredOnParcel
    var listener : AddMemberListener? = null

    override fun getViewType(): Int = R.layout.item_golf_waitlist_attendee_view
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val itemView = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(itemView)
    }
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        vHolder = holder as ViewHolder
        holder.binding.apply {
            // The golf_waitlist_player_position resource must accept one integer argument, which
            // receives position.
            details = String.format(holder.itemView.context.getString(R.string.golf_waitlist_player_position), position)
            attendingVisible = showRemoveBtn
            name = player.name

            executePendingBindings()
        }

        if (editable) {
            vHolder.binding.checkLayout.setOnClickListener {
                resetPlayer()
            }

            // The remove control shows only when dfId is non-empty, so a slot cleared by
            // resetPlayer is hidden on its next bind.
            showRemoveBtn.set(player.dfId.isNotEmpty())
        }else{
            showRemoveBtn.set(false)
        }

        // Set whether or not the row is editable; a tap does nothing while listener is null.
        vHolder.binding.container.setOnClickListener { listener?.onAddMemberClicked(player) }
    }

    /**
     * Mutates the shared player object itself, so the cleared values survive rebinding. The check
     * layout is hidden directly rather than through showRemoveBtn.
     */
    private fun resetPlayer() {
        vHolder.binding.checkLayout.visibility = View.GONE
        player.dfId = ""
        player.name = ""
        player.type = GolferType.MEMBER.type
        vHolder.binding.nameLabel.text = ""
    }

    interface AddMemberListener {
        fun onAddMemberClicked(player: GolfPlayerModel)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemGolfWaitlistAttendeeViewBinding = ItemGolfWaitlistAttendeeViewBinding.bind(itemView)
    }
}
