/*
 * Maps each club kind's numeric code to its drawables, so lists, filters and map markers all draw
 * a kind the same way.
 */
package brinomex.com.brinomex.models.clubs

import androidx.annotation.DrawableRes
import brinomex.com.brinomex.R

/**
 * The kinds of club the browse filters and map pins tell apart. type is what filters compare; icon
 * is shown in lists and filters, the pins on the map (bitmaps, as the map requires).
 */
enum class ClubTypeEnum(
    val type: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val pinActive: Int,
    @DrawableRes val pinInActive: Int
) {
    /**
     * Code 0 is the fallback kind. For each kind the active pin is the same drawable as its icon,
     * and all kinds share one inactive pin, so an inactive marker does not show its kind.
     */
    UNKNOWN(0, R.drawable.ic_club_type_unknown, R.drawable.ic_club_type_unknown, R.drawable.ic_club_pin_inactive),
    GOLF(1, R.drawable.ic_club_type_golf, R.drawable.ic_club_type_golf, R.drawable.ic_club_pin_inactive),
    BUSINESS(2, R.drawable.ic_club_type_business, R.drawable.ic_club_type_business, R.drawable.ic_club_pin_inactive),
    ATHLETIC(3, R.drawable.ic_club_type_athletic, R.drawable.ic_club_type_athletic, R.drawable.ic_club_pin_inactive),
    SEMIPRIVATE(4, R.drawable.ic_club_type_semiprivate, R.drawable.ic_club_type_semiprivate, R.drawable.ic_club_pin_inactive),
    PUBLIC(5, R.drawable.ic_club_type_public, R.drawable.ic_club_type_public, R.drawable.ic_club_pin_inactive),
    ALLIANCE(6, R.drawable.ic_club_type_alliance, R.drawable.ic_club_type_alliance, R.drawable.ic_club_pin_inactive)
}
