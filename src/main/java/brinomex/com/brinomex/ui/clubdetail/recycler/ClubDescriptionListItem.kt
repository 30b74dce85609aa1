/*
 * Parcelable recycler row showing a club description that the user can expand and collapse.
 * Binding adds a layout listener that detects ellipsized text and sets the expandable flag, which
 * the layout receives as visibleFlag. A click then switches maxLines and the extra text label
 * between read-more and read-less, but only once that flag is true.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemClubDescViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubDescriptionListItem(
  val description: String
) : BaseRecyclerItem {

  /**
   * Both state fields live on the item rather than the holder and are not parceled, so they start
   * false after restoration.
   */
  @IgnoredOnParcel
  private var expanded = false
  @IgnoredOnParcel
  private var expandable = ObservableBoolean(false)
  override fun getViewType(): Int = R.layout.item_club_desc_view

  override fun createViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToRoot: Boolean
  ): ViewHolder {
    val view = inflater.inflate(getViewType(), parent, attachToRoot)
    return ViewHolder(view)
  }

  // Marks the description as expandable once its last visible line is ellipsized.
  private fun checkExpandable(textView: TextView) {
    textView.viewTreeObserver.addOnGlobalLayoutListener {
      // Once the flag is true this check is skipped, so it never returns to false.
      if (!expandable.get()) {
        expandable.set(false)
        val layout = textView.layout ?: return@addOnGlobalLayoutListener
        val lines = layout.lineCount
        if (lines > 0)
          // Example: text cut off at its eighth visible line gives lineCount 8, and
          // getEllipsisCount(7) > 0 sets expandable.
          if (layout.getEllipsisCount(lines - 1) > 0)
            expandable.set(true)
      }
    }
  }

  override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
    val itemHolder = holder as ViewHolder
    itemHolder.binding.visibleFlag = expandable

    val textView: TextView = itemHolder.binding.descriptionText
    checkExpandable(textView)

    with(itemHolder.binding) {
      this.description = this@ClubDescriptionListItem.description
      clickListener = View.OnClickListener {
        // Clicks made before any ellipsis is detected do nothing.
        if (expandable.get())
          if (expanded) {
            itemHolder.binding.descriptionText.apply {
              // Collapsing restores an 8-line limit, while expanding raises it to 100.
              maxLines = 8
            }
            itemHolder.binding.extraText.run {
              text = holder.itemView.context.getString(R.string.read_more)
            }
            expanded = false
          } else {
            expanded = true
            itemHolder.binding.descriptionText.apply {
              maxLines = 100
            }
            itemHolder.binding.extraText.run {
              text = holder.itemView.context.getString(R.string.read_less)
            }
          }
      }
      executePendingBindings()
    }
  }


  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ItemClubDescViewBinding = ItemClubDescViewBinding.bind(itemView)
  }
}
