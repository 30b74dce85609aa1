/*
 * A FrameLayout that wraps a spinner listing club names and reports the picked ClubModel to
 * listener. Callers must call info first: it stores the clubs, builds a StringSpinnerAdapter from
 * their names in the same order, registers this view as the selection listener and preselects a
 * club. Each spinner position maps straight back to an index in clubs, so the two must stay in
 * step. With fewer than two clubs the spinner is disabled and drawn without its arrow.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemGolfStringPickerViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import kotlin.jvm.JvmOverloads

class GolfStringClubPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), AdapterView.OnItemSelectedListener {
    /**
     * Reading this before info has run throws UninitializedPropertyAccessException, and
     * onItemSelected reads it.
     */
    lateinit var clubs: List<ClubModel>
    var listener: OnClubListener? = null
    private val binding: ItemGolfStringPickerViewBinding

    init {
        binding = ItemGolfStringPickerViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.apply {
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.s))
            label.setText(context.getString(R.string.i3))
        }
    }

    fun info(values: List<ClubModel>, selectedClub: ClubModel? = null): GolfStringClubPickerView {
        // Two clubs make the spinner selectable, while one club or an empty list leaves it fixed.
        val isViewEnabled = values.size > 1
        // A selectable list is copied before use
        clubs = if (isViewEnabled) ArrayList(values) else values

        binding.spinner.adapter = StringSpinnerAdapter(context,
                clubs.map(ClubModel::clubName),
                if (isViewEnabled)
                    R.layout.C2
                else
                    R.layout.D2,
                R.layout.B2,
                isViewEnabled,
                false)

        binding.spinner.onItemSelectedListener = this

        // A single club is already shown at position 0, so there is nothing to preselect.
        if (clubs.size > 1) {
            setSelected(selectedClub)
        }

        // Remove the drop down arrow and set a transparent background
        if (!isViewEnabled) {
            binding.spinner.isEnabled = false
            binding.spinner.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }

        return this
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        // Spinner position p indexes clubs[p] directly, because the adapter was built from clubs
        // in the same order.
        listener?.onClubSelected(clubs[position])
    }

    override fun onNothingSelected(p0: AdapterView<*>?) { /* No-Op */ }

    fun setSelected(selectedClub: ClubModel?) {
        if (selectedClub != null) {
            // Clubs are matched on entityCode and the first match wins. With no match or a null
            // club, the current selection is kept.
            clubs.indices.forEach {
                if (clubs[it].entityCode == selectedClub.entityCode) {
                    binding.spinner.setSelection(it)
                    return
                }
            }
        }
    }

    interface OnClubListener {
        fun onClubSelected(club: ClubModel)
    }
}
