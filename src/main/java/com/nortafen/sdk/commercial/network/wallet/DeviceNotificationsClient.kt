/*
 * Retrofit PUT uploading an FcmToken; its leading slash resolves the path from the host root,
 * ignoring any base path.
 */
package com.nortafen.sdk.commercial.network.wallet

import com.nortafen.sdk.commercial.network.wallet.values.FcmToken
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeviceNotificationsClient {
    @PUT("/v1/devices/notifications/token")
    fun registerFcmToken(@Body token: FcmToken): Completable
}
