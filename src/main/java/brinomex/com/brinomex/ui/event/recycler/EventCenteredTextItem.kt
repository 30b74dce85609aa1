/*
 * A parcelable recycler item that shows one piece of text. Its view type is also the layout
 * resource id. createViewHolder inflates that layout and wraps it in a ViewHolder that owns the
 * data binding, and bindViewViewHolder pushes infoText into that binding.
 */
package brinomex.com.brinomex.ui.event.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetCenteredTextViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize data class EventCenteredTextItem(val infoText : String) : BaseRecyclerItem, Parcelable {
    /**
     * The view type is the layout id itself, so items sharing this layout share one view pool.
     */
    override fun getViewType(): Int {
        return R.layout.M2
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    /**
     * The holder must be this class's ViewHolder, or the cast throws ClassCastException.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.setText(infoText)
        holder.binding.executePendingBindings()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = WidgetCenteredTextViewBinding.bind(itemView)
    }
}
