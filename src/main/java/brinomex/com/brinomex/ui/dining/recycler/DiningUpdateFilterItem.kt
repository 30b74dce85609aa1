/*
 * A parcelable recycler row for editing a dining filter's party size, date and time, showing the
 * available time slots in a horizontal list. Binding pushes the filter values into the spinner
 * view, builds one time-slot item per DiningTime with enabled and selected flags, and reports any
 * preselected slot. Spinner and slot callbacks change diningNetworkFilter and selectedResSlot,
 * then notify updateListener. The binding and adapter are lateinit and assigned only in
 * bindViewViewHolder, so callbacks that touch them must arrive after the row is bound.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningUpdateFilterViewBinding
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.ui.common.DiningSearchFormSpinnerView
import brinomex.com.brinomex.ui.dining.network.DiningNetworkFilter
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningUpdateFilterItem(
    val diningNetworkFilter: DiningNetworkFilter,
    val timeSlots: List<DiningTime>,
    var selectedTime: String?
) : BaseRecyclerItem, Parcelable,
    DiningNetworkRestaurantTimeListItem.TimeSelectListener,
    DiningSearchFormSpinnerView.ItemSelectedListener {

    interface OnFilterUpdateListener {
        fun onUpdate(diningNetworkFilter: DiningNetworkFilter, selectedTimeSlot: DiningTime? = null, requestApi: Boolean = false)
    }

    /**
     * The layout resource id doubles as the view type, and createViewHolder inflates that same id.
     */
    override fun getViewType(): Int = R.layout.item_dining_update_filter_view

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    private lateinit var binding: ItemDiningUpdateFilterViewBinding
    private lateinit var adapter: CcRecyclerAdapter

    /**
     * Both are captured once at construction, so they keep the slot and party size from before any
     * edits made through this row.
     */
    private val previousSlot = selectedTime
    private val previousHeadcount = diningNetworkFilter.headCount

    /**
     * The setter keeps selectedTime in step, so clearing the slot also clears the selected time.
     */
    private var selectedResSlot: DiningTime? = null
        set(value) {
            field = value
            selectedTime = value?.timeDisplay
        }
    var updateListener: OnFilterUpdateListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDiningUpdateFilterViewBinding.bind(itemView)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        binding = (holder as ViewHolder).binding
        // Passing this registers the row as the spinner's listener for date, head count and time
        // changes.
        binding.spinnerView.setSelectedPositions(
            diningNetworkFilter.headCount,
            diningNetworkFilter.getSpinnerFormattedDate(),
            diningNetworkFilter.time,
            this)
        adapter = CcRecyclerAdapter(holder.itemView.context)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@DiningUpdateFilterItem.adapter
        }

        val listItems = getTimeListItems()
        adapter.addItems(listItems)
        binding.executePendingBindings()

        centerOnSelectedAdapterItem(listItems)
    }

    private fun getTimeListItems(): List<BaseRecyclerItem> {
        return timeSlots
            .map { timeSlot ->
                val isSelected = selectedTime != null && timeSlot.timeDisplay == selectedTime
                // Worked example: previous slot with 1 seat remaining and a previous party of 2. A
                // new party of 3 gives 1 + 2 >= 3, so the slot is enabled. Any other slot with 1
                // seat remaining is disabled for that party.
                val isEnabled = if (!timeSlot.timeNotAvailable && !timeSlot.isTimeSlotFull) {
                    // The slot that was booked before still counts the original party as available
                    if (timeSlot.timeDisplay == previousSlot) {
                        timeSlot.remainingHeadcount + previousHeadcount >= diningNetworkFilter.headCount
                    } else {
                        timeSlot.remainingHeadcount >= diningNetworkFilter.headCount
                    }
                } else {
                    false
                }
                DiningNetworkRestaurantTimeListItem(timeSlot, isEnabled, isSelected).apply {
                    selectListener = this@DiningUpdateFilterItem
                }
            }
    }

    /**
     * Reports the slot without requestApi. A null slot is reported but leaves the list untouched.
     */
    override fun onTimeSlotSelected(time: DiningTime?) {
        selectedResSlot = time
        updateListener?.onUpdate(diningNetworkFilter, selectedResSlot)
        if (time != null) {
            val oldList = adapter.getAllItems()
            // Clears the selected flag on every item whose time differs from the chosen slot.
            for (i in oldList) {
                i as DiningNetworkRestaurantTimeListItem
                if (i.time.time != time.time) {
                    i.selected = false
                }
            }
            adapter.addItems(oldList)
        }
    }

    /**
     * Picking the same date again does nothing. A new date drops the chosen slot and asks the
     * listener to request fresh data.
     */
    override fun onDateSelected(position: Int, date: String) {
        if (diningNetworkFilter.date != date) {
            diningNetworkFilter.date = date
            selectedResSlot = null
            updateListener?.onUpdate(diningNetworkFilter, selectedResSlot, true)
        }
    }

    /**
     * headCount must parse as an integer, otherwise toInt throws. The listener is notified even
     * when the count is unchanged.
     */
    override fun onHeadCountSelected(position: Int, headCount: String) {
        if (diningNetworkFilter.headCount != headCount.toInt()) {
            diningNetworkFilter.headCount = headCount.toInt()

            val conflict = selectedResSlot
            // Example: the chosen slot has 4 seats remaining and the party grows to 6, so the slot
            // is cleared. With no slot chosen, the list is still rebuilt so the enabled flags
            // match the new party size.
            if (conflict == null || conflict.remainingHeadcount < headCount.toInt()) {
                selectedResSlot = null
                adapter.addItems(getTimeListItems())
            }
        }
        updateListener?.onUpdate(diningNetworkFilter, selectedResSlot)
    }

    override fun onTimeSelected(position: Int, time: String) {
        selectedTime = time
        centerOnTimeAdapterItem()
    }

    // Scrolls so that up to two items precede the given position
    private fun centerOnPosition(pos: Int) {
        if (pos - 2 >= 0) {
            binding.recyclerView.layoutManager?.scrollToPosition(pos - 2)
        } else {
            if (pos - 1 >= 0) {
                binding.recyclerView.layoutManager?.scrollToPosition(pos - 1)
            } else {
                binding.recyclerView.layoutManager?.scrollToPosition(pos)
            }
        }
    }

    private fun centerOnTimeAdapterItem() {
        val list = adapter.getAllItems()
            .filterIsInstance<DiningNetworkRestaurantTimeListItem>()
        for (i in list.indices) {
            // Times are compared in the "h:mm a" format. When no time is selected, the filter's
            // time is used instead.
            if (DateStringer.compareDates(selectedTime
                    ?: diningNetworkFilter.time, timeSlots[i].timeDisplay, "h:mm a") == 0) {
                centerOnPosition(i)
                return
            }
            // When no slot matches, the list scrolls toward the last item. An empty list causes no
            // scroll.
            if (i == list.size - 1) {
                centerOnPosition(i)
            }
        }
    }

    /**
     * Takes the first item marked selected as the chosen slot and reports it. No scrolling happens
     * here, and nothing happens if no item is selected.
     */
    private fun centerOnSelectedAdapterItem(items: List<BaseRecyclerItem>) {
        for (i in items) {
            if (i is DiningNetworkRestaurantTimeListItem && i.selected) {
                selectedResSlot = i.time
                updateListener?.onUpdate(diningNetworkFilter, selectedResSlot)
                return
            }
        }
    }
}
