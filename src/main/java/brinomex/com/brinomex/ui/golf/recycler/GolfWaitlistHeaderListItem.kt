/*
 * Builds the header row of the golf waitlist. It shows the club name read from shared preferences,
 * the schedule's course name and its start date reformatted through DateStringer. The row's
 * container is hidden on every bind.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfWaitlistHeaderViewBinding
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GolfWaitlistHeaderListItem( val schedule: GolfSchedule) : BaseRecyclerItem, Parcelable {

    override fun getViewType(): Int = R.layout.item_golf_waitlist_header_view
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val itemView = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(itemView)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val binding = (holder as ViewHolder).binding

        // This runs on every bind, so the container never shows, however the holder was used
        // before.
        binding.container.visibility = View.GONE

        val context = holder.itemView.context
        // A new SharedPreferencesUtil is built from the item view's context on each bind.
        binding.title = SharedPreferencesUtil(context).clubName
        binding.subtitle = schedule.course.courseName
        // The date is passed with the patterns "EE, MMM d" and "yyyy/MM/dd". A null startDate
        // becomes an empty string before the call.
        binding.count = DateStringer.getFormattedString(schedule.startDate ?: "", "EE, MMM d", "yyyy/MM/dd")

        binding.executePendingBindings()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemGolfWaitlistHeaderViewBinding = ItemGolfWaitlistHeaderViewBinding.bind(itemView)
    }
}
