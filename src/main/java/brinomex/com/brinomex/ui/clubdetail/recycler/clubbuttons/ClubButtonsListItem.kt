/*
 * Builds a recycler row that shows a grid of club action buttons chosen from this item's feature
 * flags. When the row is bound, getButtons turns the flags into an ordered list of button types.
 * That list and the shared click listener are handed to a nested ClubButtonRecyclerAdapter on the
 * row's buttonList.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemClubButtonViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ClubButtonsListItem(
    val hasQikServe: Boolean,
    val hasGolfAccess: Boolean,
    val hasDiningAccess: Boolean,
    val hasCourtReservation: Boolean,
    val hasGolfConnect: Boolean,
    val havenGamingReservationAccess: Boolean,
    val privateEventFormEnabled: Boolean,
    val teeCommerceAccess: Boolean,
    val onClickListener: @RawValue ClubButtonClickListener
) : BaseRecyclerItem {
    /**
     * The layout resource id doubles as the view type, and createViewHolder inflates that same
     * layout.
     */
    override fun getViewType(): Int = R.layout.item_club_button_view
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    /**
     * Order is fixed. The flagged features come first, then the four fixed entries, then the two
     * flagged extras. With every flag false the list is CALENDAR_EVENTS plus the four fixed ones,
     * five buttons in all.
     */
    private fun getButtons(): List<ClubButtonType> = arrayListOf<ClubButtonType>().apply {
        if (hasGolfAccess) add(ClubButtonType.TEE_TIME)
        // CALENDAR_EVENTS does not depend on any flag, so the list is never empty.
        add(ClubButtonType.CALENDAR_EVENTS)
        if (hasDiningAccess) add(ClubButtonType.BOOK_DINING)
        if (hasQikServe) add(ClubButtonType.ORDER_FOOD)
        if (hasCourtReservation) add(ClubButtonType.TENNIS_COURT)
        if (hasGolfConnect) add(ClubButtonType.GLF_CONNECT)
        if (teeCommerceAccess) add(ClubButtonType.ONLINE_SHOP)
        addAll(
            listOf(
                ClubButtonType.MEMBER_DIRECTORY,
                ClubButtonType.REFER,
                ClubButtonType.GHIN,
                ClubButtonType.GOLF_WITH_GPS
            )
        )
        if (privateEventFormEnabled) add(ClubButtonType.CONTACT_PRIVATE_EVENTS)
        if (havenGamingReservationAccess) add(ClubButtonType.HAVEN_RESERVATIONS)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        with(holder) {
            // Smart-casts the holder, so it must come from createViewHolder; any other holder type
            // throws ClassCastException.
            this as ViewHolder
            // A new adapter and button list are built on every bind, so the buttons always follow
            // this item's current flags.
            bindingMyClub.buttonList.adapter = ClubButtonRecyclerAdapter(getButtons(),onClickListener)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bindingMyClub: ItemClubButtonViewBinding =
            ItemClubButtonViewBinding.bind(itemView)
    }
}
