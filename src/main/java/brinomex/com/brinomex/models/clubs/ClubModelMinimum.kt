/*
 * Carries a club's entity code, image link and name as read from JSON, and exposes the underscored
 * fields through read-only properties.
 */
package brinomex.com.brinomex.models.clubs

import com.squareup.moshi.Json

data class ClubModelMinimum(
    @Json(name = "EntityCode")
    val _entityCode: String = "",
    @Json(name = "ImageLinks")
    val clubImage: String = "",
    @Json(name = "Name")
    val _name: String = "") {
    /**
     * Copied into its own field once at construction, whereas clubName reads _name again on every
     * access.
     */
    val entityCode: String = _entityCode
    val clubName : String
        get() = _name
    companion object {
        const val ENTITYCODE = "EntityCode"
        const val CLUBIMAGE = "ImageLinks"
        const val NAME = "Name"
    }
}
