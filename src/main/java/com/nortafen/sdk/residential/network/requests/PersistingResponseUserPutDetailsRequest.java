/*
 * Sends a new first and last name for the user in an authenticated PUT to /Users/{id}. After a
 * successful response it copies the same names into that user's row of the Profile table. The
 * request body nests the names under "profile" next to an empty "statistic" object.
 * getUserId(context) supplies the id both when the request is built and when the row is updated,
 * so both calls must resolve to the same user.
 */
package com.nortafen.sdk.residential.network.requests;

import android.content.ContentValues;
import android.content.Context;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.util.Assert;

import org.json.JSONObject;

/**
 * Updates the user's first and last name on the server and in the local profile.
 */
public class PersistingResponseUserPutDetailsRequest extends UniKeyRequest<JSONObject> {

  public static final String NAME = "UserPutDetails";
  public static final String FAILURE_BROADCAST = UniKeyRequest.createFailureBroadcastString(NAME);
  public static final String SUCCESS_BROADCAST = UniKeyRequest.createSuccessBroadcastString(NAME);

  private final String firstName;
  private final String lastName;
  /**
   * The handleResponse step writes through this caller-supplied database rather than a global one.
   */
  private final Database database;

  public PersistingResponseUserPutDetailsRequest(String firstName, String lastName, Database database) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.database = database;
  }

  @Override
  public UniKeyConnection createConnection(Context context) {
    UniKeyConnection connection = null;
    try {
      JSONObject profile = new JSONObject();
      profile.put("firstname", this.firstName);
      profile.put("lastname", this.lastName);

      JSONObject statistic = new JSONObject();

      // For "Ana" and "Lee" the body serializes to something like
      // {"profile":{"firstname":"Ana","lastname":"Lee"},"statistic":{}}.
      JSONObject bodyContent = new JSONObject();
      bodyContent.put("profile", profile);
      bodyContent.put("statistic", statistic);
  
      // method 2 is PUT
      connection = new UniKeyConnection(context, "/Users/" + getUserId( context ), bodyContent.toString(),
          2,
          new AuthenticatedHeaderProvider( requestConfig, context ), requestConfig);
    }
    catch (Exception e) {
      // If Assert.never returns, the method still returns null.
      Assert.never( e );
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
    // Local names change only after the server confirms, so a failed PUT leaves the Profile row as
    // it was.
    if ((response != null) && response.getSuccess()) {      
      ContentValues userValues = new ContentValues();
      userValues.put("FirstName", this.firstName);
      userValues.put("LastName", this.lastName);
      
      // The table columns FirstName and LastName differ in case from the JSON keys firstname and
      // lastname used in the request body.
      this.database.update("Profile", userValues, "UserID='" + getUserId( context ) + "'");
    }
  }  
  
}
