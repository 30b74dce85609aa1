/*
 * Moshi model of the dining CanEdit flag; a missing key yields false.
 */
package brinomex.com.brinomex.network.responses

import com.squareup.moshi.Json

data class DiningCanEditResponse(@Json(name = CANEDIT) val canEdit: Boolean = false) {
    companion object {
        const val CANEDIT = "CanEdit"
    }
}
