/*
 * A recycler row that lists a group of event categories in one section, building a fresh
 * EventFilterItem for each category every time it is bound. The ViewHolder only holds the section
 * binding, and the child views are rebuilt from items on each bind.
 */
package brinomex.com.brinomex.ui.event.recycler.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetElevatedSectionViewBinding
import brinomex.com.brinomex.models.events.EventCategModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventSectionListItem (
    val items : List<EventCategModel>
) : BaseRecyclerItem {

    override fun getViewType(): Int {
        return R.layout.S2
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val root = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(root)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
        holder.binding.executePendingBindings()
        holder.binding.sectionLayout.apply {
            // Holders are reused, so earlier children must be cleared or rows would pile up on
            // every rebind.
            removeAllViews()
            items.forEach {
                // No listener is set here, so a toggle is seen only through that category's
                // filtered flag.
                addView(EventFilterItem(context).info(it))
            }
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = WidgetElevatedSectionViewBinding.bind(itemView)
    }


}
