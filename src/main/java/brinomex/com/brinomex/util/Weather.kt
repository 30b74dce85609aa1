/*
 * Maps a numeric weather condition code to a drawable resource for the UI. Codes are grouped into
 * the ten Icon categories, and a separate fallback drawable is returned for any code that fits
 * none of them.
 */
package brinomex.com.brinomex.util

import androidx.annotation.DrawableRes
import brinomex.com.brinomex.R

object Weather {
    /**
     * Each constant wraps one drawable id, and getIcon only reads img, so changing a category's
     * picture means changing its resource here.
     */
    enum class Icon(val img: Int) {
        SUNNY(R.drawable.B0),
        PARTLYSUNNY(R.drawable.l0),
        CLOUDY(R.drawable.r),
        MOSTLYCLOUDY(R.drawable.h0),
        FOGGY(R.drawable.O),
        ICY(R.drawable.W),
        RAINY(R.drawable.r0),
        SNOWY(R.drawable.y0),
        STORMY(R.drawable.I0),
        WINDY(R.drawable.K0)
    }

    // set ui icon based on weather code
    @DrawableRes
    fun getIcon(code: Int): Int {
        // Codes 9, 10, 27 and 28, zero, negatives and anything above 44 match no branch and fall
        // to the else drawable, which is not one of the Icon values. WINDY and CLOUDY are each
        // reached by a single code.
        return when (code) {
            // sunny
            1,
            2,
            3,
            30,
            33,
            34
            -> Icon.SUNNY.img

            // partly sunny
            4,
            5,
            35,
            36
            -> Icon.PARTLYSUNNY.img

            // mostly cloudy
            6,
            7,
            8,
            38
            -> Icon.MOSTLYCLOUDY.img

            // cloudy
            37
            -> Icon.CLOUDY.img

            // foggy
            11
            -> Icon.FOGGY.img

            // rainy
            12,
            13,
            14,
            18,
            39,
            40
            -> Icon.RAINY.img

            // stormy
            15,
            16,
            17,
            41,
            42
            -> Icon.STORMY.img

            // snowy
            19,
            20,
            21,
            22,
            23,
            29,
            43,
            44
            -> Icon.SNOWY.img

            // icy/slippery
            24,
            25,
            26,
            31
            -> Icon.ICY.img
            // windy
            32
            -> Icon.WINDY.img

            else -> R.drawable.G
        }
    }
}
