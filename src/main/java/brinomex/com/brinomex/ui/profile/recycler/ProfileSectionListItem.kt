/*
 * Shows a list of profile items as one elevated section card in a RecyclerView, with one row view
 * for each item that has non-empty info. Clicks on rows come back to this item, which sends them
 * to contactListener according to the row model's type. contactListener is left out of parceling,
 * so it is null on a restored item until it is set again.
 */
package brinomex.com.brinomex.ui.profile.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.WidgetElevatedSectionViewBinding
import brinomex.com.brinomex.models.profile.AddressModel
import brinomex.com.brinomex.models.profile.EmailModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.models.profile.ProfileItem
import brinomex.com.brinomex.ui.profile.items.ProfileInfoItemView
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileSectionListItem(
    val items: List<ProfileItem>
) : BaseRecyclerItem, View.OnClickListener {
    override fun getViewType(): Int =
            R.layout.widget_elevated_section_view

    /**
     * The layout id from getViewType doubles as the view type, so the inflated layout always
     * matches the holder's binding.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        return ViewHolder(inflater.inflate(getViewType(), parent, attachToRoot))
    }

    /**
     * Rows are cleared first because a recycled holder still holds rows from an earlier bind;
     * without this, rows would pile up.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.sectionLayout.removeAllViews()
        // Only items that have something to show get a row
        items.forEach {
            // Info read with TYPE.NONE decides visibility: a null or empty string skips the item.
            if (it.getInfo(ProfileItem.TYPE.NONE)?.isNotEmpty() == true) {
                holder.binding.sectionLayout.addView(ProfileInfoItemView(holder.binding.sectionLayout.context).info(it).apply {
                    setOnClickListener(this@ProfileSectionListItem)
                })
            }
        }
    }

    override fun onClick(v: View?) {
        (v as? ProfileInfoItemView)?.let {
            // A click does nothing when contactListener is null or the model is not an address,
            // phone or email.
            when (val model = it.model) {
                is AddressModel -> contactListener?.onAddressClicked(model)
                is PhoneModel -> contactListener?.onPhoneClicked(model)
                is EmailModel -> contactListener?.onEmailClicked(model)
            }
        }
    }

    @IgnoredOnParcel
    var contactListener: ContactInfoListener? = null

    interface ContactInfoListener {
        fun onAddressClicked(address: AddressModel)

        fun onPhoneClicked(phone: PhoneModel)

        fun onEmailClicked(email: EmailModel)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: WidgetElevatedSectionViewBinding = WidgetElevatedSectionViewBinding.bind(itemView)
    }
}
