/*
 * Fetches software update data for a reader from the admin network client, as a
 * ParameterizedDataSource keyed by reader id.
 */
package com.nortafen.sdk.commercial.data.organization

import com.nortafen.sdk.commercial.network.admin.AdminClient
import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse
import com.nortafen.sdk.common.sync.ParameterizedDataSource
import io.reactivex.Maybe
import javax.inject.Inject

class NetworkOtaUpdateParameterizedDataSource @Inject constructor(private val adminClient: AdminClient)
    : ParameterizedDataSource<GetSoftwareUpdateResponse, String> {

    override fun get(readerId: String?): Maybe<GetSoftwareUpdateResponse> {
        // The client's Single is converted to a Maybe to fit the interface, and a failed request
        // reaches subscribers as onError.
        return adminClient.getSoftwareUpdate(readerId).toMaybe()
    }
}
