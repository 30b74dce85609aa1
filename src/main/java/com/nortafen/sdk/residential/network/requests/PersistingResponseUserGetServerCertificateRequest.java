/*
 * Extends the server-certificate request so that its outcome also goes to an RxJava SingleEmitter
 * supplied by a subclass. The parent's handling runs first. A successful payload then has its
 * serverPublicCertificate string saved to a certificate store backed by the default
 * SharedPreferences, and the emitter signals success. A failed or null response, or a payload
 * without that field, ends the emitter with an error instead.
 */
package com.nortafen.sdk.residential.network.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.nortafen.sdk.common.rxadapter.Notification;
import com.nortafen.sdk.residential.network.legacy.request.UserGetServerCertificateRequest;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;
import com.nortafen.sdk.residential.persistence.UniKeyCertificateStore;

import io.reactivex.SingleEmitter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to get the server certificate
 */
public abstract class PersistingResponseUserGetServerCertificateRequest extends UserGetServerCertificateRequest {

  /**
   * Fetched once per handleResponse call. That call then gives it exactly one onSuccess or
   * onError, so it must still be active when the response arrives.
   */
  public abstract SingleEmitter<Notification> getEmitter();

  @Override
  public void handleResponse( Context context, KevoResponse<JSONObject> response ) {
    // The parent's handling runs before anything is stored or signalled.
    super.handleResponse(context, response);
    SingleEmitter<Notification> emitter = getEmitter();
    
    if ((response != null) && (response.getSuccess())) {
      JSONObject json = response.getPayload();

      try {
        SharedPreferences sharedPreferences  = PreferenceManager.getDefaultSharedPreferences(context);
        UniKeyCertificateStore certificateStore = new UniKeyCertificateStore( new SharedPreferenceStore( sharedPreferences ), context );
        String certificate = json.getString("serverPublicCertificate");
        certificateStore.setServerPublicCertificate(certificate);

        emitter.onSuccess( Notification.INSTANCE );
      }
      catch (JSONException ex) {
        // Reached when the payload lacks serverPublicCertificate. The JSONException is kept as the
        // cause.
        emitter.onError(new Throwable("Failed to parse server public cert!", ex ));
      }
    }
    else {
      emitter.onError(new Throwable("Failed to get server public cert!"));
    }
  }
  
}
