/*
 * Lets tee sheet rows expose an optional start time in milliseconds.
 */
package brinomex.com.brinomex.ui.golf.recycler

interface TeeSheetItem {
    val startTimeMillis: Long?
}
