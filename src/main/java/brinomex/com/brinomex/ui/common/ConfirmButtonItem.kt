/*
 * A RecyclerView item for a confirm button, parcelable by its text resource only. The holder and
 * listener are skipped when parcelling. Binding stores the holder so setEnabled can later reach
 * the button.
 */
package brinomex.com.brinomex.ui.common

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemConfirmBtnViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfirmButtonItem(val text: Int) : BaseRecyclerItem, Parcelable {

    /**
     * This field is set only in bindViewViewHolder. Calling setEnabled before the first bind
     * throws, because the lateinit property is still uninitialized.
     */
    @IgnoredOnParcel
    private lateinit var vHolder: ViewHolder

    /**
     * The listener is copied into the binding only during bind, so it must be set beforehand. It
     * is not restored after parcelling.
     */
    @IgnoredOnParcel
    var listener: ClickListener? = null

    override fun getViewType(): Int =
            R.layout.P0

    override fun createViewHolder(inflater: LayoutInflater,
                                  parent: ViewGroup?,
                                  attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast throws if the holder was not made by createViewHolder.
        vHolder = holder as ViewHolder
        vHolder.binding.count = text
        vHolder.binding.clickListener = listener
        // This forces the binding values onto the views now rather than on the next frame.
        vHolder.binding.executePendingBindings()
    }

    fun setEnabled(enabled: Boolean) {
        vHolder.binding.confirmButton.isEnabled = enabled
    }

    interface ClickListener {
        fun onConfirmClicked(view: View)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding: ItemConfirmBtnViewBinding = ItemConfirmBtnViewBinding.bind(itemView)
    }
}
