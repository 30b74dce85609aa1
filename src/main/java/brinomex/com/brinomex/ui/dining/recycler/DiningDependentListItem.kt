/*
 * Shows one dependent as a list row whose only bound value is the full name. createViewHolder
 * inflates the layout id from getViewType and wraps it in a ViewHolder that creates the binding
 * once, so bindViewViewHolder reuses it on every rebind.
 */
package brinomex.com.brinomex.ui.dining.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningDependentListItemViewBinding
import brinomex.com.brinomex.models.profile.DependentModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningDependentListItem(
    val dependentModel: DependentModel
) : BaseRecyclerItem {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDiningDependentListItemViewBinding = ItemDiningDependentListItemViewBinding.bind(itemView)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    override fun getViewType(): Int = R.layout.item_dining_dependent_list_item_view

    /**
     * Joins the first and last name with one space. The cast throws for a holder of another type.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.name = dependentModel.firstName + " " + dependentModel.lastName
    }
}
