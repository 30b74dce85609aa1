/*
 * Shows an amenity's hours through a data-bound layout inflated into this view. hours stores the
 * model on the binding, leaving display to the layout's binding expressions, and returns this for
 * chaining.
 */
package brinomex.com.brinomex.ui.clubdetail.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import brinomex.com.brinomex.databinding.ItemAmenityHoursofopViewBinding
import brinomex.com.brinomex.models.amentities.HoursOfOperationModel

class AmenityHoursOfOpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemAmenityHoursofopViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun hours(hours: HoursOfOperationModel.AmenityHours): AmenityHoursOfOpView {

        binding.hours = hours

        return this
    }
}
