/*
 * Carries an email address plus an optional, nullable usage string.
 */
package brinomex.com.brinomex.network.requests

data class EmailRequest(val Email: String, val Usage: String? = "")
