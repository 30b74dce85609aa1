package brinomex.com.brinomex.ui.navigation

/**
 * ## Navigation Click Listener
 */
interface NavigationClickListener {
    /**
     * Receives the tapped entry, both for top-level rows and for the sub navigation rows built
     * from them.
     */
    fun onNavItemClicked(navType: NavType)
}
