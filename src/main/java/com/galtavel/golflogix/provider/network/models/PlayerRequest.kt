/*
 * Describes one player as a Simple XML Player element. Only pid is required, so it is written even
 * at its default of -1, while null name, email, hc or isD attributes are omitted.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Keep
@Root(name = "Player", strict = false)
data class PlayerRequest(
    @field:Attribute(name = "pid")
    var id: Int = -1,
    @field:Attribute(name = "name", required = false)
    var name: String? = null,
    @field:Attribute(name = "email", required = false)
    var email: String? = null,
    @field:Attribute(name = "hc", required = false)
    var handicap: Float? = null,
    @field:Attribute(name = "isD", required = false)
    var isDefaultPlayer: Int? = null
)
