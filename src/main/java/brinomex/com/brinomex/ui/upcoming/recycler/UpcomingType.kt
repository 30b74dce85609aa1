/*
 * The three kinds of upcoming entries: golf, dining and events.
 */
package brinomex.com.brinomex.ui.upcoming.recycler

enum class UpcomingType {
   GOLF,
   DINING,
   EVENT
}
