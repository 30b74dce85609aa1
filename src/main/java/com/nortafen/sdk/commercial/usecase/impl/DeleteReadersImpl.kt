/*
 * Runs an injected SQL delete statement each time the returned Completable is subscribed, logs how
 * many rows it removed, then completes.
 */
package com.nortafen.sdk.commercial.usecase.impl

import com.squareup.sqldelight.prerelease.SqlDelightStatement
import com.nortafen.sdk.commercial.usecase.DeleteReaders
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import javax.inject.Inject

class DeleteReadersImpl
@Inject constructor(private val deleteStatement: SqlDelightStatement) : DeleteReaders {
    override fun invoke(): Completable {
        return Completable.create { emitter ->
            val deletedReaders = deleteStatement.executeUpdateDelete()
            Unilog.d("Deleted $deletedReaders reader(s)")
            emitter.onComplete()
        }
    }
}
