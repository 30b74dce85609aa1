/*
 * Draws one tee time row on a tee sheet. The time, the split-course label and the revised-time
 * flag all come from the first tee slot. Style and status text depend on availablePlayers: a full
 * tee time is flat and transparent, and an open one is raised and white. Extra tee slots add a
 * count label, and player names fill a separate line. startTimeMillis gives the start as epoch
 * millis for TeeSheetItem users.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfTeeSheetViewBinding
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GolfTeeSheetListItem(val teeTime: GolfTeeTime) : BaseRecyclerItem, TeeSheetItem, Parcelable {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return inflater.inflate(getViewType(), parent, attachToRoot).run { ViewHolder(this) }
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // Needs at least one tee slot, because an empty list throws here, in startTimeMillis too.
        val teeSlot = teeTime.teeSlots[0]
        // A revised time counts only when reviseTime is non-null and non-blank-length. Then
        // actualRevisedDate is shown and the tertiary marker is enabled.
        val hasValidRevisedTime = !teeSlot.reviseTime.isNullOrEmpty()
        val date = if (hasValidRevisedTime) teeSlot.actualRevisedDate else teeSlot.actualDate
        with((holder as ViewHolder).binding) {
            primaryEnabled = teeSlot.isSplitCourse
            primaryText = formatPrimaryText(holder.itemView.context, teeSlot.splitValue)
            // Converts between the full "yyyy-MM-dd HH:mm:ss" timestamp and a 12-hour clock
            // string, for example a 14:05:00 time shown as 2:05 PM.
            tertiaryText = DateStringer.getFormattedString(date, "h:mm a", "yyyy-MM-dd HH:mm:ss")
            tertiaryEnabled = hasValidRevisedTime
        }

        // Fully booked tee times are drawn flat on a transparent background
        if (teeTime.availablePlayers == 0) {
            holder.binding.contentLayout.elevation = 0f
            holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, android.R.color.transparent))
            // The if/else is an expression, and the string from the chosen branch is handed to
            // setSecondaryText by the let below. A full tee time gets the plain n3 text with no
            // count.
            formatStatusText(holder.itemView.context)
        } else {
            holder.binding.contentLayout.elevation = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.b).toFloat()
            holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, android.R.color.white))
            // Any count other than zero, negative included, lands here. For example, 3 gives "- 3
            // " followed by the q3 text.
            formatStatusText(holder.itemView.context, teeTime.availablePlayers)
        }.let(holder.binding::setSecondaryText)

        if (teeTime.teeSlots.size > 1) {
            // Shown only when there are several slots. For example, three slots give the o3 text
            // followed by " (3)".
            holder.binding.quinaryText = holder.itemView.context.getString(R.string.o3) + " (${teeTime.teeSlots.size})"
            holder.binding.quaternaryEnabled = true
        } else {
            holder.binding.quaternaryEnabled = false
        }

        val formattedPlayerNames = teeTime.formattedPlayerNames
        // The secondary flag follows whether there are player names, not whether there is status
        // text.
        holder.binding.secondaryEnabled = formattedPlayerNames.isNotEmpty()
        holder.binding.quaternaryText = formattedPlayerNames

        // Pushes all the binding values set above to the views right away, not on a later frame.
        holder.binding.executePendingBindings()
    }

    private fun formatPrimaryText(context: Context, splitValue: String?): String =
        context.getString(R.string.r3).format(splitValue)

    private fun formatStatusText(context: Context, availablePlayers: Int? = null): String =
        if (availablePlayers == null) {
            context.getString(R.string.n3)
        } else {
            "- $availablePlayers ${context.getString(R.string.q3)}"
        }

    /**
     * Always uses the first slot's original actualDate, even when the row shows a revised time.
     */
    override val startTimeMillis: Long? get() = DateStringer.getTimeInMillis(teeTime.teeSlots[0].actualDate, "yyyy-MM-dd HH:mm:ss")

    @LayoutRes
    override fun getViewType(): Int {
        return R.layout.N1
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemGolfTeeSheetViewBinding.bind(itemView)
    }
}
