/*
 * Shows a single recycler row whose text is a string resource formatted with phoneNumber. The
 * number is tinted by a color span, and clicks on the row's info view go to listener.
 * createViewHolder inflates the layout named by getViewType, and bindViewViewHolder fills it.
 */
package brinomex.com.brinomex.ui.browseclubs.filter

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ItemBrowseInfoViewBinding
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrowseInfoListItem(
    val phoneNumber: String
) : BaseRecyclerItem {

  override fun getViewType(): Int =  R.layout.H0

  var listener: View.OnClickListener? = null

  override fun createViewHolder(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      attachToRoot: Boolean
  ): ViewHolder {
    val aView = inflater.inflate(getViewType(), parent, attachToRoot)
    return ViewHolder(aView)
  }

  override fun bindViewViewHolder(holder: RecyclerView.ViewHolder) {
    val stringform = (holder as ViewHolder).itemView.context.getString(R.string.o)
    val specialPart = String.format(stringform, phoneNumber)
    val sl = SpannableStringBuilder.valueOf(specialPart)
    val color = ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.i))
    // The span covers the phoneNumber.length characters just before the final one. For example,
    // length 30 with a 10-character number tints 19 up to 29, so it marks the number only if the
    // formatted text ends with it plus one character.
    sl.setSpan(color, sl.length - phoneNumber.length - 1, sl.length - 1, 0)
    holder.binding.info = sl
    holder.binding.infoView.setOnClickListener(listener)
    holder.binding.executePendingBindings()
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemBrowseInfoViewBinding.bind(itemView)
  }

}
