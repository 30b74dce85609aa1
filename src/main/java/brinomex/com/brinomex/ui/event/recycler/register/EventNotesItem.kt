/*
 * Provides a notes input row whose item also acts as the text watcher of its own edit field. Typed
 * text is written back into the item's mutable text field, so it is kept across rebinding. The
 * holder records which watcher it carries, so each bind can detach the previous item before
 * attaching the new one.
 */
package brinomex.com.brinomex.ui.event.recycler.register

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetNotesViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventNotesItem(
    val hint: String,
    var text: String = ""
) : BaseRecyclerItem, TextWatcher {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = WidgetNotesViewBinding.bind(itemView)
        var watcher: TextWatcher? = null
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder = ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            // Detaching first keeps an earlier item bound to this recycled holder from receiving
            // edits made for this item.
            holder.watcher?.let { this.editText.removeTextChangedListener(it) }
            holder.watcher = null
            this.hint = this@EventNotesItem.hint
            this.text = this@EventNotesItem.text
            this.editText.addTextChangedListener(this@EventNotesItem)
            // Recorded so the next bind of this holder can remove this item as a listener.
            holder.watcher = this@EventNotesItem
            executePendingBindings()
        }
    }

    override fun getViewType(): Int = R.layout.widget_notes_view

    override fun afterTextChanged(newText: Editable?) {
        text = newText?.toString().orEmpty()
    }

    override fun beforeTextChanged(
        newText: CharSequence?,
        start: Int,
        end: Int,
        before: Int
    ) = Unit

    override fun onTextChanged(newText: CharSequence?, start: Int, end: Int, before: Int) {
        // Both this callback and afterTextChanged copy the whole current text, turning null into
        // an empty string, so after each change text holds the field's content.
        text = newText?.toString().orEmpty()
    }
}
