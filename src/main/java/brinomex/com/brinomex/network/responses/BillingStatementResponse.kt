/*
 * Moshi model of billing statements, read under the STATEMENTS key; a missing key leaves the list
 * empty.
 */
package brinomex.com.brinomex.network.responses

import brinomex.com.brinomex.models.billing.BillingStatementModel
import com.squareup.moshi.Json

data class BillingStatementResponse(@Json(name = STATEMENTS) val statements: List<BillingStatementModel> = emptyList()) {
    companion object {
        const val STATEMENTS = "Statements"
    }
}
