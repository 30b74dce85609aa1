/*
 * Shows an editable note row in a recycler list and keeps the typed text in the item itself.
 * createViewHolder inflates the layout named by getViewType. bindViewViewHolder fills the hint and
 * text into the holder's binding, then registers this item as the holder's text watcher so each
 * edit is copied back into text.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetNotesViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningNotesItem(val hint: String, var text: String = "") : BaseRecyclerItem, TextWatcher {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val itemView: View = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(itemView)
    }

    override fun getViewType(): Int {
        return R.layout.widget_notes_view
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val notesHolder = holder as ViewHolder
        // Holders are recycled, so the watcher left by the previously bound item is detached
        // first; otherwise typing in this row would also overwrite that earlier item's text.
        notesHolder.watcher?.let { notesHolder.binding.editText.removeTextChangedListener(it) }
        notesHolder.binding.hint = hint
        notesHolder.binding.text = text
        notesHolder.binding.editText.addTextChangedListener(this)
        notesHolder.watcher = this
        notesHolder.binding.executePendingBindings()
    }

    override fun afterTextChanged(s: Editable?) {
        text = s?.toString() ?: ""
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        text = s?.toString() ?: ""
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: WidgetNotesViewBinding = WidgetNotesViewBinding.bind(itemView)
        /**
         * Tracks the item currently listening to this holder's edit field, so the next bind can
         * remove it.
         */
        var watcher: TextWatcher? = null
    }
}
