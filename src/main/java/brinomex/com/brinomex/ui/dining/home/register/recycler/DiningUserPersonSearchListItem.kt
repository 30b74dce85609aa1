/*
 * Builds one recycler row that shows a dining user person's full name and reports taps on it. The
 * recycler framework calls getViewType and createViewHolder to inflate the row, then
 * bindViewViewHolder to fill it and wire the click. The item is Parcelable, but its listener is
 * left out of the parcel. After a restore the listener must be set again, and until then taps do
 * nothing.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDiningMemberSearchItemViewBinding
import brinomex.com.brinomex.models.dining.DiningUserPerson
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiningUserPersonSearchListItem(
    val diningUserPerson: DiningUserPerson,
    val anonymous: Boolean = false
) : BaseRecyclerItem, Parcelable {

    /**
     * Stays null until a caller assigns it, so a tap on an unassigned row is silently dropped.
     */
    @IgnoredOnParcel
    var listener: SelectListener? = null

    override fun getViewType(): Int = R.layout.f1

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder = ViewHolder(
        inflater.inflate(
            getViewType(),
            parent,
            attachToRoot
        )
    )

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        // Accepts only this class's ViewHolder; any other holder type throws ClassCastException
        // here.
        holder as ViewHolder
        holder.binding.run {
            setText(diningUserPerson.fullName)

            // The tap passes the stored anonymous flag through unchanged; with the default
            // constructor it is false.
            itemText.setOnClickListener {
                listener?.onMemberSelected(diningUserPerson, anonymous)
            }
        }
    }
    

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDiningMemberSearchItemViewBinding.bind(itemView)
    }

    interface SelectListener {
        fun onMemberSelected(diningUserPerson: DiningUserPerson, allowAnonymous: Boolean)
    }
}
