package com.nortafen.sdk.commercial.data.organization

import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse
import com.nortafen.sdk.common.sync.ParameterizedDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SoftwareUpdateSyncedDataSource @Inject constructor(
    private val getSoftwareUpdateResponsesDataSource: ParameterizedDataSource<GetSoftwareUpdateResponse, String>) {

    /**
     * toSingle fails with NoSuchElementException if the Maybe is empty; work subscribes on
     * Schedulers.io() and results arrive on the Android main thread.
     */
    fun getSoftwareUpdate(readerId: String): Single<GetSoftwareUpdateResponse> {
        return getSoftwareUpdateResponsesDataSource.get(readerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle()
    }
}
