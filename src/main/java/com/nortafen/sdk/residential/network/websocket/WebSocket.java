/*
 * Keeps one authenticated socket alive and passes every text message to a StringReceiver. open()
 * pings a live socket, or else calls reconnect(). reconnect() waits for the FunctionLock of any
 * pending attempt, then schedules a Timer task that connects through WebSocketConnector, attaches
 * the result and releases the lock. close() cancels the timer, frees a waiting lock and closes the
 * socket. open, close and reconnect are synchronized on the instance.
 */
package com.nortafen.sdk.residential.network.websocket;

import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.DataSink;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.TimerTask;

/**
 * Manages the lifetime of a WebSocket connection between the application and the server. Maintains
 * the initial connection if possible and will propagate the received messages to a StringReceiver.
 */

public class WebSocket {
  private FunctionLock connectionLock;
  /**
   * Passed to the timer as the attempt step and then incremented. resetBackoff and close set it
   * back to 0.
   */
  private int backoffCount = 0;
  private SessionAuthentication authentication;
  private com.koushikdutta.async.http.WebSocket socket = null;
  private StringReceiver receiver;


  private synchronized void reconnect() {
    try {
      if (connectionLock != null) {
        // Waits until the previous scheduled attempt releases its lock, so two attempts never run
        // at the same time.
        connectionLock.waitForRelease();

        connectionLock = null;
      }
    }
    catch (InterruptedException e) {
      Unilog.wtf(e);
    }


    // A null timer means close() has run, or open() has not yet run, so no attempt is scheduled.
    if (!this.isConnected() && timer != null) {
      connectionLock = new FunctionLock();
      try {
        scheduleReconnect();

        return;
      } catch (Timer.NegativeBackOffTimeDelay e) {
        Unilog.wtf(e);

        backoffCount = 0;
      } catch (Exception e) {
        Unilog.wtf(e);
      }


      // Scheduling failed and no task will release this lock, so it is released here to let the
      // next reconnect() proceed.
      connectionLock.release();
    }
  }

  private synchronized void scheduleReconnect() throws Timer.NegativeBackOffTimeDelay {
    // Captured so the task releases this attempt's lock even if connectionLock is later replaced
    // or cleared.
    final FunctionLock lock = connectionLock;
    timer.scheduleWithExponentialInitialDelay(new TimerTask() {
      @Override
      public void run() {
        // 2000 is the connect timeout in milliseconds. A null result is ignored by attachSocket.
        attachSocket(WebSocketConnector.connect(authentication, 2000));

        lock.release();
      }
    }, backoffCount++, 900000);
  }

  private void resetBackoff() {
    backoffCount = 0;

    closeSocket();
  }

  private void attachSocket(com.koushikdutta.async.http.WebSocket socket) {
    // Only an open socket replaces the current one, and the old socket is closed first.
    if (socket != null && socket.isOpen()) {
      closeSocket();

      this.socket = socket;

      try {
        this.socket.setStringCallback(new com.koushikdutta.async.http.WebSocket.StringCallback() {
          @Override
          public void onStringAvailable(String socketString) {
            receiver.onReceive(socketString);
          }
        });
      }
      catch (Exception e) {
        // If the callback cannot be set, the new socket is closed and the attempt count restarts
        // at 0.
        resetBackoff();
      }
    }
  }

  public interface StringReceiver {
    void onReceive(String socketString);
  }

  private Timer timer;


  private void closeSocket() {
    DataEmitter current = socket;
    if (current != null) {
      current.close();
    }

    socket = null;
  }

  private synchronized void ensureTimer() {
    if (timer == null) {
      timer = new Timer();
    }
  }

  private synchronized void cancelTimer() {
    if (timer != null) {
      try {
        timer.cancel();
      } catch (Exception e) {
        Unilog.wtf(e);
      }

      timer = null;
    }
  }

  public synchronized void close() {
    cancelTimer();

    if (connectionLock != null) {
      connectionLock.release();
      connectionLock = null;
    }

    resetBackoff();

    Unilog.v("Disconnected");
  }

  public WebSocket(SessionAuthentication authentication, StringReceiver receiver) {
    this.receiver = receiver;
    this.authentication = authentication;
  }

  public boolean isConnected() {
    DataSink current = socket;
    return (current != null) && current.isOpen();
  }

  public synchronized void open() {
    ensureTimer();

    if (isConnected()) {
      // A live socket is only pinged, and no new attempt is scheduled.
      socket.ping("unikey");

      Unilog.v("Connected");
    } else {
      reconnect();
    }
  }
}
