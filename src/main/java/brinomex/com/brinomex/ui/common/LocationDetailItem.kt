/*
 * Shows an address card with a static map image, address text and phone, and turns taps on them
 * into listener callbacks. createViewHolder inflates the layout named by getViewType.
 * bindViewViewHolder fills the binding and registers this item as its click listener. onClick then
 * receives the taps and forwards them to whatever listener is attached at that moment.
 */
package brinomex.com.brinomex.ui.common

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetLocationInfoViewBinding
import brinomex.com.brinomex.models.Address
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.models.profile.ProfileItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.utils.StaticMapImage
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class LocationDetailItem(
    val location: @RawValue Address,
    val navLocation: GeoLocationModel,
    val phoneNumber: PhoneModel,
    @StringRes val title: Int
) : BaseRecyclerItem, View.OnClickListener, Parcelable {

    /**
     * Declared in the class body, so it is left out of parcelling and of the data class equals,
     * hashCode and copy. After restoring from a Parcel or copying, it is null until set again.
     */
    @IgnoredOnParcel
    var listener: AmentityLocationListener? = null

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
        val coorString = location.mapCoordString
        holder.binding.clickListener = this
        holder.binding.labelResId = title
        holder.binding.titleText = phoneNumber.getInfo(ProfileItem.TYPE.ADDRESS)
        // An empty coordinate string hides the content section.
        holder.binding.contentVisible = coorString.isNotEmpty()
        holder.binding.subtitleText = location.info
        holder.binding.imageUrl =
            StaticMapImage.buildImageUrl(
                holder.itemView.context.getString(R.string.static_map_key),
                location.mapCoordString
            )
        holder.binding.executePendingBindings()
    }

    override fun getViewType(): Int {
        return R.layout.widget_location_info_view
    }

    /**
     * Both the map image and the address text report navLocation, and the phone text reports
     * phoneNumber. Any other id, a null view or a null listener does nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.location_map_image -> listener?.onAddressClicked(navLocation)
            R.id.location_address_text -> listener?.onAddressClicked(navLocation)
            R.id.phone_text -> listener?.onPhoneClicked(phoneNumber)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = WidgetLocationInfoViewBinding.bind(itemView)
    }

    interface AmentityLocationListener {
        fun onAddressClicked(location: GeoLocationModel)
        fun onPhoneClicked(phoneNumber: PhoneModel)
    }
}
