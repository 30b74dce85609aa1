/*
 * Abstract request for server information at /SiteUtil/ServerInfo. Subclasses supply getApiConfig,
 * whose application id and secret build unauthenticated headers; the body is empty with integer
 * argument 0. There is no handleResponse override, so results arrive only as the SUCCESS or FAIL
 * broadcast sent by UniKeyRequest's handlers.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.network.authorization.UnauthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.ApiConfig;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;

import org.json.JSONObject;

/**
 * Request for getting server info
 */
public abstract class UserGetServerCertificateRequest extends UniKeyRequest<JSONObject> {
  //Request identity variables
  public static final String NAME = "UserGetServerCertificateRequest";
  public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
  public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

  public abstract ApiConfig getApiConfig();

  @Override
  public UniKeyConnection createConnection(Context context) {
    // Called on each createConnection; a null ApiConfig throws NullPointerException on the next
    // statement.
    ApiConfig apiConfig = getApiConfig();

    UnauthenticatedHeaderProvider headerProvider =
            new UnauthenticatedHeaderProvider(apiConfig.getApplicationId(),
                    apiConfig.getApplicationSecret());

    return new UniKeyConnection(context,
            "/SiteUtil/ServerInfo",
            "",
            0,
            headerProvider,
            requestConfig);
  }

  @Override
  public String getFailureBroadcast() {
    return FAILURE_BROADCAST;
  }

  @Override
  public String getSuccessBroadcast() {
    return SUCCESS_BROADCAST;
  }
}
