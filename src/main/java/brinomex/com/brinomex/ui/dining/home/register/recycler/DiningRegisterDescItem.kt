/*
 * A recycler item that shows a reservation summary row built from the registration info it
 * carries. It inflates its layout into a view holder, and on bind it formats the reservation time
 * and date, a pluralized party-size label and a club and facility header, then pushes them into
 * the data binding. Clicks on the row go to an optional edit listener. That listener is set after
 * construction and is not parceled.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningRegisterDescViewBinding
import brinomex.com.brinomex.ui.dining.home.DiningRegisterInfo
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningRegisterDescItem
constructor(
    val registerInfo: DiningRegisterInfo
) : BaseRecyclerItem {

    override fun getViewType(): Int = R.layout.l1

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder came from createViewHolder; any other holder type throws
        // ClassCastException.
        val viewHolder = holder as ViewHolder

        val time: String = registerInfo.reservationTime
        // Parses the stored date-time with the second pattern and re-renders it with the first, as
        // a weekday, month and day.
        val date: String = DateStringer.getFormattedString(
            registerInfo.reservationInfo.reservationDateTime,
            "EEEE, MMMM d",
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        val reservationTime = "$time \u2014 $date"
        // The plural form is chosen by headcount, and that same count is substituted into the
        // chosen string.
        val partySize = String.format(
            holder.itemView.resources.getQuantityString(R.plurals.d, registerInfo.reservationInfo.totalHeadcount),
            registerInfo.reservationInfo.totalHeadcount
        )

        // The block returns the binding, so executePendingBindings applies the values at once
        // rather than on the next frame.
        viewHolder.binding.apply {
            headerText = "${registerInfo.reservationInfo.club.clubName} - ${registerInfo.reservationInfo.facilityName}"
            valueText = reservationTime
            labelText = partySize
            // The listener is looked up at click time, so one assigned after binding still takes
            // effect; while it is null the click does nothing.
            clickListener = View.OnClickListener { onEditListener?.onEditPartySizeClicked() }
        }.executePendingBindings()
    }

    // Excluded from the parcel, so an item restored from a parcel has no listener until one is
    // assigned again.
    @IgnoredOnParcel
    var onEditListener: EditListener? = null

    interface EditListener {
        fun onEditPartySizeClicked()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningRegisterDescViewBinding = ItemDiningRegisterDescViewBinding.bind(itemView)
    }

}
