/*
 * Describes a confirm-button row in a recycler, carrying a click listener, the button label and an
 * edit flag. Binding works out whether the button is enabled from the label and the flag. It then
 * pushes that state, the label and the listener into the button's data binding and flushes it
 * right away.
 */
package brinomex.com.brinomex.ui.event.recycler.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemEventConfirmButtonViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue
import java.util.Locale

@Parcelize
data class EventConfirmButton(
    val listener: @RawValue ClickListener,
    val buttonText: String,
    val isEdit: Boolean
) : BaseRecyclerItem {

    interface ClickListener {
        fun onConfirmClicked(view: View)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemEventConfirmButtonViewBinding.bind(itemView)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder = ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            // Outside edit mode the button is disabled while its text matches the disabled label
            this.enabled =
                if (!isEdit)
                    // Both strings are lowercased with the default locale, so the match ignores
                    // case. If buttonText and the disabled label lowercase to the same string,
                    // enabled is false. Any other text, or isEdit being true, leaves the button
                    // enabled.
                    buttonText.lowercase(Locale.getDefault()) != holder.itemView.context
                        .getString(R.string.event_confirm_disabled_label).lowercase(Locale.getDefault())
                else
                    true
            this.text = buttonText
            this.listener = this@EventConfirmButton.listener
            executePendingBindings()
        }
    }

    override fun getViewType(): Int = R.layout.item_event_confirm_button_view
}
