/*
 * A reservation-list row for one restaurant: it shows bookable time slots for the meal period that
 * matches the filter's selected time, an expandable list of all meal periods, venue and period
 * attributes, and messages that explain why no times are offered. bindViewViewHolder drives
 * everything. It builds time items through createTimeItems, sets the observable visibility flags,
 * scrolls the slot strip, and fills the message container from createMessages. Each time item
 * reports a tap back to this item, and onTimeSlotSelected forwards it to selectListener along with
 * the selected period. Items compare equal by restaurant id alone.
 */
package brinomex.com.brinomex.ui.dining.home.search.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningRestuarantViewBinding
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.ui.dining.home.DiningFilter
import brinomex.com.brinomex.ui.dining.home.RestaurantInfo
import brinomex.com.brinomex.ui.dining.recycler.DiningRestaurantMessageItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import java.util.Calendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningRestaurantListItem(val restaurantInfo: RestaurantInfo, val diningFilter: DiningFilter,
                                    val todayCalendar: Calendar): BaseRecyclerItem, DiningRestaurantTimeListItem.TimeSelectListener {

    /**
     * Binds the generated layout binding once per inflated row view.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemDiningRestuarantViewBinding.bind(itemView)
    }

    @IgnoredOnParcel
    val selectedMealPeriod = MealPeriodModel.findCurrentMealPeriod(restaurantInfo.mealPeriods, diningFilter.selectedTime)

    @LayoutRes
    override fun getViewType(): Int =
        R.layout.item_dining_restuarant_view

    /**
     * Every bind resets these three observables, and the binding keeps references to them, so
     * changing them updates the view without a rebind.
     */
    @IgnoredOnParcel private var showMealPeriodInfo = ObservableBoolean(false)
    @IgnoredOnParcel private var showSelectedMealPeriodInfo = ObservableBoolean(true)
    @IgnoredOnParcel private var expandedIcon = ObservableInt(R.drawable.ic_expand)

    @IgnoredOnParcel
    val mealPeriodsString: String by lazy {
        var result = ""
        restaurantInfo.mealPeriods.forEachIndexed { index, mealPeriod ->
            val newLine = if (index < restaurantInfo.mealPeriods.size - 1) {"\n"} else {""}
            result += "${mealPeriod.formattedTimeDisplay}$newLine"
        }
        result
    }

    @IgnoredOnParcel
    val attributesString: String by lazy {
        val attributes = mutableListOf<String>()
        attributes.addAll(restaurantInfo.diningVenue.attributes)
        selectedMealPeriod?.let { attributes.addAll(it.attributes) }
        attributes.filter { it != "" }.joinToString(" • ")
    }

    @IgnoredOnParcel
    var selectListener: RestaurantListener? = null

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean)
            : ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    /**
     * When times exist, only block-out messages are returned. Otherwise the cut-off text computed
     * first is kept only if no earlier branch matches. The precedence is: reservations off, no
     * period, party too large, party too small, then the fallback. A zero min or max means no
     * limit, so a max of 8 with a headcount of 10 shows the venue's too-large message even when a
     * cut-off text exists.
     */
    private fun createMessages(context: Context, hasTimes: Boolean): List<String> {

        // if no times available - find an explanation to show to the user.
        var message: String? = null
        if (!hasTimes) {
            selectedMealPeriod?.let {
               message = it.getCutOffDisplayString(context, diningFilter.selectedDate, todayCalendar)
            }

            if(!restaurantInfo.restaurant.allowReservations) {
                message = context.getString(R.string.dining_reservations_not_available)
            } else if (selectedMealPeriod == null) {
                message = context.getString(R.string.dining_no_times_available)
            }  else if (selectedMealPeriod.partySizeMax != 0 &&
                    diningFilter.selectedHeadCount > selectedMealPeriod.partySizeMax) {
                message = restaurantInfo.diningVenue.partySizeTooLargeMessage
            } else if (selectedMealPeriod.partySizeMin != 0 &&
                diningFilter.selectedHeadCount < selectedMealPeriod.partySizeMin) {
                message = context.getString(R.string.dining_party_size_too_small ,restaurantInfo.restaurant.name, selectedMealPeriod.partySizeMin.toString())
            } else if (message == null || message.isNullOrBlank()) {
                // if there are no times available at all, and we couldn't determine that it's due to party size!, its because
                // times are limiting
                message = if(!selectedMealPeriod.noTimesAvailableMessage.isBlank()) {
                    // The period's own message is used unless it is blank, in which case the
                    // generic string is used.
                    selectedMealPeriod.noTimesAvailableMessage
                } else {
                    context.getString(R.string.dining_no_times_available)
                }
            }
        }

        val finalMessages = mutableListOf<String>()

        message?.let { finalMessages.add(it) }
        // Block-out messages are added after any explanation, whether or not times exist.
        finalMessages.addAll(restaurantInfo.blockOuts.getBlockOutMessages())
        return finalMessages
    }

    private fun createTimeItems(): List<DiningRestaurantTimeListItem> {
        // Returns an empty list when reservations are off or no period is selected, so the caller
        // reads empty as "no availability".
        return if (restaurantInfo.restaurant.allowReservations && selectedMealPeriod != null ) {
            restaurantInfo.diningReservationSlotsModel.getAllTimeSlotsForMealPeriod(selectedMealPeriod).map {
                DiningRestaurantTimeListItem(it).apply {
                    // Each slot calls back into this item, which makes onTimeSlotSelected the
                    // single path to selectListener.
                    selectListener = this@DiningRestaurantListItem
                }
            }
        } else {
            listOf()
        }
    }

    /**
     * Toggles between the expanded meal-period list with the collapse icon and the collapsed state
     * with the expand icon.
     */
    private fun flipExpandedIcon(view: View) {
        if(showMealPeriodInfo.get()) {
            showMealPeriodInfo.set(false)
            expandedIcon.set(R.drawable.ic_expand)
        } else {
            showMealPeriodInfo.set(true)
            expandedIcon.set(R.drawable.ic_collapse)
        }
    }

    /**
     * The flags are reset on every bind, so an expansion made by tapping the name does not survive
     * a rebind.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val contentHolder = holder as ViewHolder
        contentHolder.binding.restaurant = this
        contentHolder.binding.subtitle = restaurantInfo.diningVenue.image
        contentHolder.binding.facility = restaurantInfo.restaurant
        contentHolder.binding.count = expandedIcon
        contentHolder.binding.title = attributesString

        val hasAvailability = if(restaurantInfo.restaurant.allowReservations) {

            val timeItemsList = createTimeItems()
            val hasAvailableTimeSlots = timeItemsList.isNotEmpty()
            // With no selected period, the full meal-period list is shown and the selected-period
            // section is hidden.
            val showTimeInFlipView = selectedMealPeriod == null
            showSelectedMealPeriodInfo.set(!showTimeInFlipView)
            showMealPeriodInfo.set(showTimeInFlipView)

            contentHolder.binding.firstFlag = showMealPeriodInfo
            contentHolder.binding.secondFlag = showSelectedMealPeriodInfo

            contentHolder.binding.nameView.setOnClickListener {
                flipExpandedIcon(it)
            }

            // if we have time items every item appears closed until its expanded.
            // If there are no time items, then everything is open.
            contentHolder.binding.open = timeItemsList.isEmpty()
            val context = holder.itemView.context
            contentHolder.binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            contentHolder.binding.recyclerView.setExists(hasAvailableTimeSlots)
            // A new adapter is created on each bind, so recycled rows never keep another
            // restaurant's slots.
            val adapter = CcRecyclerAdapter(context).apply { addItems(timeItemsList, true) }
            contentHolder.binding.recyclerView.adapter = adapter
            // Scrolls to the first slot for which compareDates(selectedTime, slotDisplay, "h:mm
            // a") returns 1, backed up by at most two positions. A match at index 5 scrolls to 3,
            // and a match at index 1 scrolls to 0. With no match, the strip scrolls to the last
            // slot.
            for ((index, timeItem) in timeItemsList.withIndex()) {
                if(DateStringer.compareDates(diningFilter.selectedTime, timeItem.time.timeDisplay, "h:mm a") == 1) {
                    // go back up to two indexes so earlier slots stay visible
                    if((index-2) >= 0){
                        contentHolder.binding.recyclerView.layoutManager?.scrollToPosition(index-2)
                    } else if((index-1) >= 0){
                        contentHolder.binding.recyclerView.layoutManager?.scrollToPosition(index-1)
                    } else {
                        contentHolder.binding.recyclerView.layoutManager?.scrollToPosition(index)
                    }
                    break
                }
                else if(index == timeItemsList.size-1){
                    contentHolder.binding.recyclerView.layoutManager?.scrollToPosition(index)
                }
            }
            // Availability means at least one slot exists, and this value decides whether
            // createMessages explains an absence.
            hasAvailableTimeSlots
        } else {
            // With reservations off there is no slot strip, so the meal-period list is shown open
            // and availability is false.
            showMealPeriodInfo.set(true)
            showSelectedMealPeriodInfo.set(false)
            contentHolder.binding.open = true
            false
        }

        // Assigned again here because the reservations-off branch does not attach the flags
        // itself.
        contentHolder.binding.firstFlag = showMealPeriodInfo
        contentHolder.binding.secondFlag = showSelectedMealPeriodInfo

        // Clears messages left by an earlier bind of this recycled view before adding the current
        // ones.
        contentHolder.binding.containerLayout.removeAllViews()
        val context = holder.itemView.context
        val messages = createMessages(context, hasAvailability)

        messages.forEach { msg ->
            if (msg.isNotEmpty()) {
                val messageItem = DiningRestaurantMessageItem(context)
                messageItem.setMessage(msg)
                contentHolder.binding.containerLayout.addView(messageItem)
            }
        }
    }

    /**
     * Equality depends only on the restaurant id, so two items for the same restaurant with
     * different filters or dates compare equal. hashCode matches this rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as DiningRestaurantListItem

        return restaurantInfo.restaurant.id == other.restaurantInfo.restaurant.id
    }

    override fun hashCode(): Int {
        return restaurantInfo.restaurant.id.hashCode()
    }

    override fun onTimeSlotSelected(time: DiningTime) {
        // The non-null assertion holds because time items, and thus this callback, exist only when
        // selectedMealPeriod is non-null.
        selectListener?.onRestaurantClicked(time, restaurantInfo, selectedMealPeriod!!)
    }

    /**
     * Implemented by the list's owner to start a reservation for the tapped time, restaurant and
     * meal period.
     */
    interface RestaurantListener {
        fun onRestaurantClicked(time: DiningTime, restaurantInfo: RestaurantInfo, currentMealPeriod: MealPeriodModel)
    }
}
