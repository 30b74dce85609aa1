/*
 * Describes one billing statement as a date and a URL, both kept as raw strings from JSON via
 * Moshi, defaulting to empty and parcelable.
 */
package brinomex.com.brinomex.models.billing

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingStatementModel(
        @Json(name = STATEMENTDATE) val date: String = "",
        @Json(name = STATEMENTURL) val url: String = ""
) : Parcelable {
    companion object {
        const val STATEMENTDATE = "StatementDate"
        const val STATEMENTURL = "StatementUrl"
    }
}
