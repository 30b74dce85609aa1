package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import com.nortafen.sdk.support.logging.Unilog;

import java.util.HashSet;

/**
 * Singleton class used to manage creating one and only websocket manager
 * to be shared among all components that want to register
 * to listen to websocket messages.
 * <p/>
 * When the first receiver is added the websocket manager will be created.  When
 * the last receiver is removed the websocket manager will be shutdown.
 */

public class WebSocketProvider {

    /**
     * One instance per process, built from the context of the first call.
     */
    private static WebSocketProvider instance;
    private Context context;
    private WebSocketManager manager;
    /**
     * This is a set, so registering the same receiver twice still delivers each message once, and
     * a single unregister removes it.
     */
    private HashSet<WebSocket.StringReceiver> receivers = new HashSet<WebSocket.StringReceiver>();

    public synchronized static WebSocketProvider getInstance(Context context) {
        if (instance == null) {
            instance = new WebSocketProvider(context);
        }
        return instance;
    }

    /**
     * Returns true if manager exists and we currently have a connection to the server, false otherwise.
     *
     * @return True if connected else false
     */
    public boolean isConnected() {
        if (manager != null) {
            return manager.isConnected();
        }
        return false;
    }

    private WebSocketProvider(Context context) {
        // Only the application context is kept, so an activity passed in is not held for the life
        // of the singleton.
        this.context = context.getApplicationContext();
    }

    public synchronized void registerReceiver(WebSocket.StringReceiver receiver) {
        receivers.add(receiver);
        updateManager();
    }

    public synchronized void unregisterReceiver(WebSocket.StringReceiver receiver) {
        receivers.remove(receiver);
        updateManager();
    }

    /**
     * Clears all receivers and shuts down the websocket manager.
     */
    public void shutdownWebSocketManager() {
        // Receivers are cleared only when a manager exists.
        if (manager != null) {
            receivers.clear();
            manager.shutdown();
            manager = null;
        }
    }

    /**
     * The manager exists exactly while at least one receiver is registered: the first add starts
     * it and the last removal shuts it down.
     */
    private void updateManager() {
        if (receivers.isEmpty()) {
            shutdownWebSocketManager();
        } else {
            startManager();
        }
    }

    private void startManager() {
        if (manager == null) {
            manager = new WebSocketManager(context, new StringReceiver());
            manager.initialize();
        }
    }

    public class StringReceiver implements WebSocket.StringReceiver {

        /**
         * Private, so only the provider creates the forwarder the manager delivers into.
         */
        private StringReceiver() {
        }

        @Override
        public void onReceive(String s) {
            // Delivery runs over a copy taken under the provider lock, so receivers may register
            // or unregister meanwhile, including from inside onReceive.
            HashSet<WebSocket.StringReceiver> snapshot;
            synchronized (WebSocketProvider.this) {
                snapshot = new HashSet<WebSocket.StringReceiver>(receivers);
            }
            for (WebSocket.StringReceiver receiver : snapshot) {
                receiver.onReceive(s);
                Unilog.d("Websocket > StringReceiver > onReceive: " + s);
            }
        }
    }
}
