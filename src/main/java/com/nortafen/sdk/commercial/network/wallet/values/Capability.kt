/*
 * Models a capability as a type paired with an availability, both enums whose toString yields the
 * lowercase serialized name, and checks whether every requested type is available.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Capability(
    val type: Type,
    val status: Availability
) : Parcelable {
    enum class Type(private val serializedName: String) {
        SOFTWARE_UPDATE("software_update"),
        SETTINGS("settings"),
        PAIR("pair"),
        CARD_DATA("card_data"),
        ;

        override fun toString() = serializedName
    }

    enum class Availability(private val serializedName: String) {
        AVAILABLE("available"),
        UNAVAILABLE("unavailable"),
        ;

        override fun toString() = serializedName
    }
}

internal fun containsAvailableCapabilities(
    capabilities: List<Capability>,
    vararg types: Capability.Type
): Boolean {
    // True when each requested type has some AVAILABLE entry, and true when no types are given;
    // for example, PAIR available but SETTINGS unavailable fails for (PAIR, SETTINGS).
    return types.all { capabilityType ->
        capabilities.any {
            it.type == capabilityType && it.status == Capability.Availability.AVAILABLE
        }
    }
}
