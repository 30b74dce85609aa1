/*
 * Shows one dining reservation as a recycler row: a club and facility title, the formatted time
 * and date, a footer with the reservation id, and one attendee view per seat. Attendees come from
 * the reservation's persons list, and unnamed rows are added until the count reaches
 * totalHeadcount.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningConfirmationDescViewBinding
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.ui.common.AttendeeHorizontalHeaderItemView
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningConfirmationDescItem(val diningReservationModel: DiningReservationModel):
    BaseRecyclerItem {

    /**
     * Built whenever the item is constructed, including after unparceling. reservationDateTime is
     * parsed as yyyy-MM-dd'T'HH:mm:ss and printed as the time followed by the weekday and date, so
     * a time of 19:30:00 starts with 7:30 PM.
     */
    @IgnoredOnParcel
    private val dateTimeString: String = DateStringer.getFormattedString(
        diningReservationModel.reservationDateTime, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss") + " — " +
            DateStringer.getFormattedString(
                diningReservationModel.reservationDateTime, "EEEE, MMMM d", "yyyy-MM-dd'T'HH:mm:ss") //use pre-localized DateFormat when possible

    override fun getViewType(): Int = R.layout.U0

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder = ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val dbind = (holder as ViewHolder).binding
        dbind.primaryText = "${diningReservationModel.club.clubName} - ${diningReservationModel.facilityName}"
        dbind.secondaryText = dateTimeString

        dbind.footerText = String.format(holder.itemView.context.getString(R.string.A0), diningReservationModel.reservationId.toString())

        // fill diner list
        dbind.container.removeAllViews()
        // The container is cleared first because holders are recycled, then each person adds one
        // row in list order.
        diningReservationModel.persons.map {
            val registrantTypeCode = it.registrantTypeCode
            // Booking members get the z0 string resource, other known codes get their enum text,
            // and an unknown code gets an empty label.
            val type = when {
                registrantTypeCode == MealPeriodModel.MemberType.BOOKING_MEMBER.code -> { holder.itemView.context.getString(R.string.z0) }
                registrantTypeCode == MealPeriodModel.MemberType.MEMBER.code -> { MealPeriodModel.MemberType.MEMBER.text }
                registrantTypeCode == MealPeriodModel.MemberType.DEPENDENT.code -> { MealPeriodModel.MemberType.DEPENDENT.text }
                registrantTypeCode == MealPeriodModel.MemberType.GUEST.code -> { MealPeriodModel.MemberType.GUEST.text }
                registrantTypeCode == MealPeriodModel.MemberType.RELATED_MEMBER.code -> {
                    MealPeriodModel.MemberType.RELATED_MEMBER.text
                }
                else -> { "" }
            }
            val name = it.fullName.ifBlank {
                holder.itemView.context.getString(R.string.K3)
            }

            dbind.container.addView(AttendeeHorizontalHeaderItemView(holder.itemView.context).name(name, type))
        }

        // Adds unnamed rows for seats with no person: 2 persons and a headcount of 4 add 2 rows,
        // and a headcount at or below the list size adds none.
        for (x in diningReservationModel.persons.size until diningReservationModel.totalHeadcount) {
            dbind.container.addView(
                AttendeeHorizontalHeaderItemView(holder.itemView.context).name(holder.itemView.context.getString(R.string.K3)))
        }

        // Applies the new binding values now, so the row is laid out with this reservation's text
        // during the bind.
        dbind.executePendingBindings()
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemDiningConfirmationDescViewBinding.bind(itemView)
    }
}
