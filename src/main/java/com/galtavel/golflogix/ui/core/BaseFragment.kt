/*
 * Base fragment whose helpers pass toolbar title, alert and confirm dialog requests to the hosting
 * activity, plus a colour read from ColorPalette. Each helper does nothing while the fragment is
 * detached. Each one casts the host to BaseActivity, so a fragment placed in any other activity
 * fails with ClassCastException.
 */
package com.galtavel.golflogix.ui.core

import android.graphics.Color
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.galtavel.golflogix.util.ColorPalette

abstract class BaseFragment : Fragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    fun setToolbarTitle(@StringRes id: Int) {
        activity?.let {
            (it as BaseActivity<*>).setToolbarTitle(id)
        }
    }

    fun showAlertDialog(@StringRes messageId: Int) {
        activity?.let {
            (it as BaseActivity<*>).showAlertDialog(messageId)
        }
    }

    fun showConfirmAlertDialog(
        @StringRes messageId: Int,
        @StringRes positiveButtonId: Int,
        @StringRes negativeButtonId: Int,
        positiveAction: () -> Unit
    ) {
        activity?.let {
            (it as BaseActivity<*>).showConfirmAlertDialog(
                messageId,
                positiveButtonId,
                negativeButtonId,
                positiveAction
            )
        }
    }

    fun getStateAttributionColor(): Int {
        // The code is parsed on every call, and Color.parseColor throws IllegalArgumentException
        // if it is not a recognised colour string.
        return Color.parseColor(ColorPalette.primaryColorCode)
    }
}
