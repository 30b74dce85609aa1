/*
 * Describes one restaurant row in a dining list. It binds the image, the facility and a header,
 * and it fills a horizontal nested list with the time-slot items when the restaurant allows
 * reservations and at least one slot is available. The constructor makes this row the listener of
 * each slot, so a slot's selection reaches onTimeSlotSelected. From there it is passed on, with
 * the restaurant info, to whatever RestaurantListener the owner put in selectListener. Each bind
 * also rebuilds the row's message views.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningNetworkRestuarantViewBinding
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.ui.dining.network.RestaurantNetworkInfo
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningNetworkRestaurantListItem(
        val restaurantNetworkInfo: RestaurantNetworkInfo,
        val filterTime: String,
        val image: String,
        val timeNetworks: List<DiningNetworkRestaurantTimeListItem>,
        val messages: List<String> = emptyList()

) : BaseRecyclerItem, DiningNetworkRestaurantTimeListItem.TimeSelectListener {

    /**
     * Not written to the parcel, so a restored copy has no listener until the owner sets one
     * again; until then slot selections are dropped.
     */
    @IgnoredOnParcel
    var selectListener: RestaurantListener? = null

    init {
        // Runs on every construction, so each slot item, including those in a copy, reports to
        // this row, which adds the restaurant info the slot itself lacks.
        timeNetworks.forEach { item ->
            item.selectListener = this
        }
    }

    override fun getViewType(): Int {
        return R.layout.h1
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }


    /**
     * False for an empty slot list, which makes the row behave as if no slot were free.
     */
    private fun isAvailableTime():Boolean{
        return timeNetworks.any { it.available }
    }


    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.item = this
        holder.binding.imageUrl = image
        holder.binding.facility = restaurantNetworkInfo.restaurant
        if (restaurantNetworkInfo.restaurant.allowReservations){
            val shouldShowList = isAvailableTime()
            // showFlag ends up true when reservations are off or no slot is available; in the
            // latter case the nested adapter is set but left empty.
            holder.binding.showFlag = !shouldShowList
            holder.binding.restaurantHeader.text = holder.itemView.context.getString(R.string.y1)
            holder.binding.restaurantList.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = CcRecyclerAdapter(holder.itemView.context)
            if (shouldShowList){
                adapter.addItems(timeNetworks, true)
            }
            holder.binding.restaurantList.adapter = adapter

            // Scroll to the first slot after the filter time, keeping up to two earlier slots in view
            for (i in timeNetworks.indices){
                // Worked example: if the first index where the result is 1 is 4, position 2 is
                // shown; if it is 1, position 0; if it is 0, position 0. If no index gives 1, the
                // last pass scrolls to the final index.
                val compareValue = DateStringer.compareDates(filterTime,timeNetworks[i].time.timeDisplay,"h:mm a")
                if (compareValue == 1){
                    if (i - 2 >= 0){
                        holder.binding.restaurantList.layoutManager?.scrollToPosition(i - 2)
                        break
                    }else  if (i - 1 >= 0){
                        holder.binding.restaurantList.layoutManager?.scrollToPosition(i - 1)
                        break
                    }else{
                        holder.binding.restaurantList.layoutManager?.scrollToPosition(i)
                        break
                    }

                }else if (i == timeNetworks.size -1){
                    holder.binding.restaurantList.layoutManager?.scrollToPosition(i)
                }
            }

        }else{
            holder.binding.restaurantHeader.text = holder.itemView.context.getString(R.string.v1)
            holder.binding.showFlag = true
        }
        // Recycled holders still hold message views from an earlier bind, so they are cleared
        // before adding this item's messages; empty strings add nothing.
        holder.binding.restaurantContainer.removeAllViews()
        messages.forEach { msg ->
            if (msg.isNotEmpty()) {
                val item = DiningRestaurantMessageItem(holder.itemView.context)
                item.setMessage(msg)
                holder.binding.restaurantContainer.addView(item)

            }
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val binding = ItemDiningNetworkRestuarantViewBinding.bind(view)
    }

    interface RestaurantListener{

        fun onRestaurantClicked(time: DiningTime, restaurantNetworkInfo: RestaurantNetworkInfo)
    }


    override fun onTimeSlotSelected(time: DiningTime?) {
        // Forwards the chosen time together with this row's restaurant info to the owner's
        // listener, if one is set.
        selectListener?.onRestaurantClicked(time!!, restaurantNetworkInfo)
    }

}
