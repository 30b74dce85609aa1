/*
 * Builds a Static Maps image URL in which only the address is URL-encoded. Size is written width
 * first, so the defaults give "900x600".
 */
package brinomex.com.dynamitcore.utils

import java.net.URLEncoder

object StaticMapImage {
    const val ROADMAP = "roadmap"
    fun buildImageUrl(
        mapsApiKey: String, centerAddress: String,
        height: Int = 600, width: Int = 900, zoom: Int = 13, mapType: String = ROADMAP
    ): String = "https://maps.googleapis.com/maps/api/staticmap"
        .plus("?center=${URLEncoder.encode(centerAddress, "UTF-8")}")
        .plus("&zoom=$zoom")
        .plus("&size=${width}x${height}")
        .plus("&maptype=$mapType")
        .plus("&key=$mapsApiKey")
}
