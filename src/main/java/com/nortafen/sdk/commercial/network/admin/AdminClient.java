/*
 * Retrofit declarations of the reader-administration endpoints. Each returns an RxJava type that
 * makes the HTTP call only when subscribed. Paths have no leading slash, so they resolve under the
 * base URL's own path. Path parameters are URL-encoded before they are put into the path.
 */
package com.nortafen.sdk.commercial.network.admin;

import com.nortafen.sdk.commercial.network.admin.values.GetOrganizationsResponse;
import com.nortafen.sdk.commercial.network.admin.values.GetReadersResponse;
import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse;
import com.nortafen.sdk.commercial.network.admin.values.PostReaderSessionsResponse;
import com.nortafen.sdk.commercial.network.admin.values.ReaderUpdateRequest;
import com.nortafen.sdk.commercial.network.admin.values.ReaderVersionInfo;
import com.nortafen.sdk.commercial.network.wallet.values.Session;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.UUID;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Administration of an organization's readers. Paths are relative to the versioned base URL.
 */
public interface AdminClient {

    /**
     * A Maybe, so callers must handle an empty outcome as well as a response.
     */
    @GET("organizations")
    Maybe<GetOrganizationsResponse> getOrganizations();

    /**
     * For example, getReaders("o1") requests organizations/o1/readers.
     */
    @GET("organizations/{organization_id}/readers")
    Single<GetReadersResponse> getReaders(@Path("organization_id") String organizationId);

    /** Creates the reader on the server from a pairing session; answers with this device's permission. */
    @POST("readers/{reader_id}/sessions")
    Single<PostReaderSessionsResponse> pair(@Path("reader_id") UUID readerId, @Body Session session);

    /**
     * Answers with the raw ResponseBody, which no converter parses.
     */
    @PATCH("readers/{reader_id}")
    Single<ResponseBody> updateReaderName(@Path("reader_id") String readerId, @Body ReaderUpdateRequest request);

    /**
     * PUT sends the whole ReaderVersionInfo as the body. Here readerId is a String, though pair
     * takes a UUID.
     */
    @PUT("readers/{reader_id}/firmware_version")
    Single<ResponseBody> putReaderVersion(@Path("reader_id") String readerId, @Body ReaderVersionInfo versionInfo);

    @GET("readers/{reader_id}/software_update")
    Single<GetSoftwareUpdateResponse> getSoftwareUpdate(@Path("reader_id") String readerId);
}
