/*
 * A FrameLayout row that inflates its data-bound layout into itself and shows one ProfileItem,
 * read with TYPE.NONE. The item's title fills the binding's subtitle and its info fills the title.
 */
package brinomex.com.brinomex.ui.profile.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import brinomex.com.brinomex.databinding.ItemProfileInfoViewBinding
import brinomex.com.brinomex.models.profile.ProfileItem

class ProfileInfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemProfileInfoViewBinding

    var model: ProfileItem? = null

    init {
        binding = ItemProfileInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Keeps the item in model and hides the icon view entirely when the item has no image. It
     * applies the bindings at once instead of on the next frame, and returns this so that calls
     * can be chained.
     */
    fun info(profileItem: ProfileItem): ProfileInfoItemView {
        this.model = profileItem
        binding.icon = profileItem.getImage(ProfileItem.TYPE.NONE)
        binding.subtitle = profileItem.getTitle(context, ProfileItem.TYPE.NONE)
        binding.title = profileItem.getInfo(ProfileItem.TYPE.NONE)

        binding.iconView.visibility = if (profileItem.getImage(ProfileItem.TYPE.NONE) == null) View.GONE else View.VISIBLE

        binding.executePendingBindings()
        return this
    }
}
