/*
 * Parcelable recycler row that shows one amenity card and reports taps to an optional listener.
 * The adapter uses the layout id as the view type and calls createViewHolder to inflate and bind
 * that layout. It then calls bindViewViewHolder to fill in the title and image and to wire up the
 * click.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemAmenitiesCardViewBinding
import brinomex.com.brinomex.models.amentities.AmenityBaseModel
import brinomex.com.brinomex.models.amentities.AmenityModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubAmenityCardListItem(val amenity: AmenityModel) : BaseRecyclerItem {
  /**
   * Not written to the parcel, so a restored item has no listener until one is assigned again.
   */
  @IgnoredOnParcel
  public var listener:OnAmenityClickListener? = null
  override fun getViewType(): Int = R.layout.item_amenities_card_view
  interface OnAmenityClickListener{
    fun onAmenityClicked(amenity:AmenityModel)
  }
  override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
    val view =inflater.inflate(getViewType(), parent, attachToRoot)
    return ViewHolder(view)
  }

  override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
    val itemHolder = holder as ViewHolder
    with(itemHolder.binding){
      // Only the first entry of amenity.amenities feeds the card, so that list is expected to hold
      // at least one entry.
      title = amenity.amenities[0].type.value
      imageUrl = amenity.amenities[0].image

      itemHolder.binding.root.setOnClickListener {
        // The listener is read at tap time, so one assigned after binding still receives the whole
        // amenity.
        listener?.onAmenityClicked(amenity)
      }
      this.executePendingBindings()
    }

  }

   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val binding: ItemAmenitiesCardViewBinding = ItemAmenitiesCardViewBinding.bind(itemView)
  }
}
