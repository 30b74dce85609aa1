/*
 * Location entry that also states which favorite category it belongs to.
 */
package com.galtavel.golflogix.ui.club.model

import androidx.annotation.Keep

@Keep
interface FavoriteItem : LocationItem {
    val type: FavoriteType
}
