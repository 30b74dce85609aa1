/*
 * Builds a recycler row for one golf lottery slot. When the item is constructed, it compares the
 * current time with the slot's open and close dates and stores the resulting flags.
 * bindViewViewHolder uses those flags to choose the middle and bottom text, then pushes them and
 * the slot's fields into the data binding. The item registers itself as the click handler and
 * forwards each click, with the slot, to an optional listener.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfTeeSheetLotteryViewBinding
import brinomex.com.brinomex.models.golf.GolfLotterySlotModel
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import java.util.Calendar

import kotlinx.parcelize.Parcelize

@Parcelize
data class GolfTeeSheetLotteryListItem(
    val lottery: GolfLotterySlotModel
) : BaseRecyclerItem, TeeSheetItem, View.OnClickListener {

    interface OnClickListener{
        fun onLotteryClicked(lottery: GolfLotterySlotModel)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding: ItemGolfTeeSheetLotteryViewBinding = ItemGolfTeeSheetLotteryViewBinding.bind(itemView)
    }

    /**
     * The first read happens while enterable is being initialised, so the time is captured once,
     * when the item is constructed, and is not refreshed on later rebinds.
     */
    private val currentCalendar by lazy { Calendar.getInstance() }
    // Entries are accepted only between the lottery's open and close dates
    private var enterable = (currentCalendar.before(DateStringer.getCalendarFromString(lottery.closeDate))
            && currentCalendar.after(DateStringer.getCalendarFromString(lottery.openDate)))
    /**
     * This is true only when now is earlier than the open date. When both this and enterable are
     * false, the bottom text falls to the fixed string.
     */
    private var before = currentCalendar.before(DateStringer.getCalendarFromString(lottery.openDate))
    private var timeRange = lottery.timeRangeString

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val context = holder.itemView.context

        val title = if (enterable) context.getString(R.string.c3) else context.getString(R.string.Y2)

        // The order matters because enterable wins over before. For example, a slot that is open
        // now shows its close day and am/pm, a slot that is not open yet shows its open day, and
        // any other slot shows a fixed string.
        val buttonText = when {
            enterable -> String.format(context.getString(R.string.a3), lottery.dayClose, lottery.amPmClose)
            before -> String.format(context.getString(R.string.a3), lottery.dayOpen, lottery.amPmOpen)
            else -> context.getString(R.string.Z2)
        }

        (holder as ViewHolder).binding.apply {
            setEnabledFlag(enterable)
            setTopText(timeRange)
            // The item itself is the handler, so a tap reaches onClick below and then the
            // listener.
            setClickHandler(this@GolfTeeSheetLotteryListItem)
            setExtraText(lottery.name)
            setMiddleText(title)
            setBottomText(buttonText)
        }.executePendingBindings()
    }


    /**
     * This is a body property, so it is left out of equals, hashCode and the parcel, and it is
     * null again after unparcelling.
     */
    var listener: OnClickListener? = null

    override fun onClick(view: View?) {
        listener?.onLotteryClicked(lottery)
    }

    override val startTimeMillis: Long? get() = DateStringer.getTimeInMillis(lottery.startTime, "yyyy-MM-dd'T'HH:mm:ss")

    /**
     * The layout id doubles as the view type, and createViewHolder inflates it.
     */
    override fun getViewType(): Int = R.layout.M1
}
