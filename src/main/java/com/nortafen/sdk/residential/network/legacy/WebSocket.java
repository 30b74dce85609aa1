package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import com.nortafen.sdk.residential.Log;

import java.util.TimerTask;

/**
 * Establishes and keeps alive a websocket connection.  In the case the socket
 * is disconnected it will try and reestablish a connection after an
 * exponential delay.
 */
public class WebSocket {

    private com.koushikdutta.async.http.WebSocket socket = null;
    private Context context = null;
    private Timer backoffTimer;
    private int retryCount = 0;
    private StringReceiver receiver;

    /**
     * Held while a reconnect is scheduled. It is released when the attempt runs, fails to
     * schedule or close() runs, so at most one attempt is pending at a time.
     */
    private FunctionLock connectLock;

    /**
     * The listener that receives string messages from the socket.
     */
    public interface StringReceiver {
        void onReceive(String s);
    }

    public WebSocket(Context context, StringReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    /**
     * Call to start listening to the socket.  If not connected this will attempt
     * to establish a new connection.
     */
    public synchronized void open() {
        // start the timer before the first attempt, this allows us to completely shut down
        // the connection attempts afterwards.
        startTimer();
        if (isConnected()) {
            this.socket.ping("kevo");
        } else {
            startConnecting();
        }
    }

    /**
     * Call to stop all listening.  This will disconnect the socket if there is one.
     */
    public synchronized void close() {
        stopTimer();
        if (connectLock != null) {
            connectLock.release();
            connectLock = null;
        }
        resetConnection();
    }

    /**
     * Returns true if this object currently has a socket attached that is able to send
     * and receive data
     */
    public boolean isConnected() {
        return socket != null && socket.isOpen();
    }

    private synchronized void startTimer() {
        if (backoffTimer == null) {
            backoffTimer = new Timer();
        }
    }

    private synchronized void stopTimer() {
        if (backoffTimer != null) {
            try {
                backoffTimer.cancel();
            } catch (Exception e) {
                // Catch the thrown exception
            }
            backoffTimer = null;
        }
    }

    private void resetConnection() {
        retryCount = 0;
        closeSocket();
    }

    private void closeSocket() {
        if (socket != null) {
            socket.close();
        }
        socket = null;
    }

    /**
     * Returns at once if an earlier attempt is still pending. A null backoffTimer means
     * close() has run, so no new attempt is scheduled; this is how close() stops retries.
     */
    private synchronized void startConnecting() {
        if (connectLock != null) {
            // an attempt is already pending
            return;
        }
        if (!isConnected() && backoffTimer != null) {
            connectLock = new FunctionLock();
            try {
                scheduleReconnect();
            } catch (Timer.NegativeBackOffTimeDelay negativeBackOffTimeDelay) {
                // Restarting the count after the timer rejects the delay lets later attempts be
                // scheduled again.
                retryCount = 0;
                connectLock.release();
                connectLock = null;
                Log.error(negativeBackOffTimeDelay.getMessage() + "| Resetting connection retry count.");
            } catch (Exception e) {
                Log.error("Open WebSocket Failed: " + e.getMessage());
                connectLock.release();
                connectLock = null;
            }
        }
    }

    /**
     * retryCount grows by one per scheduled attempt and drives the exponential delay. The last
     * argument caps that delay at 15 minutes.
     */
    private synchronized void scheduleReconnect() throws Timer.NegativeBackOffTimeDelay {
        final FunctionLock lock = connectLock;
        backoffTimer.scheduleWithExponentialInitialDelay(new TimerTask() {
            @Override
            public void run() {
                attachSocket(NetworkManager.openWebSocket(context, 2000));
                // Runs on the timer thread. Releasing here lets the next startConnecting schedule
                // another attempt.
                synchronized (WebSocket.this) {
                    lock.release();
                    if (connectLock == lock) {
                        connectLock = null;
                    }
                }
            }
        }, retryCount++, 15 * 60 * 1000); // 15 minutes
    }

    private void attachSocket(com.koushikdutta.async.http.WebSocket socket) {
        // A null or closed socket closes the connection, so isConnected stays false and the next
        // open() schedules another attempt. Any previous socket is closed before the new one
        // replaces it.
        if (socket != null && socket.isOpen()) {
            // attach new socket
            closeSocket();
            this.socket = socket;
            retryCount = 0;
            try {
                socket.setStringCallback(this::onMessage);
            }
            catch (Exception e) {
                Log.wtf("Got a bad socket, closing.", e);
                resetConnection();
            }
        } else {
            closeSocket();
        }
    }

    private void onMessage(String s) {
        receiver.onReceive(s);
    }
}
