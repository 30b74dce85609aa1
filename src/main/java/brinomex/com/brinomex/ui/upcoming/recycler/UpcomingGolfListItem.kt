/*
 * Represents an upcoming golf tee slot as a parcelable list row. It binds the club name, time,
 * day, location and a revised flag into a data-binding view, and exposes a navigation action and
 * argument bundle built for the single slot. shownIsoDate formats the slot's original date as an
 * ISO-style timestamp.
 */
package brinomex.com.brinomex.ui.upcoming.recycler

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemUpcomingGolfViewBinding
import brinomex.com.brinomex.models.golf.GolfTeeSlot
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.ui.golf.fragments.GolfDetailFragment
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpcomingGolfListItem(
  val golfTeeSlot: GolfTeeSlot,
  val isNetwork: Boolean,
  val clubTitle: String,
  val entityCode: String
) : BaseRecyclerItem, UpcomingListItem, Parcelable {

  /**
   * Wraps the one slot in a single-element GolfTeeTime and builds a fresh bundle on every read,
   * passing false as the last argument.
   */
  override val navBundle: Bundle get() =
    GolfDetailFragment.newInstance(GolfTeeTime(listOf(golfTeeSlot)), entityCode, isNetwork, false)

  override val navAction: Int get() = R.id.K

  // BaseRecyclerItem methods (override)
  override fun getViewType() = R.layout.s2
  override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
    ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

  /**
   * The cast assumes the holder came from createViewHolder; any other holder type throws
   * ClassCastException.
   */
  override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
    val context: Context = holder.itemView.context
    // A tee slot with a revise time is shown with its revised date
    val isRevised = golfTeeSlot.reviseTime.isNullOrEmpty().not()
    // Revised slots show actualRevisedDate; both formatters below parse the value with the pattern
    // "yyyy-MM-dd HH:mm:ss", so a time of 14:05 renders as "2:05 PM".
    val date = if (isRevised) golfTeeSlot.actualRevisedDate else golfTeeSlot.actualDate
    (holder as ViewHolder).binding.apply {
      title = clubTitle
      subtitle = DateStringer.getFormattedString(date, "h:mm a", "yyyy-MM-dd HH:mm:ss")
      hasIcon = isNetwork
      // The " - " prefix places the short weekday, month and day after the time shown in the
      // subtitle.
      this.date = " - " + DateStringer.getFormattedString(date, "EE, MMM d", "yyyy-MM-dd HH:mm:ss")
      // Network slots show only the l6 string; other slots show the m6 string, a space, then the
      // course name.
      location = if (isNetwork) context.getString(R.string.l6) else context.getString(R.string.m6) + " " + golfTeeSlot.courseName
      highlighted = isRevised
    }
  }

  /**
   * Always uses actualDate, even for revised slots, so this value can differ from the date shown
   * in the row.
   */
  override fun shownIsoDate() = DateStringer.getFormattedString(
    golfTeeSlot.actualDate,
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd HH:mm:ss"
  )

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemUpcomingGolfViewBinding.bind(itemView)
  }
}
