package com.nortafen.sdk.common.sync

/**
 * Class that encapsulates a [SyncedDataSourceObservableFactory] data event. It may contain
 * data [D] together with the [SyncedDataSourceObservableFactory.From] source it came from.
 * It may also contain an [Exception] if an error has occurred.
 */
class DataEvent<out D> @JvmOverloads constructor(
    val data: D?,
    val from: SyncedDataSourceObservableFactory.From,
    val error: Exception? = null
)
