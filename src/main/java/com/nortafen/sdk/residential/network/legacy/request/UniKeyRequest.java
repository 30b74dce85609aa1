package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.legacy.DefaultRequestConfig;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base network request
 * See other requests for more detailed examples of implementation
 */
public abstract class UniKeyRequest<T> {
  public static final String BROADCAST_ROOT = "com.nortafen.kevo.request.";
  public static final String SUCCESS = ".SUCCESS";
  public static final String FAIL = ".FAIL";

  /**
   * Example: NAME "LockChangeNameRequest" gives
   * "com.nortafen.kevo.request.LockChangeNameRequest.FAIL".
   */
  public static String createFailureBroadcastString(String requestName) {
    return BROADCAST_ROOT + requestName + FAIL;
  }

  public static String createSuccessBroadcastString(String requestName) {
    return BROADCAST_ROOT + requestName + SUCCESS;
  }
  //Callable representing network request, executed in a pool to block the executing thread while waiting for host response
  private Callable callable;
  //Set per execution so that only one of the worker or the timeout reports a result
  private volatile AtomicBoolean outcome;
  protected DefaultRequestConfig requestConfig;

  public abstract UniKeyConnection createConnection(Context context) throws JSONException;

  /**
   * Blocks the calling thread for up to 60 seconds. With a null context nothing runs and nothing
   * is broadcast.
   */
  public void execute(Context context) {
    if (context != null) {
      ExecutorService executor = Executors.newSingleThreadExecutor();
      AtomicBoolean reported = new AtomicBoolean(false);
      outcome = reported;
      // The callable must be set first; ExecutorService.submit throws NullPointerException for a
      // null task.
      Future future = executor.submit(callable);
      try {
        future.get(60, TimeUnit.SECONDS);
      } catch (Exception e) {
        Log.wtf("Timed out!", e);
        if (reported.compareAndSet(false, true)) {
          future.cancel(true);
          handleFailure(context, this, null);
        }
      }
      // shutdownNow interrupts the worker but does not wait for it to stop.
      executor.shutdownNow();
    }
  }

  /**
   * A null broadcast name means handleFailure sends nothing; a subclass with null names builds its
   * intents in handleResponse.
   */
  public String getFailureBroadcast() {
    return null;
  }

  public String getSuccessBroadcast() {
    return null;
  }

  public void handleResponse(@NonNull Context context, KevoResponse<T> response) {
    //handle response in abstract class calling handleResponse
  }

  /**
   * Requires setRequestConfig to have been called and an account to be present.
   */
  public String getUserId(Context context) {
    return requestConfig.getAccount(context).getUserId();
  }

  /**
   * Handles failure of the request, sending a broadcast intent with the result of the request
   *
   * @param context  of the application
   * @param request  the network request that has failed
   * @param response response received from remote host, if any
   */
  public void handleFailure(Context context, UniKeyRequest request, KevoResponse response) {
    //Calls handleResponse and get the failure response
    request.handleResponse(context, response);
    // handleResponse runs before the broadcast, so listeners receive the intent only after the
    // subclass has processed the response.
    String broadcast_name = request.getFailureBroadcast();
    if (broadcast_name != null) {
      LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
      Intent intent = new Intent(broadcast_name);
      lbm.sendBroadcast(intent);
    }
  }

  /**
   * Handles success of the request, sending a broadcast intent with the result of the request
   *
   * @param context  of the application
   * @param request  the network request that succeeded
   * @param response response received from remote host, if any
   */
  public void handleSuccess(Context context, UniKeyRequest request, KevoResponse response) {
    //Calls handleResponse and get the success response
    request.handleResponse(context, response);
    String broadcast_name = request.getSuccessBroadcast();
    if (broadcast_name != null) {
      LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
      Intent intent = new Intent(broadcast_name);
      lbm.sendBroadcast(intent);
    }
  }

  public void setRequestConfig(DefaultRequestConfig requestConfig) {
    this.requestConfig = requestConfig;
  }

  /**
   * Sets the callable
   *
   * @param callable to set
   */
  public void setCallable(Callable callable) {
    this.callable = callable;
  }

  /**
   * Callable class that calls the request's success or failure handler when the process is completed
   */
  public static class NetworkRequestCallable implements Callable {
    private Context context;
    private UniKeyRequest request;

    /**
     * Constructs a new callable
     *
     * @param context to get global context
     * @param request to get access to error and success handlers, as well as connnection
     */
    public NetworkRequestCallable(Context context, UniKeyRequest request) {
      this.request = request;
      this.context = context;
    }

    /**
     * Executed in by the thread executor, blocks until completion
     *
     * @return a response to callback for both await and completion reporting
     */
    @Override public Object call()
    //Network transaction is blocking
    throws Exception {
      KevoResponse response = new KevoResponse();
      AtomicBoolean reported = request.outcome;

      UniKeyConnection conn;
      try
      //Get connection and execute
      {
        conn = request.createConnection(context);

        // Returning here calls neither handler, so no broadcast is sent, and execute treats the
        // task as completed.
        if (conn == null) //Is the connection active?
        {
          Log.error("Received a null connection!");
          return null;
        }
        boolean success;
        if (conn.connect()) //Try to connect
        {
          //Success
          success = true;
          response.setSuccess(success)
                  .setPayload(conn.getResponse());
        } else //Error
        {
          //Failure
          success = false;
          response.setSuccess(success)
                  .setPayload(conn.getErrorResponse());
        }
        // These setters run only when connect did not throw.
        response.setResponseCode(conn.getResponseCode())
                .setResponseSubCode(conn.getResponseSubCode());
      } catch (IOException e) {
        Log.wtf("Failed to process network request!", e);
      }
      if (reported != null && !reported.compareAndSet(false, true)) {
        return null;
      }
      if (response.getSuccess()) {
        request.handleSuccess(context, request, response);
      } else {
        request.handleFailure(context, request, response);
      }
      return null;
    }
  }
}
