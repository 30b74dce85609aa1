/*
 * Lists the four states a check-in request can be in.
 */
package brinomex.com.brinomex.ui.checkin

import androidx.annotation.Keep

@Keep
enum class CheckInState {
    REQUESTED,
    SUCCESS,
    FAILURE,
    NOT_ALLOWED
}
