package com.nortafen.sdk.commercial.network.wallet.values

/**
 * Every requested type needs an AVAILABLE entry; with no types given it returns true.
 */
internal fun containsAvailableCapabilities(
    capabilities: List<Capability>,
    vararg types: Capability.Type
): Boolean {
    return types.all { capabilityType ->
        capabilities.any {
            it.type == capabilityType && it.status == Capability.Availability.AVAILABLE
        }
    }
}
