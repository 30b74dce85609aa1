/*
 * Moshi model of the dining CanCancel flag; a missing key yields false.
 */
package brinomex.com.brinomex.network.responses

import com.squareup.moshi.Json

data class DiningCanCancelResponse(@Json(name = CANCANCEL) val canCancel: Boolean = false) {
    companion object {
        const val CANCANCEL = "CanCancel"
    }
}
