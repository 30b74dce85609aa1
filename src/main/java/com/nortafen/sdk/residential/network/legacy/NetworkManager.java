/*
 * Static entry point for legacy network traffic. setRequestConfig must be called before use, since
 * openWebSocket reads the account from that config and sendRequest attaches it to each request.
 * openWebSocket builds an authenticated GET for the user's mobile endpoint, starts an asynchronous
 * websocket connect and waits on a FunctionLock for at most the timeout. sendRequest wraps a
 * request with a callable and runs it on the AsyncTask thread pool.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.WebSocket;
import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.legacy.DefaultRequestConfig;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.request.UniKeyRequest;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.concurrent.Callable;

public class NetworkManager {
   private static DefaultRequestConfig requestConfig;
   private static NetworkManager.KevoRequestCallableFactory callableFactory = new NetworkManager.KevoRequestCallableFactory();
   private static WebSocket socket;

   public static WebSocket setSocket(WebSocket newSocket) {
      socket = newSocket;
      return newSocket;
   }

   public static synchronized WebSocket openWebSocket(Context context, long timeoutMillis) {
      socket = null;
      FunctionLock lock = new FunctionLock();
      // handoff guards both the finished flag and the static socket, so a connect callback that
      // arrives after the wait has ended closes its socket instead of leaving it stored.
      final Object handoff = new Object();
      final boolean[] finished = {false};
      Account account = requestConfig.getAccount(context);
      if (account == null) {
         Unilog.e("Account is null");
         return null;
      }

      String userId = account.getUserId();
      AsyncHttpRequest request = (new UniKeyConnection(context, "/mobile/" + userId, (String)null, 0, new AuthenticatedHeaderProvider(requestConfig, context), requestConfig)).getAsyncHttpRequest();

      // When no request could be built the callback never runs, so the method waits the full
      // timeout and returns null.
      if (request != null) {
         AsyncHttpClient.getDefaultInstance().websocket(request, (String)null, new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(Exception error, WebSocket openedSocket) {
               if (error == null && openedSocket != null) {
                  synchronized (handoff) {
                     if (finished[0]) {
                        openedSocket.close();
                     } else {
                        NetworkManager.setSocket(openedSocket);
                     }
                  }
               } else {
                  Log.wtf("Couldn't open websocket!", error);
               }

               lock.release();
            }
         });
      }

      // A timeout of 0 makes the latch wait return at once, so the result is whatever socket the
      // callback had stored by then.
      try {
         lock.waitForRelease(timeoutMillis);
      } catch (InterruptedException e) {
         Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "error");
      }

      WebSocket result;
      synchronized (handoff) {
         finished[0] = true;
         result = socket;
         // The static socket is cleared after it is read, so a later call cannot hand back the
         // same socket.
         socket = null;
      }
      return result;
   }

   public static void sendRequest(Context context, UniKeyRequest request) {
      // The callable from the shared factory and the current static config are attached before the
      // task starts.
      request.setCallable(callableFactory.make(context, request));
      request.setRequestConfig(requestConfig);
      (new NetworkManager.RequestHandler(context)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new UniKeyRequest[]{request});
   }

   public static void setRequestConfig(DefaultRequestConfig config) {
      requestConfig = config;
   }

   public static class KevoRequestCallableFactory {
      public Callable make(Context context, UniKeyRequest request) {
         return new UniKeyRequest.NetworkRequestCallable(context, request);
      }
   }

   public static class RequestHandler extends AsyncTask<UniKeyRequest, Void, Void> {
      @SuppressLint({"StaticFieldLeak"})
      Context appContext;

      @Override
      public Void doInBackground(UniKeyRequest... requests) {
         UniKeyRequest[] pending = requests;
         int count = requests.length;

         // Requests passed together run one after another on the same background thread.
         for(int index = 0; index < count; ++index) {
            UniKeyRequest request = pending[index];
            request.execute(this.appContext);
         }

         return null;
      }

      public RequestHandler(Context context) {
         this.appContext = context.getApplicationContext();
      }
   }
}
