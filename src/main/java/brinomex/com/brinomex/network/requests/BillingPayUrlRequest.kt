/*
 * Billing pay URL request data in which only DataFoundationId may be null.
 */
package brinomex.com.brinomex.network.requests

data class BillingPayUrlRequest (
    val DataFoundationId: String?,
    val SelectedPaymentMethod: String,
    val AmountDue: String,
    val DueDate: String
)
