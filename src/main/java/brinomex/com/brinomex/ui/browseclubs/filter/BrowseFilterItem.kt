/*
 * Renders one filter row from a FilterModel and keeps the model's filtered flag and the row's
 * switch in step. info must run first, because it sets the lateinit model that every other method
 * reads. A click anywhere on the row flips both the flag and the switch and tells the listener,
 * while toggling the switch itself only updates the model.
 */
package brinomex.com.brinomex.ui.browseclubs.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout

import brinomex.com.brinomex.databinding.ItemBrowseFilterItemViewBinding

class BrowseFilterItem : FrameLayout, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

  interface FilterCheckListener {
    fun onCheck(checked: Boolean)
  }
  private val binding: ItemBrowseFilterItemViewBinding

  /**
   * Only told about changes made by a row click, not about setChecked or direct switch toggles.
   */
  var listener: FilterCheckListener? = null

  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    binding = ItemBrowseFilterItemViewBinding.inflate(LayoutInflater.from(context), this, true)
  }

  constructor(
      context: Context,
      attrs: AttributeSet?
  ) : this(context, attrs, 0)

  constructor(
      context: Context
  ) : this(context, null)

  private lateinit var browseFilterModel: FilterModel

  fun info(browseFilterModel: FilterModel): BrowseFilterItem {
    this.browseFilterModel = browseFilterModel
    binding.filterModel = browseFilterModel
    binding.imageDrawable = browseFilterModel.itemCode.icon
    // Set before this view becomes the switch's listener, so showing the stored state does not
    // write back through onCheckedChanged.
    binding.filterSwitch.isChecked = browseFilterModel.filtered
    binding.filterSwitch.setOnCheckedChangeListener(this)
    binding.executePendingBindings()
    setOnClickListener(this)
    return this
  }

  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    browseFilterModel.filtered = isChecked
  }

  /**
   * Does not notify listener; setting the switch still runs onCheckedChanged, which writes the
   * same value again.
   */
  fun setChecked(checked: Boolean) {
    browseFilterModel.filtered = checked
    binding.filterSwitch.isChecked = checked
  }

  override fun onClick(v: View?) {
    if (browseFilterModel.filtered) {
      browseFilterModel.filtered = false
      binding.filterSwitch.isChecked = false
      listener?.onCheck(false)
    } else {
      browseFilterModel.filtered = true
      binding.filterSwitch.isChecked = true
      listener?.onCheck(true)
    }
  }
}
