/*
 * Contract for upcoming rows: navigation target, arguments and ISO date.
 */
package brinomex.com.brinomex.ui.upcoming.recycler

import android.os.Bundle

interface UpcomingListItem {
  val navBundle: Bundle
  val navAction: Int

  fun shownIsoDate(): String
}
