/*
 * Holds one session transfer URL read from JSON by Moshi, defaulting to an empty string;
 * parcelable.
 */
package brinomex.com.brinomex.models.billing

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingPaymentUrl(@Json(name = SESSIONTRANSFERURL) val url: String = "") : Parcelable {
    companion object {
        const val SESSIONTRANSFERURL = "SessionTransferUrl"
    }
}
