/*
 * Turns a SessionAuthentication into an open websocket synchronously. connect builds an
 * authenticated GET for /mobile/{userId}, hands it to the default AsyncHttpClient, and blocks on a
 * FunctionLock until the callback fires or the timeout passes. The callback and the waiting thread
 * hand over the socket through the static lastSocket field and the finished flag, both guarded by
 * the flag's monitor. The nested adapter presents one fixed authentication as a read-only
 * DataStore for the header provider.
 */
package com.nortafen.sdk.residential.network.websocket;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.network.UniKeyConnection;
import com.nortafen.sdk.residential.network.authorization.AuthenticatedHeaderProvider;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Completable;
import io.reactivex.Maybe;

class WebSocketConnector {
  /**
   * get() always emits the wrapped value and store() always fails, so the header provider can read
   * the authentication but never replace it.
   */
  public static class AdapterSessionAuthenticationDataStore implements DataStore<SessionAuthentication> {
    private final SessionAuthentication authentication;

    public AdapterSessionAuthenticationDataStore(SessionAuthentication authentication) {
      this.authentication = authentication;
    }

    @Override
    public Completable store(SessionAuthentication authentication) {
      return Completable.error(new UnsupportedOperationException());
    }

    @Override
    public Maybe<SessionAuthentication> get() {
      return Maybe.just(authentication);
    }
  }

  /**
   * Holds the callback's socket until connect collects it.
   */
  private static com.koushikdutta.async.http.WebSocket lastSocket = null;

  private static com.koushikdutta.async.http.WebSocket setLastSocket(com.koushikdutta.async.http.WebSocket
      lastSocket) {
    WebSocketConnector.lastSocket = lastSocket;

    return lastSocket;
  }

  /**
   * Static and synchronized because the result passes through the shared lastSocket field.
   * Clearing that field first keeps an earlier result out of this call. Returns null on error,
   * timeout, interrupt, or when no request was built. A socket that completes after the timeout is
   * closed, not returned.
   */
  public static synchronized com.koushikdutta.async.http.WebSocket connect(SessionAuthentication
      authentication, long milliseconds) {
    lastSocket = null;

    final FunctionLock lock = new FunctionLock();
    // Set once the waiting side has taken its result. A callback that finds it set closes its
    // socket instead of storing it.
    final AtomicBoolean finished = new AtomicBoolean(false);

    // method 0 is GET
    AsyncHttpRequest request = new UniKeyConnection(
        "/mobile/" + authentication.getUserId(),
        null,
        0,
        new AuthenticatedHeaderProvider(new AdapterSessionAuthenticationDataStore(authentication))
    ).getAsyncHttpRequest();

    // Without a request the lock is never released, so the call waits out the whole timeout.
    if (request != null) {
      AsyncHttpClient.getDefaultInstance().websocket(request, (String) null, new AsyncHttpClient.WebSocketConnectCallback() {
        @Override
        public void onCompleted(Exception e, com.koushikdutta.async.http.WebSocket socket) {
          if ((e == null) && (socket != null)) {
            synchronized (finished) {
              if (finished.get()) {
                socket.close();
              } else {
                setLastSocket(socket);
              }
            }
          }

          // Released on errors too, so a failed connect wakes the waiting thread before the
          // timeout.
          lock.release();
        }
      });
    }

    try {
      // With the 2000 passed by WebSocket, the wait lasts at most 2 seconds.
      lock.waitForRelease(milliseconds);
    } catch (InterruptedException ex) {
      Unilog.e(ex);
    }

    com.koushikdutta.async.http.WebSocket returnedSocket;
    // Setting finished and reading lastSocket under one monitor means a late callback either runs
    // before this block, and its socket is returned, or after it, and its socket is closed.
    synchronized (finished) {
      finished.set(true);
      returnedSocket = lastSocket;
      lastSocket = null;
    }

    return returnedSocket;
  }
}
