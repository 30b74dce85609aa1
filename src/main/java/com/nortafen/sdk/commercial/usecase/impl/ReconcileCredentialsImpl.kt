/*
 * Refreshes readers for each device credential loaded from its source. The credential stream loads
 * on the io scheduler, keeps only emissions that came from the source, rethrows their errors and
 * flattens each emission into single credentials. Alongside it, the reader-deletion use case is
 * merged in and runs concurrently. For each credential, that organization's readers are fetched on
 * io, their values discarded and completion logged. The result completes once the credential
 * stream, the deletion and every per-credential fetch have finished, and fails if any of them
 * fails.
 */
package com.nortafen.sdk.commercial.usecase.impl

import com.nortafen.sdk.commercial.data.devicecredential.DeviceCredentialSyncedDataStore
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource
import com.nortafen.sdk.commercial.usecase.DeleteReaders
import com.nortafen.sdk.commercial.usecase.ReconcileCredentials
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReconcileCredentialsImpl
@Inject constructor(
    private val deviceCredentialSyncedDataStore: DeviceCredentialSyncedDataStore,
    private val readerSyncedDataSource: ReaderSyncedDataSource,
    @Deprecated(message = "Use Repository pattern") private val deleteReaders: DeleteReaders,
) : ReconcileCredentials {

    override fun invoke(): Completable {
        return deviceCredentialSyncedDataStore.getCredentials()
            .compose {
                // Loading happens on io, and downstream operators run on the main thread.
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .filter { it.from == SyncedDataSourceObservableFactory.From.SOURCE }
            .flatMapIterable {
                // Throwing here turns the emission's error into a stream error and ends the whole
                // Completable.
                it.error?.let { error -> throw error }

                // A null data list yields no credentials rather than a failure.
                it.data ?: emptyList()
            }
            .mergeWith(
                Completable.defer {
                    // Clear the stored readers while the credentials load
                    deleteReaders()
                }
            )
            .flatMapCompletable { credential ->
                readerSyncedDataSource.getReaders(credential.organization)
                    .doOnError { Unilog.e(it) }
                    .subscribeOn(Schedulers.io())
                    .ignoreElements()
                    .doOnComplete { Unilog.v("Refreshed readers for ${credential.organization}") }
            }
    }
}
