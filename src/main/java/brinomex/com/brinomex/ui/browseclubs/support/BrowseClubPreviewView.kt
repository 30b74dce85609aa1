/*
 * Compound view that inflates a club preview layout into itself and drives it entirely through
 * data binding variables. Each property setter forwards its value to one binding variable. The
 * state setter also derives the call-to-action button text and the visibility of the button and
 * image from the chosen search state. The init block pushes the starting defaults into the binding
 * once, so the layout has defined values before any setter is called.
 */
package brinomex.com.brinomex.ui.browseclubs.support

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemBrowseClubViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseClubListItem

class BrowseClubPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToRoot true adds the inflated layout as this FrameLayout's child. It
     * is declared first so the binding exists before init and before any setter runs.
     */
    private val binding =
        ItemBrowseClubViewBinding.inflate(LayoutInflater.from(context), this, true)

    // The setters below only push values to the binding; the stored values keep their initial defaults.
    var name: String = ""
        set(value) {
            binding.clubName = value
        }

    var distance: String = ""
        set(value) {
            binding.subtitle = value
        }

    var address: String = ""
        set(value) {
            binding.title = value
        }

    var image: String = ""
        set(value) {
            binding.imageUrl = value
        }

    var club: ClubModel? = null
        set(value) {
            binding.clubModel = value
        }

    var listener: BrowseClubListItem.NetworkClickListener? = null
        set(value) {
            binding.networkClickListener = value
        }

    var typeDrawable: Int = 0
        set(value) {
            binding.imageDrawable = value
        }

    /**
     * NORMAL hides the button and shows the image. GOLF shows the golf button text and hides the
     * image. DINING shows both the dining button text and the image.
     */
    var state = BrowseSearchState.NORMAL
        set(value) {
            when (value) {
                BrowseSearchState.NORMAL -> {
                    binding.apply {
                        buttonText = ""
                        showButton = false
                        showImage = true
                    }
                }
                BrowseSearchState.GOLF -> {
                    binding.apply {
                        buttonText = context.getString(R.string.browse_golf_button)
                        showButton = true
                        showImage = false
                    }
                }
                BrowseSearchState.DINING -> {
                    binding.apply {
                        buttonText = context.getString(R.string.browse_dining_button)
                        showButton = true
                        showImage = true
                    }
                }
            }
        }

    /**
     * Also absent from init, so no item click listener is bound until this is assigned.
     */
    var parentListener: OnClickListener? = null
        set(value) {
            binding.itemClickListener = value
        }

    /**
     * Runs after the property defaults are set, so at construction it binds empty strings, 0,
     * null, and the NORMAL branch of the state mapping.
     */
    init {
        binding.apply {
            clubName = ""
            subtitle = distance
            title = address
            imageDrawable = typeDrawable
            when (state) {
                BrowseSearchState.NORMAL -> {
                    binding.apply {
                        buttonText = ""
                        showButton = false
                        showImage = true
                    }
                }
                BrowseSearchState.GOLF -> {
                    binding.apply {
                        buttonText = context.getString(R.string.browse_golf_button)
                        showButton = true
                        showImage = false
                    }
                }
                BrowseSearchState.DINING -> {
                    binding.apply {
                        buttonText = context.getString(R.string.browse_dining_button)
                        showButton = true
                        showImage = true
                    }
                }
            }
            clubModel = club
            networkClickListener = listener
            // Applies these defaults immediately instead of on the next frame.
            executePendingBindings()
        }
    }
}
