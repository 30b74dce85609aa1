/*
 * Shows one club's location card in a recycler list, built from a ClubModel. The item inflates its
 * own layout, binds text, a static map image URL and visibility flags, and registers itself as the
 * click listener for the card's views. onClick maps each tapped view id to one of three
 * ClubLocationListener callbacks. Only the ClubModel is parceled, so the listener must be set
 * again after the item is restored.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemClubLocationViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.models.profile.ProfileItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.utils.StaticMapImage
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubLocationListItem(
    val clubModel: ClubModel
) : BaseRecyclerItem, View.OnClickListener {

    private val privacyUrl = "https://www.members.example/privacy-policy"

    /**
     * Each social lookup runs once on first access and keeps the first entry whose code matches,
     * so later duplicates are ignored. A null socialMedia list gives null, and being lazy it is
     * recomputed after unparceling.
     */
    @IgnoredOnParcel
    private val facebook by lazy { clubModel.socialMedia?.firstOrNull { it.code == "Facebook" } }
    @IgnoredOnParcel
    private val instagram by lazy { clubModel.socialMedia?.firstOrNull { it.code == "Instagram" } }
    @IgnoredOnParcel
    private val twitter by lazy { clubModel.socialMedia?.firstOrNull { it.code == "Twitter" } }
    @IgnoredOnParcel
    private val clubWebsite by lazy { clubModel.socialMedia?.firstOrNull { it.code == "Club Website" } }

    /**
     * Not parceled, so it is null after restore, and taps then do nothing until a new listener is
     * set.
     */
    @IgnoredOnParcel
    var listener: ClubLocationListener? = null

    interface ClubLocationListener {
        fun onClubAddressClicked(location: GeoLocationModel)
        fun onClubPhoneClicked(phoneNumber: PhoneModel)
        fun onClubUrlClicked(url: String)
    }

    /**
     * The layout id doubles as the view type, so createViewHolder inflates the same layout this
     * returns.
     */
    override fun getViewType(): Int {
        return R.layout.O0
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                getViewType(),
                parent,
                attachToRoot
            )
        )
    }

    /**
     * The holder must come from this item's createViewHolder; any other holder type throws
     * ClassCastException at the cast.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ViewHolder

        // Passing the item itself routes every bound click into onClick below.
        viewHolder.binding.clickListener = this
        viewHolder.binding.nameText = clubModel.primaryAddress.info
        viewHolder.binding.distanceText = clubModel.phone?.getInfo(ProfileItem.TYPE.ADDRESS) ?: ""

        // Each flag is true only when its lazy lookup found an entry, so a club with no
        // socialMedia list hides all four.
        viewHolder.binding.showWebsite = clubWebsite != null
        viewHolder.binding.showLocation = facebook != null
        viewHolder.binding.showPhone = instagram != null
        viewHolder.binding.showHours = twitter != null

        // When frontDoorAddress is null, the template renders both coordinates as the text null.
        viewHolder.binding.addressText = StaticMapImage.buildImageUrl(
            holder.itemView.context.getString(R.string.M3),
            "${clubModel.frontDoorAddress?.latitude}, ${clubModel.frontDoorAddress?.longitude}"
        )

        // Forces the binding values onto the views now rather than on the next frame, so a
        // recycled row never shows the previous club's data.
        viewHolder.binding.executePendingBindings()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemClubLocationViewBinding = ItemClubLocationViewBinding.bind(itemView)
    }

    /**
     * Listener methods
     */

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through every branch and does nothing.
        when{
            v?.id == R.id.U4 || v?.id == R.id.J4 || v?.id == R.id.S1 -> {
                // Three different views share this action; a missing parking lot address is sent
                // as an empty GeoLocationModel instead of being skipped.
                listener?.onClubAddressClicked(clubModel.parkingLotAddress ?: GeoLocationModel())
            }

            v?.id == R.id.A5 -> {
                listener?.onClubPhoneClicked(clubModel.phone ?: PhoneModel())
            }

            v?.id == R.id.X1 -> {
                // The URL callback fires only when the matching social entry exists, so a tap on a
                // hidden link is silently dropped.
                clubWebsite?.let {
                    listener?.onClubUrlClicked(clubWebsite!!.url)
                }
            }

            v?.id == R.id.O3 -> {
                facebook?.let {
                    listener?.onClubUrlClicked(facebook!!.url)
                }
            }

            v?.id == R.id.Q1 -> {
                instagram?.let {
                    listener?.onClubUrlClicked(instagram!!.url)
                }
            }

            v?.id == R.id.W1 -> {
                twitter?.let {
                    listener?.onClubUrlClicked(twitter!!.url)
                }
            }

            v?.id == R.id.T1 -> {
                listener?.onClubUrlClicked(privacyUrl)
            }
        }
    }
}
