/*
 * Supplies a NavDirections for an argument-free navigation action, reachable only through the
 * companion because the constructor is private.
 */
package com.galtavel.golflogix.ui.country.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtavel.golflogix.R

class CountryListFragmentDirections private constructor() {
    companion object {
        fun actionFirstFragmentToSecondFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.j)
    }
}
