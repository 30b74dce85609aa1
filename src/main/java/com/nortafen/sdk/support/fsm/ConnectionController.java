/*
 * Tracks a device link through three states, initial (0), retry (1) and active (2), and forwards
 * each public event to the current ConnectionState, which calls the Transport or the
 * DeviceConnection listener. The only forward path is leave() from initial, which prepares the
 * transport and moves to retry, then next() from retry into active, whose entry hook activates the
 * transport. No shown state leads back out of active. start, stop and cancel work in all three
 * states, block writes are handled only in retry, and range writes, complete and reset only in
 * active.
 */
package com.nortafen.sdk.support.fsm;

public class ConnectionController
    extends ControllerBase
    implements ChallengeResponseMachine {
    /**
     * Optional listener, null until setCallback is called; every state checks for null before
     * calling it.
     */
    private DeviceConnection callback;
    private ConnectionState state;
    /**
     * Set once in the constructor; every state reaches it through getTransport.
     */
    private Transport transport;

    // Base state: every event a state does not override is ignored.
    public class ConnectionState {
        private int code;

        public ConnectionState(int code) {
            super();
            this.code = code;
        }

        public void onCancel() {
        }

        public void onComplete() {
        }

        // Runs when the state becomes the current one.
        public void onEnter() {
        }

        public void onLeave() {
        }

        public void onNext() {
        }

        public void onReset() {
        }

        public void onStart() {
        }

        public void onStop() {
        }

        public void onBlock(int start, int end) {
        }

        public void onRange(int start, int end) {
        }

        public int getCode() {
            return this.code;
        }

        // Runs when the state is replaced.
        public void onExit() {
        }
    }

    /**
     * Final state, code 2. It is the only state that handles range writes, complete() and reset(),
     * and none of them leave it.
     */
    public class ActiveState extends ConnectionState {
        public ActiveState() {
            super(2);
        }

        @Override
        public void onStart() {
            // Start is reported to the listener and the state stays the same; initial and retry do
            // the same.
            if (ConnectionController.getCallback(ConnectionController.this) != null) {
                ConnectionController.getCallback(ConnectionController.this).onConnectionStart();
            }
        }

        @Override
        public void onStop() {
            // The transport receives only this controller; the int passed to stop() does not reach
            // it.
            ConnectionController.getTransport(ConnectionController.this).stop(
                    ConnectionController.this
            );
        }

        @Override
        public void onRange(int start, int end) {
            // The range bounds reach this state, but the transport call takes no arguments.
            ConnectionController.getTransport(ConnectionController.this).handleRange();
        }

        @Override
        public void onCancel() {
            ConnectionController.getTransport(ConnectionController.this).cancel();
        }

        @Override
        public void onEnter() {
            // Runs when next() moves retry to active; active is entered only that way, so the
            // transport is activated at most once per controller.
            ConnectionController.getTransport(ConnectionController.this).activate();
        }

        @Override
        public void onComplete() {
            if (ConnectionController.getCallback(ConnectionController.this) != null) {
                ConnectionController.getCallback(ConnectionController.this).onConnectionComplete();
            }
        }

        @Override
        public void onReset() {
            if (ConnectionController.getCallback(ConnectionController.this) != null) {
                ConnectionController.getCallback(ConnectionController.this).onConnectionReset();
            }
        }
    }

    /**
     * Start state, code 0; leave() is its only way out.
     */
    public class InitialState extends ConnectionState {
        /**
         * The timeout given to the constructor, which is passed into the retry state on leave().
         */
        private long timeoutMs;

        public InitialState(long timeoutMs) {
            super(0);
            this.timeoutMs = timeoutMs;
        }

        @Override
        public void onStart() {
            if (ConnectionController.getCallback(ConnectionController.this) != null) {
                ConnectionController.getCallback(ConnectionController.this).onConnectionStart();
            }
        }

        @Override
        public void onStop() {
            ConnectionController.getTransport(ConnectionController.this).stop(
                    ConnectionController.this
            );
        }

        @Override
        public void onCancel() {
            ConnectionController.getTransport(ConnectionController.this).cancel();
        }

        @Override
        public void onLeave() {
            // prepare() runs before the switch, while initial is still current, so any event the
            // transport fires back during this call is handled by InitialState.
            ConnectionController.getTransport(ConnectionController.this).prepare();
            ConnectionController connectionController = ConnectionController.this;
            ConnectionController.transition(
                    connectionController,
                    connectionController.new RetryState(this.timeoutMs)
            );
        }
    }

    /**
     * Reached from initial by leave(); it handles block writes and moves to active on next().
     */
    public class RetryState extends ConnectionState {
        private long timeoutMs;

        public RetryState(long timeoutMs) {
            super(1);
            this.timeoutMs = timeoutMs;
        }

        @Override
        public void onStart() {
            if (ConnectionController.getCallback(ConnectionController.this) != null) {
                ConnectionController.getCallback(ConnectionController.this).onConnectionStart();
            }
        }

        @Override
        public void onStop() {
            ConnectionController.getTransport(ConnectionController.this).stop(
                    ConnectionController.this
            );
        }

        @Override
        public void onCancel() {
            ConnectionController.getTransport(ConnectionController.this).cancel();
        }

        @Override
        public void onBlock(int start, int end) {
            // Only retry handles block writes, and the bounds are not passed to the transport.
            ConnectionController.getTransport(ConnectionController.this).handleBlock();
        }

        @Override
        public void onNext() {
            ConnectionController connectionController = ConnectionController.this;
            // next() is the only way into active; the other states ignore it.
            ConnectionController.transition(
                    connectionController,
                    connectionController.new ActiveState()
            );
        }
    }

    @Override
    public void start() {
        this.state.onStart();
    }

    @Override
    public void stop(int code) {
        this.state.onStop();
    }

    @Override
    public DeviceConnection getCallback() {
        return this.callback;
    }

    @Override
    public void cancel(int code) {
        this.state.onCancel();
    }

    @Override
    public void setCallback(DeviceConnection callback) {
        this.callback = callback;
    }

    @Override
    public void writeBlock(int code, int count) {
        this.state.onBlock(code, count);
    }

    @Override
    public void writeRange(int code, int count) {
        this.state.onRange(code, count);
    }

    @Override
    public void leave() {
        this.state.onLeave();
    }

    @Override
    public void next() {
        this.state.onNext();
    }

    @Override
    public int getStateCode() {
        // Returns 0, 1 or 2 for initial, retry or active.
        return this.state.getCode();
    }

    @Override
    public void complete() {
        this.state.onComplete();
    }

    /**
     * A static twin of getCallback() for the inner states; it reads the same field.
     */
    public static DeviceConnection getCallback(ConnectionController connectionController) {
        return connectionController.callback;
    }

    @Override
    public void reset() {
        this.state.onReset();
    }

    /**
     * Starts in initial. InitialState keeps the empty entry hook, so construction makes no call to
     * the transport.
     */
    public ConnectionController(Transport transport, long timeoutMs) {
        super();
        this.transport = transport;
        this.state = new InitialState(timeoutMs);
        this.state.onEnter();
    }

    public static Transport getTransport(ConnectionController connectionController) {
        return connectionController.transport;
    }

    private void setState(ConnectionState connectionState) {
        this.state.onExit();
        this.state = connectionState;
        connectionState.onEnter();
    }

    /**
     * The public entry to the private setState for the states: the old state's onExit runs, then
     * the field is swapped, then the new state's onEnter runs, all within the caller's event.
     */
    public static void transition(ConnectionController connectionController, ConnectionState connectionState) {
        connectionController.setState(connectionState);
    }
}
