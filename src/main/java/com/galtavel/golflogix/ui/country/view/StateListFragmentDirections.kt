/*
 * Supplies this screen's one navigation action, which carries an action id and no arguments.
 */
package com.galtavel.golflogix.ui.country.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galtavel.golflogix.R

class StateListFragmentDirections private constructor() {
    companion object {
        fun actionSecondFragmentToFirstFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)
    }
}
