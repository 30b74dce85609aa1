/*
 * Builds the Authorization header for authenticated requests. It reads the current session from
 * the data store, and when both the session and its shared secret exist, it puts the session id in
 * front of a MAC that HeaderMacBuilder computes over the body and both nonces.
 */
package com.nortafen.sdk.residential.network.authorization;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.SessionAuthentication;

public class AuthenticatedHeaderProvider implements AuthHeaderProvider {
   @NonNull
   private final DataStore<SessionAuthentication> sessionStore;

   public AuthenticatedHeaderProvider(@NonNull DataStore<SessionAuthentication> sessionStore) {
      this.sessionStore = sessionStore;
   }

   @Override
   @Nullable
   public String calculateHeader(@NonNull byte[] body, @NonNull String serverNonce, @NonNull String clientNonce) {
      String header = null;
      // blockingGet blocks the calling thread until the store answers; with no session or no
      // secret the method returns null.
      SessionAuthentication authentication = this.sessionStore.get().blockingGet();
      if (authentication != null) {
         String sharedSecret = authentication.getSharedSecretForCreatingAuthToken();
         if (sharedSecret != null) {
            String mac = (new HeaderMacBuilder(sharedSecret, body, serverNonce, clientNonce)).compute();
            header = authentication.getId() + mac;
         }
      }

      return header;
   }
}
