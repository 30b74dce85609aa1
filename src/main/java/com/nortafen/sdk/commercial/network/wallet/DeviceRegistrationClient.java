/*
 * Retrofit declaration for registering the device. createDevice POSTs a DeviceRegistrationRequest
 * to devices and emits the parsed PostDeviceResponse once.
 */
package com.nortafen.sdk.commercial.network.wallet;

import com.nortafen.sdk.commercial.network.wallet.values.PostDeviceResponse;
import com.squareup.moshi.Json;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Registers this device with the server, which signs its public certificate and issues the
 * device's credentials.
 */
public interface DeviceRegistrationClient {

    @POST("devices")
    Single<PostDeviceResponse> createDevice(@Body DeviceRegistrationRequest request);

    /** The device's public certificate (Base64) and its Android id. */
    final class DeviceRegistrationRequest {
        @Json(name = "public_certificate")
        public final String publicCertificate;
        @Json(name = "android_id")
        public final String androidId;

        public DeviceRegistrationRequest(String publicCertificate, String androidId) {
            this.publicCertificate = publicCertificate;
            this.androidId = androidId;
        }
    }
}
