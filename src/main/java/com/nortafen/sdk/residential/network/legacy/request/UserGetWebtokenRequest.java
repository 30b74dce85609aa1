/*
 * Asks the server for a web token under the current account's auth ID and passes it on as a local
 * broadcast. handleResponse Base64-decodes the returned token and encrypts it with AES-CBC, using
 * the account's Base64-decoded auth token as the key. It sends the result and token ID in a
 * SUCCESS intent; any missing field or crypto error ends in a FAIL intent. The broadcast getters
 * are not overridden, so these intents are the only ones sent.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.support.crypto.CryptoUtils;
import com.nortafen.sdk.support.util.Assert;

import org.json.JSONObject;

/**
 * Request for the user webtoken
 */
public class UserGetWebtokenRequest extends UniKeyRequest<JSONObject> {
  //Request identity variables
  public static final String NAME = "UserGetWebtokenRequest";
  public static final String FAILURE_BROADCAST = createFailureBroadcastString(NAME);
  public static final String SUCCESS_BROADCAST = createSuccessBroadcastString(NAME);

  @Override
  public UniKeyConnection createConnection(Context context) {
    Account user_tokens = requestConfig.getAccount(context);
    Assert.notNull(user_tokens);
    // A null account yields a null connection, which the callable logs and ends without any
    // broadcast.
    if (user_tokens == null) {
      return null;
    }
    return new UniKeyConnection(context,
            "/Authentications/" + user_tokens.getAuthId() + "/Tokens",
            "",
            1,
            new AuthenticatedHeaderProvider(requestConfig, context),
            requestConfig);
  }

  @Override
  public void handleResponse(Context context, KevoResponse<JSONObject> response) {
    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
    Intent result_intent;
    if (response != null && response.getSuccess()) {
      JSONObject payload = response.getPayload();
      try {
        // Get plain text token and its ID
        byte[] token_bytes = Base64.decode(payload.getString("token"), Base64.DEFAULT);
        String token_id = payload.getString("tokenId");

        // Encrypt the token using our auth key.
        Account tokens = requestConfig.getAccount(context);
        // The auth token doubles as the AES key; if getAccount returns null, the throw happens
        // inside the try and becomes a FAIL broadcast.
        byte[] auth_key = Base64.decode(tokens.getAuthToken(), Base64.DEFAULT);
        byte[] encrypted = CryptoUtils.encryptAesCbc(token_bytes, auth_key);
        // Base64.DEFAULT is 0, so this call encodes the whole array from offset 0 with NO_WRAP
        // flags.
        String encrypted_user_token = Base64.encodeToString(encrypted, Base64.DEFAULT, encrypted.length,
                Base64.NO_WRAP);

        // Share the token away
        result_intent = new Intent(SUCCESS_BROADCAST);
        result_intent.putExtra("com.nortafen.kevo.USER_WEBTOKEN_KEY", encrypted_user_token);
        result_intent.putExtra("com.nortafen.kevo.USER_WEBTOKEN_ID_KEY", token_id);
        manager.sendBroadcast(result_intent);
        // Returning here keeps the FAIL intent below from also being sent.
        return;
      } catch (Exception e) {
        Log.wtf("Unable to parse response!", e);
      }
    }
    // Reached for a null or unsuccessful response, including the 60-second timeout, and for any
    // exception above.
    result_intent = new Intent(FAILURE_BROADCAST);
    manager.sendBroadcast(result_intent);
  }


}
