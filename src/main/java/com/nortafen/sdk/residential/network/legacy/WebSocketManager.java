package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import java.util.TimerTask;

/**
 * Manages a WebSocket object that has the ability to
 * persistently connect to the server.
 */

public class WebSocketManager {

    private boolean initialized = false;
    private WebSocket webSocket;
    private Timer timer;

    /**
     * public constructor used by WebsocketProvider to create an instance of this object to manage.
     *
     */
    public WebSocketManager(Context context, WebSocket.StringReceiver receiver) {
        this.webSocket = new WebSocket(context, receiver);
    }

    /**
     * Start trying to connect to the web socket.
     */
    public synchronized void initialize() {
        // Repeated calls are ignored until shutdown, so only one polling timer runs.
        if (!initialized) {
            initialized = true;
            startTimer();
        }
    }

    /**
     * Returns true if we currently have a connection to the server, false otherwise.
     *
     * @return True if connected else false
     */
    public boolean isConnected() {
        return webSocket.isConnected();
    }

    /**
     * Stop trying to connect to the web socket and close it.
     */
    public synchronized void shutdown() {
        initialized = false;
        stopTimer();
    }

    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            // Calls open() immediately and then every 500 ms. Because open() starts connecting
            // whenever the socket is down, a dropped socket is noticed within about half a second.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    webSocket.open();
                }
            }, 0, 500);
        }
    }

    private void stopTimer() {
        try {
            // timer is null when shutdown runs before initialize. The empty catch still lets the
            // socket be closed.
            timer.cancel();
        } catch (Exception e) {
        }
        timer = null;
        webSocket.close();
    }

}
