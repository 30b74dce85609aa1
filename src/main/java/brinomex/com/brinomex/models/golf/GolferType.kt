/*
 * Pairs each golfer type with its server code string and the string resource displayed for it.
 */
package brinomex.com.brinomex.models.golf

import brinomex.com.brinomex.R

enum class GolferType (val type : String, val display: Int) {
    NONE("NONE", R.string.I3),
    MEMBER("LOV_PT_MEMBER", R.string.H3),
    GUEST("LOV_PT_WEB_GUEST", R.string.G3),
    TBD("LOV_PT_TBD", R.string.K3),
    TRUSTED_MEMBER("LOV_TRUSTED_MEMBER", R.string.L3),
    SPOUSE("LOV_PT_SPOUSE", R.string.J3)
}
