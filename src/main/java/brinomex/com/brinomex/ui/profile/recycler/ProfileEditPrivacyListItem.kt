/*
 * A recycler row that shows one privacy setting as a toggle and writes each tap straight back into
 * the wrapped setting. On bind, the observable flag is seeded from the setting and handed to the
 * binding along with the label and this item as click handler. onClick then flips the setting and
 * the flag together, so the bound view updates.
 */
package brinomex.com.brinomex.ui.profile.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemProfileEditPrivacyListItemBinding
import brinomex.com.brinomex.models.profile.UserPrivacyModel
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileEditPrivacyListItem(val privacySetting: UserPrivacyModel) : BaseRecyclerItem, View.OnClickListener {
    override fun getViewType(): Int =
            R.layout.item_profile_edit_privacy_list_item

    /**
     * This flag is outside the constructor, so data class equality ignores it. It is also left out
     * of the parcel, so a restored item starts with a fresh false flag until the next bind reseeds
     * it.
     */
    @IgnoredOnParcel
    private val checked: ObservableBoolean = ObservableBoolean()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemProfileEditPrivacyListItemBinding.bind(itemView)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).apply {
            // Reseeding on every bind keeps the view in step with the setting's current value
            // before the binding reads the flag.
            checked.set(privacySetting.value)

            binding.apply {
                setLabel(privacySetting.displayName)
                // The binding observes this same instance, so later set() calls in onClick redraw
                // the toggle without a rebind.
                checked = this@ProfileEditPrivacyListItem.checked
                clickListener = this@ProfileEditPrivacyListItem
                executePendingBindings()
            }
        }
    }

    override fun onClick(p0: View?) {
        // The new value comes from the flag: false becomes true, which is then written to the
        // setting and to the flag.
        val newValue: Boolean = !checked.get()
        privacySetting.value = newValue
        checked.set(newValue)
    }
}
