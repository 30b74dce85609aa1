/*
 * A SwitchMaterial whose thumb is the palette's primary color when checked and R.color.e
 * otherwise. The tint is computed once in init, so later palette changes do not reach an existing
 * switch.
 */
package com.galtavel.golflogix.ui.customwidget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.galtavel.golflogix.R
import com.galtavel.golflogix.util.ColorPalette
import com.google.android.material.switchmaterial.SwitchMaterial

class CustomSwitch @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = com.google.android.material.R.attr.switchStyle
) : SwitchMaterial(context, set, defStyleAttr) {

    init {
        thumbTintList = switchThumbColorStateList()
    }


    /* Thumb colors: the primary color when checked, R.color.e otherwise. */
    private fun switchThumbColorStateList(): ColorStateList {
        // ColorStateList uses the first state set that matches, and intArrayOf(0) matches any
        // state, so it must stay last as the fallback.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(0))
        val colors = intArrayOf(ColorPalette.primaryColor, ContextCompat.getColor(context, R.color.e))
        return ColorStateList(states, colors)
    }

}
