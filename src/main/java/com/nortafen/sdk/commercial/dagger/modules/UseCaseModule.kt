/*
 * Binds the use-case interfaces for deleting readers, reconciling credentials, renaming readers
 * and updating the server public certificate to their implementations, and provides a
 * SqlDelightStatement built from the reader delete query.
 */
package com.nortafen.sdk.commercial.dagger.modules

import androidx.sqlite.db.SupportSQLiteDatabase

import com.squareup.sqldelight.prerelease.SqlDelightStatement
import com.nortafen.sdk.commercial.persistence.queries.ReaderModel
import com.nortafen.sdk.commercial.usecase.DeleteReaders
import com.nortafen.sdk.commercial.usecase.ReconcileCredentials
import com.nortafen.sdk.commercial.usecase.UpdateReaderName
import com.nortafen.sdk.commercial.usecase.impl.DeleteReadersImpl
import com.nortafen.sdk.commercial.usecase.impl.ReconcileCredentialsImpl
import com.nortafen.sdk.commercial.usecase.impl.UpdateReaderNameImpl
import com.nortafen.sdk.commercial.usecase.impl.UpdateServerPublicCertificateInteractor
import com.nortafen.sdk.common.usecase.UpdateServerPublicCertificate

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal abstract class UseCaseModule {

    @Binds
    internal abstract fun bindsDeleteReaders(impl: DeleteReadersImpl): DeleteReaders

    @Binds
    internal abstract fun bindsReconcileCredentials(impl: ReconcileCredentialsImpl) : ReconcileCredentials

    @Binds
    internal abstract fun bindsUpdateReaderName(impl: UpdateReaderNameImpl) : UpdateReaderName

    /**
     * Reusable lets Dagger cache and share the interactor, but does not promise one instance
     * across the graph.
     */
    @Binds @Reusable
    internal abstract fun bindsUpdateServerPublicCertificate(impl: UpdateServerPublicCertificateInteractor) : UpdateServerPublicCertificate

    @Module
    companion object {
        /**
         * Unscoped, so each injection builds a new delete statement tied to the given database;
         * JvmStatic lets Dagger call it without a companion instance.
         */
        @Provides
        @JvmStatic
        @JvmName("deleteReadersSqlStatement\$sdk_release")
        internal fun deleteReadersSqlStatement(sqLiteDatabase: SupportSQLiteDatabase): SqlDelightStatement =
            ReaderModel.DeleteReaders(sqLiteDatabase)
    }
}
