/*
 * Declares an invocable use case taking an organization id, reader id and new name.
 */
package com.nortafen.sdk.commercial.usecase

import io.reactivex.Completable
import java.util.UUID

interface UpdateReaderName {
    operator fun invoke(organizationId: String, readerId: UUID, name: String): Completable
}
