/*
 * A single FrameLayout row that shows one golf player: the name in bold followed by a golfer-type
 * label, and a subtitle picked from a string array according to the player's benefit status.
 * benefit() must be called before the row is meaningful, because it stores the player that
 * golferTypeDisplayString reads. It then returns the view itself so a container can add it
 * directly.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ViewWidgetBenefitDisplayListItemBinding
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.util.SharedPreferencesUtil

@StabilityInferred(parameters = 0)
class GolfBenefitDisplayItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Inflated with attachToRoot true, so the bound layout becomes this FrameLayout's child.
   */
  private val binding: ViewWidgetBenefitDisplayListItemBinding = ViewWidgetBenefitDisplayListItemBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Set only by benefit(); reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var player: GolfPlayerModel

  /**
   * Returns a string resource id. A player whose dfId equals the one saved in
   * SharedPreferencesUtil always gets the MEMBER label, whatever their type. Other players are
   * mapped by type string, and unknown types get NONE.
   */
  private fun golferTypeDisplayString(type: String): Int {
    return if (player.dfId == SharedPreferencesUtil(context).dfId)
      GolferType.MEMBER.display
    else when (type) {
      GolferType.MEMBER.type -> GolferType.MEMBER.display
      GolferType.GUEST.type -> GolferType.GUEST.display
      GolferType.SPOUSE.type -> GolferType.SPOUSE.display
      GolferType.TRUSTED_MEMBER.type -> GolferType.TRUSTED_MEMBER.display
      else -> GolferType.NONE.display
    }
  }

  fun benefit(playerModel: GolfPlayerModel, benefitsAvailable: Boolean): GolfBenefitDisplayItem {
    player = playerModel

    binding.valueText.setText(context.getString(R.string.o2))

    // Only indices 0 and 1 are read, so the array needs at least two entries.
    val subTitles: Array<out String> = context.resources.getStringArray(R.array.c)
    val translatedSubTitles: List<String> = subTitles.toList()

    // Index 1 is used when benefitsAvailable is false or the player pays ACCESS_FEE; index 0 is
    // used only for an available benefit of another type.
    if (!benefitsAvailable) {
      binding.subtitleText.setText(translatedSubTitles[1])
    } else {
      if (player.benefitType == GolfPlayerModel.ReservationType.ACCESS_FEE) {
        binding.subtitleText.setText(translatedSubTitles[1])
      } else {
        binding.subtitleText.setText(translatedSubTitles[0])
      }
    }

    val nameString = "${playerModel.name} | ${context.getString(golferTypeDisplayString(player.type))}"
    val spannableString = SpannableStringBuilder.valueOf(nameString)
    // The bold span covers only the name before " | ". For example, "Ana | <label>" bolds
    // characters 0 to 3.
    spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, playerModel.name.length, 0)

    binding.titleText.setText(spannableString)

    return this
  }
}
