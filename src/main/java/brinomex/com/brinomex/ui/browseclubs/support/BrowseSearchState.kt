package brinomex.com.brinomex.ui.browseclubs.support

/**
 * Tracks current search state of Browse Clubs
 */
enum class BrowseSearchState {
  /**
   * One value for each search mode the Browse Clubs screen can be in.
   */
  NORMAL, GOLF, DINING
}
