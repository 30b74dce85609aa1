/*
 * Maps each navigation target to four values: a label string, a nav-graph action id, a title
 * string resource and an icon drawable. A menu row or a navigation call can then read all of these
 * from one constant. NavigationListItem shows the title and icon of an entry, and NavigationHelper
 * navigates with the action ids of DINING and GOLF.
 */
package brinomex.com.brinomex.ui.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import brinomex.com.brinomex.R

/**
 * ## Navigation Type used for navigating to different views through actions (ids from nav graph)
 */
enum class NavType(
    val label: String,
    @IdRes val action: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int
) {
    /**
     * Dashboard
     */
    DASHBOARD(
        "DashboardFragment",
        R.id.C,
        R.string.H4,
        R.drawable.z
    ),
    /**
     * Its action id is its own; no other entry here uses R.id.y.
     */
    CLUB(
        "ClubDetailFragment",
        R.id.y,
        R.string.v4,
        R.drawable.s
    ),
    /**
     * Like MY_SCORES, PLAY_GOLF and NETWORK_RESERVATIONS, its action is 0 rather than a nav-graph
     * id.
     */
    GPS_STATS(
        "GPSStatsFragment",
        0,
        R.string.C4,
        R.drawable.Y
    ),
    /**
     * Its action is 0, and only its title and icon are resources.
     */
    MY_SCORES(
        "MyScoresFragment",
        0,
        R.string.G4,
        R.drawable.X
    ),
    /**
     * Its action is 0, and only its title and icon are resources.
     */
    PLAY_GOLF(
        "PlayGolfFragment",
        0,
        R.string.N4,
        R.drawable.Z
    ),
    /**
     * Its label is the same as NETWORK_DINING's, so the label alone does not tell the two entries
     * apart.
     */
    NETWORK_RESERVATIONS(
        "TrustedMemberFragment",
        0,
        R.string.L4,
        R.drawable.i0
    ),
    /**
     * NETWORK_GOLF, NETWORK_DINING and BROWSE all use the action R.id.x, so all three navigate to
     * the same destination. This icon is also used by GOLF and GOLFCONNECT.
     */
    NETWORK_GOLF(
        "BrowseFragmentGolf",
        R.id.x,
        R.string.J4,
        R.drawable.C0
    ),
    /**
     * It uses the same icon as DINING and the same label as NETWORK_RESERVATIONS.
     */
    NETWORK_DINING(
        "TrustedMemberFragment",
        R.id.x,
        R.string.K4,
        R.drawable.A
    ),
    /**
     * The title comes from R.string.j6, outside the run of titles that the other entries use.
     */
    TRUSTED_MEMBERS(
        "TrustedMembersFragment",
        R.id.Y,
        R.string.j6,
        R.drawable.J0
    ),

    /**
     * Messages
     */
    MESSAGES(
        "messagesFragment",
        R.id.P,
        R.string.F4,
        R.drawable.g0
    ),

    /**
     * Browse
     */
    BROWSE(
        "BrowseFragment",
        R.id.x,
        R.string.A4,
        R.drawable.t
    ),

    /**
     * Billing
     */
    BILLING(
        "BillingFragment",
        R.id.v,
        R.string.r4,
        R.drawable.k
    ),

    /**
     * Refer A Member
     */
    REFER(
        "ReferMemberFragment",
        R.id.V,
        R.string.O4,
        R.drawable.u0
    ),

    /**
     * Contact Us
     */
    CONTACTEVENT(
        "ContactEventFragment",
        R.id.A,
        R.string.w4,
        R.drawable.w
    ),

    /**
     * Profile
     */
    PROFILE(
        "ProfileFragment",
        R.id.T,
        R.string.I4,
        R.drawable.p0
    ),

    /**
     * Golf Tee Times
     */
    GOLF(
        "GolfScheduleFragment",
        R.id.L,
        R.string.u4,
        R.drawable.C0
    ),

    /**
     * Dining Reservations
     */
    DINING(
        "DiningCreateFragment",
        R.id.H,
        R.string.x4,
        R.drawable.A
    ),

    /**
     * Order Food
     */
    ORDERFOOD(
        "OrderFoodFragment",
        R.id.u,
        R.string.M4,
        R.drawable.k0
    ),

    /**
     * Golf Connect
     */
    GOLFCONNECT(
        "GolfConnectFragment",
        R.id.t,
        R.string.B4,
        R.drawable.C0
    ),

    /**
     * Events
     */
    EVENTS(
        "EventsListFragment",
        R.id.J,
        R.string.z4,
        R.drawable.H
    ),

    /**
     * Directory
     */
    DIRECTORY(
        "DirectoryFragment",
        R.id.I,
        R.string.E4,
        R.drawable.e0
    ),

    /**
     * Marketplace
     */
    MARKETPLACE(
        "MarketPlace",
        R.id.O,
        R.string.D4,
        R.drawable.x0
    )
}
