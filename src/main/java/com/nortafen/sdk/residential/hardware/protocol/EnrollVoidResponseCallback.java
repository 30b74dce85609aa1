/*
 * Bridges a Retrofit Callback to the interaction listener that the adapter holds. Each outcome
 * calls exactly one listener method; onInteractionStart is never called here.
 */
package com.nortafen.sdk.residential.hardware.protocol;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * For a call with no response body: success finishes the interaction with a null key, and any
 * error code is reported as not authorized.
 */
class EnrollVoidResponseCallback implements Callback<Void> {
    /**
     * Package-private and not final; the listener is looked up through it on each callback rather
     * than cached.
     */
    EnrollListenerCallbackAdapter adapter;

    EnrollVoidResponseCallback(EnrollListenerCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // retrofit2.Callback
    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
        // isSuccessful covers codes 200 to 299 only, so a 500 goes to the else branch just as a
        // 401 does.
        if (response.isSuccessful()) {
            EnrollListenerCallbackAdapter.getInteractionListener(this.adapter).onInteractionFinish(null);
        } else {
            EnrollListenerCallbackAdapter.getInteractionListener(this.adapter).onNotAuthorizedInteractionError();
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable th) {
        // Retrofit calls onFailure when no HTTP response arrived at all, such as on an I/O error,
        // so every such case is reported as the network being unavailable.
        EnrollListenerCallbackAdapter.getInteractionListener(this.adapter).onNetworkUnavailableInteractionError();
    }
}
