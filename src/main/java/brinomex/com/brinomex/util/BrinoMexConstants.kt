/*
 * Compile-time string constants shared across the app: two email addresses, two labels, a hub key,
 * a worker name and one request URL.
 */
package brinomex.com.brinomex.util

object BrinoMexConstants
{
    const val CLUB_LINE_EMAIL = "helpline@members.example"
    const val MEMBER_SUPPORT_EMAIL = "support@members.example"
    const val HOME = "Home"
    const val MOBILE = "Mobile"
    const val HUB = "hub"
    const val DAILY_WORKER_NAME = "daily_worker"

    const val ALLIANCE_CLUB_MEMBER_REQUEST_URL = "https://www.members.example/network-reservation-requests"
}
