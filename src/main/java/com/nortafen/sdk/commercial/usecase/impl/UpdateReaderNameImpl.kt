/*
 * Renames a reader on the admin server, then rewrites the locally cached copy of that reader with
 * the new name. Blank names are rejected before any request is made. Otherwise the network
 * response value is discarded, and the cached reader is looked up and stored again as a copy
 * carrying the new name. Any failure leaves as a UniKeyException: HTTP errors are classified by
 * status code, and their message is parsed from the error body with Moshi.
 */
package com.nortafen.sdk.commercial.usecase.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource
import com.nortafen.sdk.commercial.network.admin.AdminClient
import com.nortafen.sdk.commercial.network.admin.values.ErrorResponse
import com.nortafen.sdk.commercial.network.admin.values.Organization
import com.nortafen.sdk.commercial.network.admin.values.ReaderUpdateRequest
import com.nortafen.sdk.commercial.usecase.UpdateReaderName
import com.nortafen.sdk.commercial.values.ReaderValue
import com.nortafen.sdk.common.ExceptionType
import com.nortafen.sdk.common.UniKeyException
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import java.util.UUID
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.HttpException

@Suppress("ktlint:standard:class-naming")
class UpdateReaderNameImpl
@Inject constructor(
    moshi: Moshi,
    private val adminClient: AdminClient,
    private val readerSyncedDataSource: ReaderSyncedDataSource,
) : UpdateReaderName {

    // Built once per instance from the injected Moshi and used only to read error bodies.
    private val errorResponseAdapter: JsonAdapter<ErrorResponse> = moshi.adapter(ErrorResponse::class.java)

    // Builds an anonymous ReaderValue whose getters return the given values, each defaulting to
    // this reader's own; only name is overridden below.
    private fun ReaderValue.copy(
        name: String? = this.name,
        organization: Organization = this.organization,
        id: UUID = this.id,
        version: String = this.version,
        isUpgradeAvailable: Boolean = this.isUpgradeAvailable,
        availableUpgradeVersion: String = this.availableUpgradeVersion,
        productDescriptor: String = this.productDescriptor,
    ) = object : ReaderValue {
        override fun getName() = name
        override fun getOrganization() = organization
        override fun getId() = id
        override fun getVersion() = version
        override fun isUpgradeAvailable() = isUpgradeAvailable
        override fun getAvailableUpgradeVersion() = availableUpgradeVersion
        override fun getProductDescriptor() = productDescriptor
    }

    // Returns null for 200 and 401 without reading the body. It also returns null when the body
    // does not parse as an ErrorResponse, so callers fall back to a default message.
    private fun ResponseBody.parseError(code: Int): ErrorResponse? {
        return if (code == 200 || code == 401) {
            null
        } else {
            try {
                errorResponseAdapter.fromJson(this.source())
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun ResponseBody.toUniKeyException(code: Int): UniKeyException {
        val parsed = parseError(code)
        // For example, a 404 with an unparseable body logs "Unknown error", and a 401 always logs
        // that text.
        val message = parsed?.message ?: "Unknown error"
        Unilog.e(UpdateReaderNameImpl::class.qualifiedName + ": $message")

        // Codes other than those listed become UNKNOWN, and the parsed message is dropped for
        // them.
        return when (code) {
            200 -> throw IllegalArgumentException()
            400 -> UniKeyException(ExceptionType.INVALID_ARGUMENTS, message)
            401 -> UniKeyException(ExceptionType.INVALID_HEADER)
            403 -> UniKeyException(ExceptionType.INVALID_CREDENTIAL, message)
            404 -> UniKeyException(ExceptionType.INVALID_TOKEN, message)
            else -> UniKeyException(ExceptionType.UNKNOWN)
        }
    }

    // If the cache lookup yields nothing, toSingle fails after the server rename has already
    // succeeded. That error, like any other non-HTTP error, becomes UniKeyException.unknown
    // carrying its message.
    private fun updateReaderNameCompletable(organizationId: String, readerId: UUID, name: String): Completable {
        return adminClient.updateReaderName(
            readerId.toString(),
            ReaderUpdateRequest(name)
        )
            .ignoreElement()
            .andThen(
                Completable.defer {
                    // Update the local cached Reader's name after the network request succeeds
                    readerSyncedDataSource.getCachedReader(organizationId, readerId)
                        .toSingle()
                        .flatMapCompletable { reader ->
                            readerSyncedDataSource.store(
                                reader.copy(
                                    name = name
                                )
                            )
                        }
                }
            )
            .onErrorResumeNext { throwable ->
                val exception: UniKeyException = when (throwable) {
                    is HttpException -> (
                            throwable.response()?.errorBody()
                                ?: return@onErrorResumeNext Completable.error(
                                    UniKeyException.unknown()
                                )
                            )
                        .toUniKeyException(throwable.code())

                    else -> UniKeyException.unknown(throwable.message)
                }

                // An HTTP error with no error body never reaches this line; the early return above
                // emits the plain unknown exception instead.
                Completable.error(exception)
            }
    }

    override operator fun invoke(organizationId: String, readerId: UUID, name: String): Completable {
        // isBlank also rejects whitespace-only names such as "  ", and no network call is made for
        // them.
        return if (name.isBlank()) {
            Completable.error(
                UniKeyException(
                    ExceptionType.INVALID_ARGUMENTS,
                    "Name cannot be blank"
                )
            )
        } else {
            updateReaderNameCompletable(organizationId, readerId, name)
        }
    }
}
