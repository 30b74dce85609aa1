/*
 * A recycler row with a titled dropdown for picking one of the given occasions. On bind it fills a
 * spinner with a prompt entry followed by each occasion's description, then preselects the first
 * occasion already flagged as selected. The item also acts as the spinner's selection listener and
 * writes each choice back into the models' selected flags. The models are mutated in place, so any
 * holder of the same objects sees the current choice.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningDropdownWTitleViewBinding
import brinomex.com.brinomex.models.dining.DiningSpecialOccasionModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningSpecialOccasionItem
constructor(
    private val specialOccasions: List<DiningSpecialOccasionModel>
) : BaseRecyclerItem, AdapterView.OnItemSelectedListener {

    override fun getViewType(): Int = R.layout.e1

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val context = holder.itemView.context

        with(holder as ViewHolder) {
            binding.title = context.getString(R.string.q1)
            binding.value = context.getString(R.string.p1)
            binding.spinner.onItemSelectedListener = this@DiningSpecialOccasionItem

            binding.spinner.adapter = StringSpinnerAdapter(context,
                mutableListOf<String>().also {
                    // The prompt sits at spinner position 0 and maps to no occasion.
                    it.add(context.getString(R.string.x6))
                    it.addAll(specialOccasions.map { item -> item.itemDesc })
                },
                R.layout.E2, R.layout.B2)

            // The spinner's first entry is the prompt, so occasions are shifted by one
            for ((index, item) in specialOccasions.withIndex()) {
                if (item.selected) {
                    // Example: if the occasion at index 2 is flagged, the spinner position is 3.
                    binding.spinner.setSelection(index + 1)
                    // Only the first flagged occasion is used; any later flags are ignored here.
                    break
                }
            }
        }
    }

    // Clears every flag, then sets only the chosen one. Example: position 2 flags
    // specialOccasions[1], while position 0 (the prompt) leaves none flagged.
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        specialOccasions.forEach { it.selected = false }
        if (position > 0)
            specialOccasions[position - 1].selected = true
    }

    // The flags keep their last state when nothing is selected.
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningDropdownWTitleViewBinding = ItemDiningDropdownWTitleViewBinding.bind(itemView)
    }

}
