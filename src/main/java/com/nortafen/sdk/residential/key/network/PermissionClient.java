/*
 * Retrofit interface that fetches the locks a user holds, with the user id placed in the path.
 */
package com.nortafen.sdk.residential.key.network;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface PermissionClient {

    String ETAG_HEADER = "Etag";
    /**
     * Carries the push token passed in from KeyService; Retrofit leaves null header values off the
     * request.
     */
    String GCM_HEADER = "X-unikey-ndt";

    @GET("Users/{userId}/Locks")
    Call<MultiLock> getPermissions(@Header(ETAG_HEADER) @Nullable String etag,
                                   @Header(GCM_HEADER) @Nullable String fcmToken,
                                   @Path("userId") String userId);
}
