/*
 * Renders one diner as a row inside a FrameLayout. Inflating attaches the layout at construction,
 * then benefit() stores the diner and fills the icon, value, subtitle and title from it. The
 * member-type label comes from diningMemberTypeDisplayString, which reads diner, so benefit() must
 * run before that label is computed. benefit() returns the view itself, so a row can be built and
 * added in one expression.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ViewWidgetBenefitDisplayListItemBinding
import brinomex.com.brinomex.models.dining.DiningMemberType
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.util.SharedPreferencesUtil

@StabilityInferred(parameters = 0)
class DiningBenefitDisplayItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewWidgetBenefitDisplayListItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Only benefit() sets this field; because it is lateinit, reading it or computing a
     * member-type label before that call throws.
     */
    lateinit var diner: DiningNetworkMemberModel

    // The signed-in diner is always shown as a member.
    @StringRes private fun diningMemberTypeDisplayString(type: String): Int = when {
        (diner.dfId == SharedPreferencesUtil(context).dfId) -> DiningMemberType.MEMBER.display
        (type == DiningMemberType.MEMBER.type) -> DiningMemberType.MEMBER.display
        (type == DiningMemberType.GUEST.type) -> DiningMemberType.GUEST.display
        (type == DiningMemberType.SPOUSE.type) -> DiningMemberType.SPOUSE.display
        (type == DiningMemberType.TRUSTED_MEMBER.type) -> DiningMemberType.TRUSTED_MEMBER.display
        (type == DiningMemberType.DEPENDENT.type) -> DiningMemberType.DEPENDENT.display
        else -> DiningMemberType.NONE.display
    }

    fun benefit(dinerModel: DiningNetworkMemberModel): DiningBenefitDisplayItem {
        diner = dinerModel

        binding.valueText.text = context.getString(R.string.dining_benefit_value)
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dining_benefit))

        // The subtitle array needs at least two entries: index 0 is shown when the diner is not
        // using the benefit, and index 1 when they are.
        val subTitles = context.resources.getStringArray(R.array.dining_benefit_subtitles).toList()

        if (diner.usingBenefit) {
            binding.subtitleText.text = subTitles[1]
        } else {
            binding.subtitleText.text = subTitles[0]
        }

        val titleStr = SpannableStringBuilder.valueOf(
            diner.name + " | " + context.getString(diningMemberTypeDisplayString(diner.type))
        )
        // Bolds only the name part: for name "Ann" and label "Guest" the text is "Ann | Guest" and
        // the span covers characters 0 to 3.
        titleStr.setSpan(StyleSpan(Typeface.BOLD), 0, diner.name.length, 0)
        binding.titleText.text = titleStr

        return this
    }
}
