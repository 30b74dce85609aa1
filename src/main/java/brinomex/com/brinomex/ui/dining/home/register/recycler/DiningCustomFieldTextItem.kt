/*
 * Renders one custom field as a labelled text input whose edits are written straight into the
 * shared field model. The item itself is the TextWatcher. The holder remembers which watcher it
 * carries, so a recycled view drops the previous item's watcher before this one is attached. The
 * field type code chooses between a one-line input and a multi-line area.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningCustomFieldTextViewBinding
import brinomex.com.brinomex.models.dining.DiningCustomFieldModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningCustomFieldTextItem(private val customField: DiningCustomFieldModel): BaseRecyclerItem, TextWatcher {

    /** ViewHolder **/
    internal class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningCustomFieldTextViewBinding = ItemDiningCustomFieldTextViewBinding.bind(itemView)
        /**
         * The watcher currently attached to input, kept so the next bind can remove it.
         */
        var watcher: TextWatcher? = null
    }

    override fun getViewType() = R.layout.item_dining_custom_field_text_view

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder

        // Detaching first stops the previous item's field from receiving edits made while this
        // item is shown in the same view.
        holder.watcher?.let { holder.binding.input.removeTextChangedListener(it) }
        holder.watcher = null

        holder.binding.label = customField.formFieldLabel
        holder.binding.value = customField.value

        holder.binding.input.addTextChangedListener(this)
        holder.watcher = this

        // "T" gives a single-line input with a Done action. "TA" gives at least four lines with a
        // Next action. Any other code leaves these settings as whichever item last used this view
        // set them.
        if (customField.customFieldType == "T") {
            holder.binding.input.imeOptions = EditorInfo.IME_ACTION_DONE
            holder.binding.input.maxLines = 1
            holder.binding.input.setSingleLine(true)
        } else if (customField.customFieldType == "TA") {
            holder.binding.input.imeOptions = EditorInfo.IME_ACTION_NEXT
            holder.binding.input.minLines = 4
            holder.binding.input.maxLines = 0
            holder.binding.input.setSingleLine(false)
        }
    }

    /**
     * Only onTextChanged is needed; this callback and beforeTextChanged stay empty.
     */
    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Copies the full current text on every change, not just the changed span.
     */
    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        customField.value = text.toString()
    }
}
