/*
 * Defines the one shape location rows read, so any model with an address can fill such a row.
 */
package brinomex.com.brinomex.models

import brinomex.com.brinomex.models.clubs.GeoLocationModel

/**
 * Anything shown as a location row: the text of the address, where it is, and the string the
 * static map image is built from ("" when there is nothing to show).
 */
interface Address {
    val info: String
    val geoLocation: GeoLocationModel
    val mapCoordString: String
}
