/*
 * Renders one amenity as a recycler row: an optional icon loaded with Glide, a title and summary,
 * an action container, a detail string, and extra child views added under `root`. Binding reads
 * only the item's own fields and rebuilds the row's dynamic parts on each call. The item registers
 * itself as the binding's click listener, and `onClick` forwards clicks on two specific ids to the
 * supplied `GhinClickListener`.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemAmenitiesInfoViewBinding
import brinomex.com.brinomex.models.amentities.AmenityBaseModel
import brinomex.com.brinomex.ui.clubdetail.customviews.AmenityFeaturedView
import brinomex.com.brinomex.ui.clubdetail.customviews.AmenityHoursOfOpView
import brinomex.com.brinomex.util.GlideApp
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class AmenityInfoListItem(
    val amenity: AmenityBaseModel,
    val image: String? = null,
    val clickListener: @RawValue GhinClickListener,
    val needButtons: Boolean = false
) : BaseRecyclerItem, View.OnClickListener {
    override fun getViewType() = R.layout.w0
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ViewHolder
        val context = holder.itemView.context
        // With an image, the icon gets `setExists(true)` and Glide loads the image into it; with a
        // null image only `setExists(false)` is called.
        viewHolder.binding.icon.run {
            if (image != null) {
                setExists(true)
                GlideApp.with(holder.itemView.context)
                    .load(image)
                    .into(this)
            } else
                setExists(false)
        }

        viewHolder.binding.run {
            clickListener = this@AmenityInfoListItem
            title = amenity.name
            subtitle = amenity.summary
            executePendingBindings()
            // The container is visible only when `needButtons` is true and the type code is 1.
            // Every other combination sets GONE, for example `needButtons` true with code 2, so a
            // recycled row never keeps a previous item's visibility.
            if (needButtons) {
                if (amenity.type.code == 1) {
                    actionContainer.visibility = View.VISIBLE
                } else {
                    actionContainer.visibility = View.GONE
                }
            } else {
                actionContainer.visibility = View.GONE
            }

            // Holders are reused, so `root` is cleared before the hours and features views are
            // appended; without this, child views would pile up across binds.
            root.removeAllViews()

            if (amenity.hoursOfOperationModel != null) {
                val hours = amenity.hours
                // The hours view is added only when an hours model exists and not every day is
                // closed.
                if (!hours.isAllClosed)
                    root.addView(AmenityHoursOfOpView(context).hours(hours))
            }

            // Cases are checked in order, so a missing hours model gives an empty string whatever
            // the type. Code 1 without a golf course falls through to `R.string.P`.
            detail = when {
                amenity.hoursOfOperationModel == null -> ""
                amenity.type.code == 2 -> context.getString(R.string.Q)
                amenity.type.code == 1 && amenity.golfCourse != null -> context.getString(R.string.O)
                else -> context.getString(R.string.P)
            }

            if (amenity.features.isNotEmpty())
                root.addView(AmenityFeaturedView(context).text(amenity.features))
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = ItemAmenitiesInfoViewBinding.bind(v)
    }

    /**
     * Both ids go to the same callback with the clicked view, and any other id or a null view is
     * ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.N5 -> clickListener.onGhinClick(view)
            R.id.k6 -> clickListener.onGhinClick(view)
        }
    }

    interface GhinClickListener {
        fun onGhinClick(view: View?)
    }
}
