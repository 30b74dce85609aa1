/*
 * A parcelable recycler item that renders a booking's benefit summary. It shows a title with the
 * allowed play count, an optional subtitle comparing allowed plays to the number of players, and
 * one GolfBenefitDisplayItem per player. bindViewViewHolder stores vHolder before calling
 * buildPlayersContainer, which reads it, so that order must be kept. Binding also mutates the
 * shared GolfBenefitsModel: it sets each player's bookingMode, benefit and benefitType. When
 * isUpdate is set, it first runs reAddUsedBenefits and then mapPlayerBenefitsToPickerType.
 */
package brinomex.com.brinomex.ui.golf.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ViewWidgetBenefitListItemBinding
import brinomex.com.brinomex.models.golf.GolfBenefitsModel
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
@StabilityInferred(parameters = 0)
data class GolfBenefitListItem(
  private val context: @RawValue Context,
  val benefits: GolfBenefitsModel,
  private val isUpdate: Boolean
) : BaseRecyclerItem {
  /**
   * Not written to the parcel; it is assigned only in bindViewViewHolder.
   */
  @IgnoredOnParcel
  private lateinit var vHolder: ViewHolder

  /**
   * The view type id doubles as the layout resource to inflate.
   */
  override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) = ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ViewWidgetBenefitListItemBinding.bind(itemView)
  }

  // Hands out the remaining benefit plays in order; players past the limit pay the access fee.
  private fun buildPlayersContainer() {
    val benefitsCount = benefits.numberOfBenefitPlays()
    // Removing the rows first stops a rebind from duplicating them. The counter then starts from
    // the players already marked BENEFIT.
    var playedBenefitsCount = vHolder.binding.rootLayout.removeAllViews().run { benefits.players.filter { it.benefitType == GolfPlayerModel.ReservationType.BENEFIT }.count() }

    // Example with a limit of 2 and players [NONE, NONE, NONE]: the first two become BENEFIT
    // (count 1, then 2), and the third becomes ACCESS_FEE. A player already marked ACCESS_FEE
    // while the count is under the limit falls to the else branch and becomes BENEFIT without
    // raising the count.
    benefits.players.indices.forEach {
      // giveBenefit receives the player's index, and its result is stored on the player before the
      // branch is chosen.
      val player: GolfPlayerModel = benefits.players[it].apply { benefit = benefits.giveBenefit(it) }

      if (playedBenefitsCount < benefitsCount && player.benefitType == GolfPlayerModel.ReservationType.NONE) {
        playedBenefitsCount++
        player.benefitType = GolfPlayerModel.ReservationType.BENEFIT
        vHolder.binding.rootLayout.addView(GolfBenefitDisplayItem(context).benefit(player, true))
      } else if (playedBenefitsCount >= benefitsCount && player.benefitType != GolfPlayerModel.ReservationType.BENEFIT) {
        player.benefitType = GolfPlayerModel.ReservationType.ACCESS_FEE
        vHolder.binding.rootLayout.addView(GolfBenefitDisplayItem(context).benefit(player, false))
      } else {
        player.benefitType = GolfPlayerModel.ReservationType.BENEFIT
        vHolder.binding.rootLayout.addView(GolfBenefitDisplayItem(context).benefit(player, true))
      }
    }
  }

  override fun getViewType(): Int = R.layout.H2

  override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
    vHolder = holder as ViewHolder

    with(vHolder) {
      if (isUpdate) {
        // run only sequences the two calls; its receiver is unused.
        benefits.reAddUsedBenefits().run {
          benefits.mapPlayerBenefitsToPickerType()
        }
      }

      benefits.players.forEach {
        it.bookingMode = benefits.bookingMode
      }

      val sharedPrefsUtil = SharedPreferencesUtil(context)
      val totalAllowed = benefits.numberOfBenefitPlays()
      val playerAllowedText = when {
        // A negative count uses the fixed string n2 instead of the plural g.
        totalAllowed < 0 -> context.getString(R.string.n2)
        else -> String.format(context.resources.getQuantityString(R.plurals.g, totalAllowed, totalAllowed))
      }

      val subtitleText: String
      val player = benefits.players.find { sharedPrefsUtil.dfId == it.dfId }
      // The subtitle is filled only when 0 < allowed < number of players and there is more than
      // one player. For example, 2 allowed of 4 gives text, while 4 of 4 gives "". r2 or q2 is
      // used, capitalised first and lowercase last, depending on whether the saved dfId is among
      // the players.
      subtitleText = if (totalAllowed < benefits.players.size && totalAllowed > 0 && benefits.players.size > 1)
        String.format(context.getString(R.string.m2),
                      (if (player != null) context.getString(R.string.r2) else context.getString(R.string.q2)).capitalize(),
                      totalAllowed,
                      context.resources.getQuantityString(R.plurals.f, totalAllowed, totalAllowed),
                      benefits.players.size,
                      if (player != null) context.getString(R.string.r2) else context.getString(R.string.q2))
      else
        ""

      with(binding) {
        title = playerAllowedText.toString()

        buildPlayersContainer()

        // The selected state tracks whether a subtitle is shown.
        setSelected(subtitleText.isNotEmpty())
        subtitle = subtitleText
        // Applies the title and subtitle to the views now instead of on the next frame.
        executePendingBindings()
      }
    }
  }
}
