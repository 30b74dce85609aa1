package com.nortafen.sdk.residential.network.websocket;

import com.nortafen.sdk.residential.auth.SessionAuthentication;

import java.util.TimerTask;

/**
 * Manages the WebSocket for the Application. A WebSocketManager is capable of initializing a
 * WebSocket and the close process of a WebSocket. Its main purpose is to enable a background task
 * to do the retry process for the WebSocket disconnects.
 *
 * Timer runs every 500ms to check the WebSocket connection status
 */
public class WebSocketManager {
  private WebSocket socket;
  private Timer timer;
  private boolean started;


  /**
   * Calls socket.open() immediately and then every 500 ms, so a dropped connection is retried
   * through reconnect(). Only one timer is ever created here.
   */
  private void startTimer() {
    if (timer == null) {
      timer = new Timer();

      timer.scheduleAtFixedRate(new TimerTask() {
        @Override
        public void run() {
          socket.open();
        }
      }, 0, 500);
    }
  }

  public WebSocketManager(SessionAuthentication authentication, WebSocket.StringReceiver receiver) {
    socket = new WebSocket(authentication, receiver);
  }

  /**
   * WebSocket.close() is synchronized and can wait behind open() blocked in reconnect(), so
   * closing on a separate thread keeps shutdown from blocking.
   */
  private void stopTimer() {
    try {
      timer.cancel();
    } catch (Exception e) {
    }
    timer = null;

    // Shut down the socket when we stop the timer, but close it on a background thread
    new WebSocketCloserThread( socket ).start();
  }

  public synchronized void initialize() {
    if (!started) {
      started = true;

      startTimer();
    }
  }

  public boolean isConnected() {
    return socket.isConnected();
  }

  public synchronized void shutdown() {
    started = false;

    stopTimer();
  }

  public static final class WebSocketCloserThread extends Thread {
    private WebSocketCloserThread(final WebSocket webSocket) {
      super(new Runnable() {

        @Override
        public void run() {
          webSocket.close();
        }

      });
    }
  }

}
