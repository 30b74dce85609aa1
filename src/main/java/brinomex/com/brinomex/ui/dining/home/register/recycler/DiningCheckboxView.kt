/*
 * Wraps a single CheckBox inflated from its own layout, exposing setters for its checked state,
 * its text and a checked-change listener.
 */
package brinomex.com.brinomex.ui.dining.home.register.recycler

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout

import brinomex.com.brinomex.R

class DiningCheckboxView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	private val checkbox: CheckBox

	init {
		inflate(context, R.layout.view_dining_checkbox, this)
		// The `!!` throws while the view is being constructed if the layout has no checkbox with
		// this id.
		checkbox = findViewById<CheckBox>(R.id.checkbox)!!
	}

	fun setChecked(checked: Boolean) {
		checkbox.isChecked = checked
	}

	/**
	 * Despite the name, this registers a checked-change listener, which fires on any change of the
	 * checked state, including changes made by code.
	 */
	fun setOnClickListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener) {
		checkbox.setOnCheckedChangeListener(checkedChangeListener)
	}

	fun setText(text: String) {
		checkbox.text = text
	}
}
