/*
 * A recycler item that shows a notes field and keeps the typed text in the item itself, acting as
 * the EditText's TextWatcher. Binding swaps the holder's watcher to this item, so edits land in
 * whichever item the recycled holder currently shows.
 */
package brinomex.com.brinomex.ui.golf.recycler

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
data class GolfNotesItem(val hint: String, var text: String = ""):
    BaseRecyclerItem, TextWatcher {

  override fun getViewType() = R.layout.W2

  override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean):
      ViewHolder {
    return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
  }

  override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
    val vh = holder as ViewHolder

    vh.binding.apply {
      // Removing the previous item's watcher first keeps a reused EditText from writing this
      // item's text into the item it showed before.
      vh.watcher?.let { editText.removeTextChangedListener(it) }
      vh.watcher = null
      setHint(this@GolfNotesItem.hint)
      setText(this@GolfNotesItem.text)

      editText.addTextChangedListener(this@GolfNotesItem)
      vh.watcher = this@GolfNotesItem

      executePendingBindings()
    }

  }

  override fun afterTextChanged(newText: Editable?) {
    text = newText?.toString() ?: ""
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
    // Both this and afterTextChanged copy the whole field, so text holds the latest content, or is
    // empty on null.
    text = newText?.toString() ?: ""
  }

  class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val binding = WidgetNotesViewBinding.bind(itemView)
    var watcher: TextWatcher? = null
  }
}
