/*
 * Favorite categories, each with a numeric id: CLUB is 0, COURSE 1.
 */
package com.galtavel.golflogix.ui.club.model

import androidx.annotation.Keep

@Keep
enum class FavoriteType(val id: Int) {
    CLUB(0),
    COURSE(1)
}
