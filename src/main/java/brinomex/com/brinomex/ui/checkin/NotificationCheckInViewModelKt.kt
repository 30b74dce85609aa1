@file:JvmName("NotificationCheckInViewModelKt")

package brinomex.com.brinomex.ui.checkin

/**
 * Failures counted by displayRetry; from the fourth on, retry is hidden.
 */
const val CHECK_IN_MAX_RETRY = 3
