/*
 * Process-wide holder that runs one WebSocketManager while receivers are registered and sends each
 * incoming message to all of them. Each register or unregister rechecks the set: an empty set
 * shuts the manager down, and a non-empty set starts one with the current authentication. Changing
 * the authentication shuts any running manager down and clears the receivers, so callers must
 * register again afterwards.
 */
package com.nortafen.sdk.residential.network.websocket;

import com.nortafen.sdk.residential.auth.SessionAuthentication;

import java.util.HashSet;

/**
 * Returns a singular instance of a Websocket so there is only one per application.
 */
public class WebSocketProvider {
  private static WebSocketProvider instance;
  private SessionAuthentication authentication;
  private WebSocketManager manager;
  /**
   * Set semantics apply: registering the same receiver twice still delivers each message to it
   * once, and one unregister removes it.
   */
  private HashSet<WebSocket.StringReceiver> receivers = new HashSet<>();

  private void updateManager() {
    if (receivers.isEmpty()) {
      shutdownWebSocketManager();
    }
    else {
      ensureManager();
    }
  }

  private WebSocketProvider() {
  }

  private void ensureManager() {
    if (manager == null) {
      // The manager gets this single inner receiver, so the registered set can change without
      // rebuilding the manager.
      manager = new WebSocketManager(authentication, new StringReceiver());

      manager.initialize();
    }
  }

  public synchronized static WebSocketProvider getInstance() {
    if (instance == null) {
      instance = new WebSocketProvider();
    }

    return instance;
  }

  public boolean isConnected() {
    WebSocketManager current = manager;
    if (current != null) {
      return current.isConnected();
    }

    return false;
  }

  public synchronized void registerReceiver(WebSocket.StringReceiver receiver) {
    receivers.add(receiver);

    updateManager();
  }

  /**
   * Sets the session authentication for the websocket to use.
   */
  public synchronized void setSessionAuthentication(SessionAuthentication authentication) {
    this.authentication = authentication;
    shutdownWebSocketManager();
  }

  public void shutdownWebSocketManager() {
    if (manager != null) {
      // Receivers are dropped together with the manager, so a later registration starts a new
      // manager serving only that receiver.
      receivers.clear();

      manager.shutdown();
      manager = null;
    }
  }

  public synchronized void unregisterReceiver(WebSocket.StringReceiver receiver) {
    receivers.remove(receiver);

    updateManager();
  }

  public class StringReceiver implements WebSocket.StringReceiver {
    private StringReceiver() {
    }

    @Override
    public void onReceive(String string) {
      HashSet<WebSocket.StringReceiver> snapshot;
      synchronized (WebSocketProvider.this) {
        // Copying under the provider's lock lets receivers register or unregister from inside
        // onReceive without disturbing this loop.
        snapshot = new HashSet<>(receivers);
      }
      for (WebSocket.StringReceiver receiver : snapshot) {
        receiver.onReceive(string);
      }
    }
  }
}
