/*
 * Fetches one user's profile with an authenticated GET on /Users/{userId}. When the response
 * reports success, its JSON payload is written into the local database reached through
 * RUniKey.INSTANCE. createConnection supplies the request, handleResponse stores the result, and
 * the two getters give the broadcast names for each outcome.
 */
package com.nortafen.sdk.residential.network.requests;

import android.content.Context;

import com.nortafen.sdk.residential.RUniKey;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;

import org.json.JSONObject;

/**
 * Retrieves all of the information for a particular account from the server
 */
public class PersistingResponseUserGetProfileRequest extends UniKeyRequest<JSONObject> {

  /**
   * The label is "UserGetProfileRequest", not the class name, so both broadcast strings are built
   * from that label.
   */
  public static final String NAME = "UserGetProfileRequest";
  public static final String FAILURE_BROADCAST = UniKeyRequest.createFailureBroadcastString(NAME);
  public static final String SUCCESS_BROADCAST = UniKeyRequest.createSuccessBroadcastString(NAME);

  private String userId;

  public PersistingResponseUserGetProfileRequest(String userId) {
    this.userId = userId;
  }

  @Override
  public UniKeyConnection createConnection(Context context) {
    // Returned as null when the connection constructor throws, because the exception is swallowed.
    UniKeyConnection connection = null;
    try {
      // method 0 is GET
      connection = new UniKeyConnection(context, "/Users/" + this.userId, "",
          0,
          new AuthenticatedHeaderProvider( requestConfig, context ), requestConfig);
    } 
    catch (Exception e) {
      // Failed to create the message, so can't create the connection
    }
    
    return connection;
  }
  
  @Override
  public String getFailureBroadcast() {
    return FAILURE_BROADCAST;
  }
 
  @Override
  public String getSuccessBroadcast() {
    return SUCCESS_BROADCAST;
  }

  @Override
  public void handleResponse( Context context, KevoResponse<JSONObject> response ) {
    // A null or unsuccessful response leaves the stored profile untouched, and nothing is reported
    // from here.
    if ((response != null) && response.getSuccess() ) {
      JSONObject profile = response.getPayload();
      RUniKey.INSTANCE.getUniKeyDatabase().saveProfileJsonToDatabase(profile);
    }
  }

}
