/*
 * Three mutable strings; changing one also changes the derived equals and hashCode.
 */
package brinomex.com.pdkdomain.repository.devices

data class Wavelynx(
    var cp: String,
    var kmd: String,
    var deviceUid: String
)
