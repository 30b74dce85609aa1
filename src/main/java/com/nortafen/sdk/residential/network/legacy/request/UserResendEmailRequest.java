/*
 * Asks the server to resend a user's verification email. It sends an authenticated PUT to
 * /Users/{userId}/Emails with the body {"action":"Confirm"} and names the broadcasts for success
 * and failure.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;

import org.json.JSONObject;

/**
 * Request to resend new user verification email
 */
public class UserResendEmailRequest extends UniKeyRequest<JSONObject> {

  public static final String NAME = "UserResendEmailRequest";
  /**
   * Both broadcast names are built once from NAME by base-class helpers. The getters below return
   * them.
   */
  public static final String FAILURE_BROADCAST = UniKeyRequest.createFailureBroadcastString(NAME);
  public static final String SUCCESS_BROADCAST = UniKeyRequest.createSuccessBroadcastString(NAME);

  private String userId;

  /**
   * userId is put into the path as given, so "42" gives "/Users/42/Emails".
   */
  public UserResendEmailRequest(String userId) {
    this.userId = userId;
  }

  @Override
  public UniKeyConnection createConnection(Context context) {
    // Stays null if building the JSON body or the connection throws. The exception is dropped, so
    // the caller gets null rather than an error.
    UniKeyConnection connection = null;
    try {
      JSONObject message = new JSONObject();
      message.put("action", "Confirm");
  
      // method 2 is PUT
      connection = new UniKeyConnection(context, "/Users/" + this.userId + "/Emails",
          message.toString(),
          2, new AuthenticatedHeaderProvider(requestConfig, context), requestConfig);
    }
    catch (Exception e) {
      // Failed to create the message so we can't create the connection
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

}
