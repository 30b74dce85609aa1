/*
 * Shows a set of amenities as a three-column grid nested inside one recycler row. Each
 * `AmenityModel` is wrapped once, at construction, in a `ClubAmenityCardListItem` that carries the
 * optional listener. Every bind gives the inner list a new grid layout manager and a new adapter
 * filled with those wrappers. The view holder wires the expand icon to flip the binding's
 * `expanded` flag.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemClubAmenitiesViewBinding
import brinomex.com.brinomex.models.amentities.AmenityModel
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ClubAmenitiesListItem(
    val amenities: List<AmenityModel>,
    val amenityListener: @RawValue ClubAmenityCardListItem.OnAmenityClickListener? = null
) : BaseRecyclerItem {

    /**
     * This list is not written to the parcel, but its initializer runs again whenever the item is
     * constructed from a parcel, so it always matches `amenities`.
     */
    @IgnoredOnParcel
    private val amenityList: List<BaseRecyclerItem> =
        amenities.map {
            // A null `amenityListener` leaves every card with a null listener.
            ClubAmenityCardListItem(it).apply { listener = amenityListener }
        }


    override fun getViewType(): Int = R.layout.J0

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.amenitiesList.run {
            // With three spans, seven amenities fill rows of 3, 3 and 1. Nested scrolling is
            // disabled so the grid does not scroll on its own inside the outer list.
            layoutManager = GridLayoutManager(holder.itemView.context, 3)
            isNestedScrollingEnabled = false
            adapter = CcRecyclerAdapter(holder.itemView.context).apply { addItems(amenityList) }
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The click handler is attached once per holder, and binding never resets `expanded`, so
         * the toggled state stays with the holder across rebinds to other items.
         */
        val binding = ItemClubAmenitiesViewBinding.bind(v).apply {
            // Toggles the expanded state; an unset state counts as collapsed
            expandIcon.setOnClickListener {
                expanded = !(expanded ?: false)
            }
        }
    }


}
