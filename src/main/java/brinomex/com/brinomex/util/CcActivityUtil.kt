/*
 * Forwards each call unchanged to the ActivityListener supplied at construction. Code that holds
 * this helper can reach the hosting activity without knowing its type, and the helper keeps no
 * state of its own.
 */
package brinomex.com.brinomex.util

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import brinomex.com.brinomex.models.clubs.ClubModel

/**Contains helper methods to interact with the hosting activity*/
@StabilityInferred(parameters = 0)
class CcActivityUtil(private val activityListener: ActivityListener) {
    /**
     * Implemented by the host; each method of the helper below maps to exactly one of these
     * callbacks.
     */
    interface ActivityListener {
        fun setFullScreenLoading(show: Boolean)
        fun updateDrawerInfo(club: ClubModel?)
        fun makeMessageSnack(message: String, view: View? = null)
        fun makeErrorSnack(error: String, view: View? = null)
        fun closeKeyboard()
        fun sendPushToken(token: String)
        fun onUnregistered()
        fun hideBottomNavigation(hide: Boolean)
        fun checkForAppRating()
    }

    /**
     * A null view is passed through as is, leaving the choice of anchor to the listener.
     */
    fun makeMessageSnack(message: String, view: View? = null) {
        activityListener.makeMessageSnack(message, view)
    }

    fun makeErrorSnack(error: String, view: View? = null) {
        activityListener.makeErrorSnack(error, view)
    }

    fun hideBottomNavigation(hide: Boolean) {
        activityListener.hideBottomNavigation(hide)
    }

    /**
     * Named differently from the callback it calls: leaving for login is reported as
     * onUnregistered.
     */
    fun returnToLogin() {
        activityListener.onUnregistered()
    }

    fun setFullScreenLoading(show: Boolean) {
        activityListener.setFullScreenLoading(show)
    }

    fun sendPushToken(token: String) {
        activityListener.sendPushToken(token)
    }

    fun closeKeyboard() {
        activityListener.closeKeyboard()
    }

    fun updateDrawerInfo(club: ClubModel?) {
        activityListener.updateDrawerInfo(club)
    }

    fun checkForAppRating() {
        activityListener.checkForAppRating()
    }
}
