/*
 * Runs a client authentication handshake as a state machine. Each public event call goes to the
 * current AuthState object, which decides whether to notify the AuthListener, call the attached
 * DeviceConnection, or switch states. The controller starts in InitialAuthState (id 0), and
 * startAuth moves it to ResponseWaitState (id 1), whose entry tells the listener that a response
 * is awaited. Challenge calls in the waiting state do nothing until setMachine has supplied a
 * connection.
 */
package com.nortafen.sdk.support.fsm;

public class AuthProtocolController extends ControllerBase implements ClientChallengeResponseMachine {
    public static AuthListener getListener(AuthProtocolController controller) {
        return controller.listener;
    }

    public static DeviceConnection getMachine(AuthProtocolController controller) {
        return controller.machine;
    }

    private AuthListener listener;
    private AuthState state;
    private DeviceConnection machine;

    /**
     * Same order as in DeviceConnectionController. Because the field is set before enter, a listener
     * calling back from onAwaitResponse reaches ResponseWaitState.
     */
    private void setState(AuthState newState) {
        this.state.exit();
        this.state = newState;
        this.state.enter();
    }

    public static void transition(AuthProtocolController controller, AuthState newState) {
        controller.setState(newState);
    }

    public AuthProtocolController(AuthListener listener) {
        this.listener = listener;
        // Assigned directly rather than through setState, because state is still null here and
        // calling exit on it would throw.
        state = new InitialAuthState();
        this.state.enter();
    }

    @Override
    public void startAuth() {
        state.startAuth();
    }

    @Override
    public void receiveResponse() {
        state.receiveResponse();
    }

    @Override
    public void sendChallenge() {
        state.sendChallenge();
    }

    @Override
    public void setMachine(DeviceConnection machine) {
        this.machine = machine;
    }

    @Override
    public int getStateId() {
        return state.getStateId();
    }

    @Override
    public void onError(int errorCode) {
        // The error code is dropped, so states only learn that an error happened, not which one.
        state.onError();
    }

    @Override
    public void onDisconnect(int errorCode) {
        state.onDisconnect();
    }

    @Override
    public void onAuthenticated(int value, int timerOn) {
        state.onAuthenticated(value, timerOn);
    }

    @Override
    public void onRejected(int value, int timerOn) {
        state.onRejected(value, timerOn);
    }

    /**
     * Every event is a no-op in the base class, so a subclass overrides only the events it reacts
     * to and all others are ignored in that state.
     */
    public class AuthState {
        private int stateId;

        public AuthState(int stateId) {
            this.stateId = stateId;
        }

        public void enter() {}

        public void exit() {}

        public int getStateId() {
            return stateId;
        }

        public void startAuth() {}
        public void sendChallenge() {}
        public void receiveResponse() {}
        public void onError() {}
        public void onDisconnect() {}
        public void onAuthenticated(int value, int timerOn) {}
        public void onRejected(int value, int timerOn) {}
    }

    public class InitialAuthState extends AuthState {
        public InitialAuthState() { super(0); }

        @Override
        public void startAuth() { transition(AuthProtocolController.this, new ResponseWaitState()); }

        @Override
        public void onError() {
            listener.onError(AuthProtocolController.this);
        }

        @Override
        public void onDisconnect() {}

        @Override
        public void onAuthenticated(int value, int timerOn) {
            // Success is reported as two listener calls, in this order.
            listener.onAuthSuccess();
            listener.onAuthFinished();
        }

        @Override
        public void onRejected(int value, int timerOn) {
            listener.onAuthRejected();
        }
    }

    public class ResponseWaitState extends AuthState {
        public ResponseWaitState() { super(1); }

        @Override
        public void sendChallenge() {
            // Null until setMachine is called, and the call is skipped while it is.
            if (machine != null) {
                machine.challengeSucceeded();
            }
        }

        @Override
        public void receiveResponse() {
            if (machine != null) {
                machine.challengeFailed();
            }
        }

        @Override
        public void enter() {
            getListener(AuthProtocolController.this).onAwaitResponse(AuthProtocolController.this);
        }

        @Override
        public void onError() {
            listener.onError(AuthProtocolController.this);
        }

        @Override
        public void onDisconnect() {}

        @Override
        public void onAuthenticated(int value, int timerOn) {}

        @Override
        public void onRejected(int value, int timerOn) {}
    }
}
