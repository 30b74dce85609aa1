package io.pdk.pdkmobilesdkandroid.ble

/**
 * What a reader session of the UniKey SDK works on.
 */
sealed class Card {
    /**
     * A reader of a UniKey organization, for configuring or upgrading it.
     */
    data class ConfigCard(val unikeyOrganizationId: String, val readerId: String) : Card()
}
