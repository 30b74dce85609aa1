/*
 * Each entry pairs a string resource for its label with a drawable for its icon. The adapter reads
 * both when it binds a row and passes the entry back to the listener on click.
 */
package brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import brinomex.com.brinomex.R

enum class ClubButtonType(@StringRes val title: Int, @DrawableRes val iconId: Int) {
    ORDER_FOOD(R.string.X3, R.drawable.k0),
    TEE_TIME(R.string.R3, R.drawable.D0),
    BOOK_DINING(R.string.Q3, R.drawable.B),
    GHIN(R.string.T3, R.drawable.Q),
    GOLF_WITH_GPS(R.string.U3, R.drawable.Z),
    ONLINE_SHOP(R.string.W3, R.drawable.a0),
    MEMBER_DIRECTORY(R.string.V3, R.drawable.f0),
    /**
     * The adapter matches this entry's title to draw its label in red.
     */
    REFER(R.string.Z3, R.drawable.u0),
    CONTACT_PRIVATE_EVENTS(R.string.Y3, R.drawable.w),
    CALENDAR_EVENTS(R.string.S3, R.drawable.I),
    TENNIS_COURT(R.string.m, R.drawable.l),
    HAVEN_RESERVATIONS(R.string.N3, R.drawable.U),
    GLF_CONNECT(R.string.s4,R.drawable.S)
}
