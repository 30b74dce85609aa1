/*
 * Changes the user's password by sending the current and new password as JSON to /Users/<userId>,
 * with integer argument 2 and authenticated headers. On success, handleResponse reads the returned
 * authentication object. It logs the account manager in again with its userId, id and
 * sharedSecret, keeping the stored username. UniKeyRequest's handlers then send the SUCCESS or
 * FAIL broadcast named below.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.nortafen.sdk.residential.RUniKey;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.logging.Unilog;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPutPasswordRequest extends UniKeyRequest<JSONObject> {
  //Request identity variables
  public static final String NAME = "UserPutPassword";
  /**
   * NAME lacks the "Request" suffix, giving "com.nortafen.kevo.request.UserPutPassword.FAIL".
   */
  public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
  public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);
  private final String password;
  private final String newPassword;

  public UserPutPasswordRequest(String password, String newPassword) {
    this.password = password;
    this.newPassword = newPassword;
  }

  @Override
  public UniKeyConnection createConnection(Context context) {
    UniKeyConnection connection = null;
    JSONObject request_object;
    try {
      request_object = new JSONObject();
      request_object.put("password", password);
      request_object.put("newPassword", newPassword);
      String request_body = request_object.toString();
      // getUserId reads requestConfig's account; if that throws, the catch below leaves connection
      // null and no handler runs.
      connection = new UniKeyConnection(context,
              "/Users/" + getUserId(context),
              request_body,
              2,
              new AuthenticatedHeaderProvider(requestConfig, context),
              requestConfig);
    } catch (Exception ignore) {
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
  public void handleResponse(Context context, KevoResponse<JSONObject> response) {
    if (response != null && response.getSuccess()) {
      // Authentication data, sharedSecret and the specified authId are being inserted into the Account.

      try {
        // Only the username is taken from the stored account; the user ID, auth ID and secret all
        // come from the response.
        RUniKey.AccountManager accountManager = RUniKey.AccountManager.INSTANCE;
        Account account = accountManager.getAccount();
        JSONObject payload = response.getPayload();
        JSONObject authentication = payload.getJSONObject("authentication");

        // Argument order is userId, username, authId, sharedSecret; a missing key throws
        // JSONException before login is called, so login is skipped.
        accountManager.login(
                authentication.getString("userId"),
                account.getUsername(),
                authentication.getString("id"),
                authentication.getString("sharedSecret"));
      } catch (JSONException e) {
        Unilog.wtf(e, "Failed to migrate to new authentication.");
      }
    }
  }
}
