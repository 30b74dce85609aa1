/*
 * Pairs an organization id with a serial number; equality compares both strings.
 */
package brinomex.com.pdkdomain.repository.devices

data class Reader(val organizationId : String,
                  val serialNumber: String)
