/*
 * Describes one member row in the directory recycler list. It inflates and binds the row view,
 * shows the highlighted search text as a subtitle only when there is some, and reports the
 * last-name initial as its alphabetical section. Equality ignores the search text, so the same
 * member is treated as the same row whatever its highlight.
 */
package brinomex.com.brinomex.ui.directory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemDirectoryListItemViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.util.CcAlphaRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DirectoryListItem(
    val userModel: UserModel,
    val searchString: CharSequence = ""
) : BaseRecyclerItem, CcAlphaRecyclerAdapter.AlphaSection {

    override fun getViewType() = R.layout.v1

    /**
     * Takes the first character of the last name as written, without capitalizing it, and needs a
     * non-empty last name.
     */
    override val sectionName get() = userModel.lastName[0].toString()

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewHolder {
        val view = inflater.inflate(getViewType(), parent, attachToRoot)
        return ViewHolder(view)
    }

    /**
     * The holder must be this class's ViewHolder; the cast throws for any other holder.
     */
    override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.apply {
            user = userModel
            this.subtitleView.apply {
                text = searchString
                // Hiding the view when the text is empty removes the subtitle line for name
                // searches, where the interactor passes "".
                visibility = when {
                    searchString.isEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }
    }

    // Equality and hash depend on the user only, not on the highlighted search text
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DirectoryListItem
        if (userModel != other.userModel) return false
        return true
    }

    /**
     * Hashes only the user, which keeps it consistent with equals, since searchString is left out
     * of both.
     */
    override fun hashCode(): Int {
        return userModel.hashCode()
    }

    /**
     * Binds the inflated row view once at creation so rebinding reuses the generated binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemDirectoryListItemViewBinding =
            ItemDirectoryListItemViewBinding.bind(itemView)
    }
}
