/*
 * A recycler row that shows one profile field as an editable text input and copies edits back into
 * the shared ProfileItem for the given type. Each bind first detaches the watcher a recycled
 * holder still carries. It then fills the binding from the model and only afterwards attaches a
 * fresh watcher, so the text set during binding is not written back as an edit.
 */
package brinomex.com.brinomex.ui.profile.recycler

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemProfileEditTextListItemBinding
import brinomex.com.brinomex.models.profile.ProfileItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileEditTextListItem(
    val model: ProfileItem,
    val type: ProfileItem.TYPE,
    val editable: Boolean = true
) : BaseRecyclerItem  {
    override fun getViewType(): Int =
            R.layout.item_profile_edit_text_list_item

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemProfileEditTextListItemBinding.bind(itemView)
        /**
         * Holds the watcher added by the last bind, so the next bind can detach it.
         */
        var textWatcher: TextWatcher? = null
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).textWatcher?.let { holder.binding.inputView.removeTextChangedListener(it) }
        holder.textWatcher = null
        holder.binding.apply {
            // A null image leaves whatever icon the binding already holds.
            model.getImage(type)?.let { icon = it }
            label = model.getTitle(holder.itemView.context, type)
            text = model.getInfo(type)
            // editable defaults to true, so rows built without it accept input.
            enabled = editable
            executePendingBindings()
        }

        val watcher = object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every change writes the full current text. Typing "ab" calls setInfo("a") and
                // then setInfo("ab").
                model.setInfo(p0.toString(), type)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        }
        holder.textWatcher = watcher
        holder.binding.inputView.addTextChangedListener(watcher)
    }
}
