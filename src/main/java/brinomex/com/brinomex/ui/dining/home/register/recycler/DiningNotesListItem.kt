/*
 * Shows a reservation's diner notes in a RecyclerView row, with one label that opens an editor and
 * another that clears and closes it. Each bind points the item at the holder's binding, replaces
 * the holder's text watcher with one that copies typed text into reservationInfo.notes, and pushes
 * the two observable flags into the layout.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningDinerNotesBinding
import brinomex.com.brinomex.models.dining.DiningReservationModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize

@Parcelize
class DiningNotesListItem(val reservationInfo: DiningReservationModel): BaseRecyclerItem,
    Parcelable {
        lateinit var binding: ItemDiningDinerNotesBinding

        val showNotes = ObservableBoolean(false)

        val showNotesToggle = ObservableBoolean(false)

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        binding = (holder as ViewHolder).binding
        // A recycled holder still carries the watcher from its previous bind. If it were not
        // removed, typing would also write into that earlier item's reservation.
        holder.watcher?.let { binding.notesInput.removeTextChangedListener(it) }
        showNotes.set(true)
        showNotesToggle.set(hasExistingNotes)
        binding.showNotes = showNotes
        binding.showEditor = showNotesToggle
        binding.reservation = reservationInfo
        binding.notesLabel.setOnClickListener {
            showNotesToggle.set(true)
        }
        binding.editorLabel.setOnClickListener {
           showNotesToggle.set(false)
            // The watcher from the previous bind is attached by now, so clearing the field also
            // fires afterTextChanged, which writes the empty text into notes.
            binding.notesInput.setText("")
            reservationInfo.notes = ""
        }

        holder.watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                reservationInfo.notes = binding.notesInput.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }.also { binding.notesInput.addTextChangedListener(it) }

       binding.executePendingBindings()
    }

    override fun getViewType(): Int =
        R.layout.c1

    /**
     * Null or blank notes count as none. For example, "   " leaves the editor closed on bind,
     * while " hi " opens it.
     */
    val hasExistingNotes: Boolean get() = reservationInfo.notes?.isNotBlank() ?: false

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Only the class is compared, so any two notes items are equal whatever their reservation.
        // hashCode agrees with this by hashing the class alone.
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDiningDinerNotesBinding.bind(itemView)
        /**
         * Kept on the holder so the next bind of this recycled view can detach it.
         */
        var watcher: TextWatcher? = null
    }

}
