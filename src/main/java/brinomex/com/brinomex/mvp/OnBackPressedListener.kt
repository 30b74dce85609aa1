package brinomex.com.brinomex.mvp

/**
 * Implementers must supply handleBackPress; allowBackPress permits back presses unless overridden.
 */
interface OnBackPressedListener {

    /**
     * Implement based on the life cycle of different views.  May not need this if using activity.onBackPressed()
     */
    fun handleBackPress()

    /**
     * Override this in a child Fragment to add restrictions on back press support
     */
    fun allowBackPress() = true
}
