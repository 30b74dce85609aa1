/*
 * Recycler row that shows a logout view; binding only hands the LogoutListener to the generated
 * data binding, which routes the click to it. @RawValue lets Parcelize accept the non-Parcelable
 * listener type.
 */
package brinomex.com.brinomex.ui.profile.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemProfileLogoutViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class LogoutListItem(
    val listener: @RawValue LogoutListener
): BaseRecyclerItem {
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast expects the holder built by createViewHolder; any other holder type throws
        // ClassCastException.
        holder as ViewHolder
        holder.binding.listener = listener
        // Applies the listener at once instead of on the next frame, so a recycled row does not
        // keep the previous item's listener meanwhile.
        holder.binding.executePendingBindings()
    }

    override fun getViewType(): Int = R.layout.e2

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        return inflater.inflate(getViewType(), parent, attachToRoot).let { ViewHolder(it) }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val binding: ItemProfileLogoutViewBinding = ItemProfileLogoutViewBinding.bind(view)
    }

    interface LogoutListener {
        fun onLogoutClicked()
    }
}
