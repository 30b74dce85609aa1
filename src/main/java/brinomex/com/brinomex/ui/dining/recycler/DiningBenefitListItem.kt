/*
 * Supplies a RecyclerView row that lists dining benefits for a group of diners. The view type is
 * the layout id, createViewHolder inflates that layout, and bindViewViewHolder fills the title and
 * then rebuilds the row's list of diners. Binding stores the holder in vHolder, which
 * buildPlayersContainer reads, so binding must happen before the diner list is built. The Context
 * is kept as a raw parcel value alongside the benefits model.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ViewWidgetBenefitListItemBinding
import brinomex.com.brinomex.models.dining.DiningBenefitsModel
import brinomex.com.brinomex.models.dining.DiningMemberType
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@StabilityInferred(parameters = 0)
@Parcelize
data class DiningBenefitListItem(
    private val context: @RawValue Context,
    val benefits: DiningBenefitsModel
) : BaseRecyclerItem {

    override fun getViewType(): Int =
        R.layout.view_widget_benefit_list_item

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val holder = inflater.inflate(getViewType(), parent, attachToRoot)
        return  ViewHolder(holder)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding: ViewWidgetBenefitListItemBinding = ViewWidgetBenefitListItemBinding.bind(itemView)
    }

    @IgnoredOnParcel
    private lateinit var vHolder: ViewHolder

    /**
     * Clears the container first so that rebinding a recycled holder does not stack duplicate
     * rows. Each diner then gets its usingBenefit flag set on the shared model before its row is
     * created.
     */
    private fun buildPlayersContainer() {
        vHolder.binding.rootLayout.removeAllViews()

        val doBenefit = benefits.benefits.isNotEmpty()

        benefits.diners.forEach {
            val diner = it
            // Guests never use a benefit.
            if (diner.type == DiningMemberType.GUEST.type) {
                diner.usingBenefit = false
            } else {
                diner.usingBenefit = doBenefit
            }
            vHolder.binding.rootLayout.addView(
                DiningBenefitDisplayItem(context).benefit(diner)
            )
        }
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        vHolder = holder as ViewHolder

        val numBenefits = benefits.numberOfBenefits()
        // A negative count shows the no-count string, zero leaves the title empty, and a count
        // like 3 uses the plural form for quantity 3.
        val benefitsStr = when {
            (numBenefits < 0) -> context.getString(R.string.dining_benefits_no_count)
            (numBenefits == 0) -> ""
            else -> {
                val pluralQuantity = context.resources.getQuantityString(R.plurals.dining_benefits_count, numBenefits, numBenefits)
                String.format(pluralQuantity)
            }
        }

        val viewH = vHolder.binding
        viewH.title = benefitsStr

        // UPDATE PLAYER INFO
        buildPlayersContainer()

        // Because the subtitle is empty, selected is bound as false.
        val subtitleStr = ""
        viewH.selected = subtitleStr.isNotEmpty()
        viewH.subtitle = subtitleStr
        viewH.executePendingBindings()
    }
}
