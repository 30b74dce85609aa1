package com.galtavel.golflogix.extension

import android.app.Activity
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlin.reflect.KProperty

/**
 * Extension property to get the ID of the current destination in a NavController.
 *
 * @return The ID of the current destination or null if not available.
 */
val NavController.destinationId
    get() = currentDestination?.id

private operator fun NavController.getValue(activity: Activity, property: KProperty<*>): Any {
    TODO("Not yet implemented")
}

/**
 * Extension function to navigate using a NavController in an activity.
 *
 * @param navHostFragment The ID of the NavHostFragment.
 * @param resId The ID of the navigation action or destination.
 */
fun Activity.navigate(@IdRes navHostFragment: Int, @IdRes resId: Int) =
    Navigation.findNavController(this, navHostFragment).navigate(resId)
