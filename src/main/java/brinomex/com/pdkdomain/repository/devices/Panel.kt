/*
 * Holds a panel's id and name; data-class equality compares both.
 */
package brinomex.com.pdkdomain.repository.devices

data class Panel (
    val id: String,
    val name : String )
