/*
 * Holds sync and BLE initialization flags plus optionally collected errors.
 */
package brinomex.com.pdkdomain.repository.credentials

data class InitializeStatus(
    val sync: Boolean,
    val ble: Boolean,
    val errors: List<Throwable>? = null
)
