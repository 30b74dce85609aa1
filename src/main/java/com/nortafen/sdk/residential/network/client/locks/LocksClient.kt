/*
 * Declares the Retrofit call that posts a batch of lock events for one lock.
 */
package com.nortafen.sdk.residential.network.client.locks

import io.reactivex.Completable
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * [Retrofit.create] interface for Locks calls
 */
interface LocksClient {

    /**
     * lockId fills the path segment and the body goes through the configured converter. The
     * Completable carries only success or error.
     */
    @POST("/Locks/{lockId}/Events")
    fun submitEvents(@Path("lockId") lockId: UUID, @Body postLockEventsRequest: PostLockEventsRequest): Completable

}
