/*
 * Runs an enrollment exchange as a state machine with seven states: idle (0), ready (1), auth (2),
 * verify (3), process (4), finish (5) and closed (6). Each public call forwards to the current
 * ProtocolState. Data writes (byte, word, block, range) go to the EnrollStateHandler in every
 * state, and the state chooses which handler method and which constant to use. Control calls move
 * the machine forward: two start() calls from idle reach auth, two complete() calls reach process,
 * stop() moves process to finish, and cancel() moves finish to closed. In this class onStop is the
 * entry hook that setState runs, while the public stop() dispatches to onEnter.
 */
package com.nortafen.sdk.support.fsm;

public class ProtocolController
    extends ControllerBase
    implements EnrollResultSink {
    /**
     * Optional listener, null until setCallback is called; every use checks for null.
     */
    private DeviceConnection callback;
    /**
     * Receives all data writes and the idle entry notice; set once in the constructor.
     */
    private EnrollStateHandler protocolHandler;
    private ProtocolState state;

    /**
     * End state, reached from finish by cancel(); start() here only notifies the listener and does
     * not leave the state.
     */
    public class ClosedState extends ProtocolState {
        public ClosedState() {
            super(6);
        }

        @Override
        public void onBlock(int start, int end) {
            // Closed block writes go to their own handler method with both bounds.
            ProtocolController.getProtocolHandler(ProtocolController.this).onClosedBlock(
                    ProtocolController.this, start, end
            );
        }

        @Override
        public void onByte(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onByte(
                    ProtocolController.this, value
            );
        }

        @Override
        public void onRange(int start, int end) {
            // Only the end bound of a range reaches the handler here.
            ProtocolController.getProtocolHandler(ProtocolController.this).onValue(
                    ProtocolController.this, end
            );
        }

        @Override
        public void onStart() {
            if (ProtocolController.getCallback(ProtocolController.this) != null) {
                ProtocolController.getCallback(ProtocolController.this).onProtocolClosed();
            }
        }

        @Override
        public void onWord(int value) {
            // Each state passes its own fixed first argument to onWord, so the same word value
            // reaches the handler paired with a different constant in each state.
            ProtocolController.getProtocolHandler(ProtocolController.this).onWord(
                    ProtocolController.this, 0x60000000, value
            );
        }
    }

    /**
     * Entered from ready by start(); complete() moves on to verify.
     */
    public class AuthState extends ProtocolState {
        public AuthState() {
            super(2);
        }

        @Override
        public void onBlock(int start, int end) {
            // Block writes here pass only the second argument to onValue, the same as in verify.
            ProtocolController.getProtocolHandler(ProtocolController.this).onValue(
                    ProtocolController.this, end
            );
        }

        @Override
        public void onByte(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onByte(
                    ProtocolController.this, value
            );
        }

        @Override
        public void onComplete() {
            ProtocolController protocolController = ProtocolController.this;
            ProtocolController.transition(
                    protocolController,
                    protocolController.new VerifyState()
            );
        }

        @Override
        public void onRange(int start, int end) {
            // Range writes get auth-specific handling with both bounds.
            ProtocolController.getProtocolHandler(ProtocolController.this).onAuthRange(
                    ProtocolController.this, start, end
            );
        }

        @Override
        public void onReset() {
            if (ProtocolController.getCallback(ProtocolController.this) != null) {
                // Reset does not change the state; it only notifies the listener when one is set.
                ProtocolController.getCallback(ProtocolController.this).onProtocolReset();
            }
        }

        @Override
        public void onWord(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onWord(
                    ProtocolController.this, 0x28000000, value
            );
        }
    }

    /**
     * Entered from auth by complete(). It handles events the same way auth does, except for its
     * word constant and for ranges, which go to onVerifyRange; complete() moves on to process.
     */
    public class VerifyState extends ProtocolState {
        public VerifyState() {
            super(3);
        }

        @Override
        public void onBlock(int start, int end) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onValue(
                    ProtocolController.this, end
            );
        }

        @Override
        public void onByte(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onByte(
                    ProtocolController.this, value
            );
        }

        @Override
        public void onComplete() {
            ProtocolController protocolController = ProtocolController.this;
            ProtocolController.transition(
                    protocolController,
                    protocolController.new ProcessState()
            );
        }

        @Override
        public void onRange(int start, int end) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onVerifyRange(
                    ProtocolController.this, start, end
            );
        }

        @Override
        public void onReset() {
            if (ProtocolController.getCallback(ProtocolController.this) != null) {
                ProtocolController.getCallback(ProtocolController.this).onProtocolReset();
            }
        }

        @Override
        public void onWord(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onWord(
                    ProtocolController.this, 0x29000000, value
            );
        }
    }

    /**
     * Entered from process by stop(); cancel() closes the exchange.
     */
    public class FinishState extends ProtocolState {
        public FinishState() {
            super(5);
        }

        @Override
        public void onBlock(int start, int end) {
            // Finish uses onProcessBlock as process does, so block handling is the same in both
            // states, while ranges here go to onValue with only the end.
            ProtocolController.getProtocolHandler(ProtocolController.this).onProcessBlock(
                    ProtocolController.this, start, end
            );
        }

        @Override
        public void onByte(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onByte(
                    ProtocolController.this, value
            );
        }

        @Override
        public void onCancel() {
            // Closed's entry hook is the inherited empty onStop, so the listener hears nothing
            // until start() is called in closed.
            ProtocolController protocolController = ProtocolController.this;
            ProtocolController.transition(
                    protocolController,
                    protocolController.new ClosedState()
            );
        }

        @Override
        public void onRange(int start, int end) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onValue(
                    ProtocolController.this, end
            );
        }

        @Override
        public void onWord(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onWord(
                    ProtocolController.this, 0x43000000, value
            );
        }
    }

    /**
     * Start state, code 0. Its overridden onStop is the entry hook, which the constructor runs.
     */
    public class IdleState extends ProtocolState {
        public IdleState() {
            super(0);
        }

        @Override
        public void onBlock(int start, int end) {
            // Idle and ready each have their own block method, and in both states ranges pass only
            // the end.
            ProtocolController.getProtocolHandler(ProtocolController.this).onIdleBlock(
                    ProtocolController.this, start, end
            );
        }

        @Override
        public void onByte(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onByte(
                    ProtocolController.this, value
            );
        }

        @Override
        public void onRange(int start, int end) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onValue(
                    ProtocolController.this, end
            );
        }

        @Override
        public void onStart() {
            ProtocolController protocolController = ProtocolController.this;
            // The first start() moves idle to ready, and a second start() in ready moves on to
            // auth.
            ProtocolController.transition(
                    protocolController,
                    protocolController.new ReadyState()
            );
        }

        @Override
        public void onStop() {
            // This runs while the controller's constructor is still executing, so the handler
            // receives a controller whose listener is still null.
            ProtocolController.getProtocolHandler(ProtocolController.this).onIdle(
                    ProtocolController.this
            );
        }

        @Override
        public void onWord(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onWord(
                    ProtocolController.this, 0x21000000, value
            );
        }
    }

    /**
     * Entered from verify by complete(). Nothing happens on entry; the state waits for stop() to
     * move on to finish.
     */
    public class ProcessState extends ProtocolState {
        public ProcessState() {
            super(4);
        }

        @Override
        public void onBlock(int start, int end) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onProcessBlock(
                    ProtocolController.this, start, end
            );
        }

        @Override
        public void onByte(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onByte(
                    ProtocolController.this, value
            );
        }

        @Override
        public void onEnter() {
            // This method handles the public stop() call rather than entry, so the move to finish
            // happens only when stop() is called.
            ProtocolController protocolController = ProtocolController.this;
            ProtocolController.transition(
                    protocolController,
                    protocolController.new FinishState()
            );
        }

        @Override
        public void onRange(int start, int end) {
            // Process-specific range handling gets both bounds, whereas finish sends only the end.
            ProtocolController.getProtocolHandler(ProtocolController.this).onProcessRange(
                    ProtocolController.this, start, end
            );
        }

        @Override
        public void onWord(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onWord(
                    ProtocolController.this, 0x40000000, value
            );
        }
    }

    // Base state: every event a state does not override is ignored.
    public class ProtocolState {
        private int code;

        public ProtocolState(int code) {
            super();
            this.code = code;
        }

        public void onBlock(int start, int end) {
        }

        public void onByte(int value) {
        }

        public void onCancel() {
        }

        public void onComplete() {
        }

        /**
         * This handles the public stop() call rather than acting as an entry hook; setState never
         * calls it.
         */
        public void onEnter() {
        }

        public void onRange(int start, int end) {
        }

        /**
         * Only auth and verify react to reset().
         */
        public void onReset() {
        }

        public void onStart() {
        }

        // Runs when the state becomes the current one.
        public void onStop() {
        }

        public void onWord(int value) {
        }

        public int getCode() {
            return this.code;
        }

        // Runs when the state is replaced.
        public void onExit() {
        }
    }

    /**
     * Entered from idle by start(); a second start() moves on to auth.
     */
    public class ReadyState extends ProtocolState {
        public ReadyState() {
            super(1);
        }

        @Override
        public void onBlock(int start, int end) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onReadyBlock(
                    ProtocolController.this, start, end
            );
        }

        @Override
        public void onByte(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onByte(
                    ProtocolController.this, value
            );
        }

        @Override
        public void onRange(int start, int end) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onValue(
                    ProtocolController.this, end
            );
        }

        @Override
        public void onStart() {
            ProtocolController protocolController = ProtocolController.this;
            ProtocolController.transition(
                    protocolController,
                    protocolController.new AuthState()
            );
        }

        @Override
        public void onWord(int value) {
            ProtocolController.getProtocolHandler(ProtocolController.this).onWord(
                    ProtocolController.this, 0x22000000, value
            );
        }
    }

    @Override
    public int getStateCode() {
        // Codes run 0 to 6 in the order idle, ready, auth, verify, process, finish, closed.
        return this.state.getCode();
    }

    public ProtocolController(EnrollStateHandler protocolHandler) {
        super();
        this.protocolHandler = protocolHandler;
        this.state = new IdleState();
        // The constructor runs the idle entry hook directly, so handler.onIdle fires before the
        // constructor returns and before any listener can be set.
        this.state.onStop();
    }

    public static DeviceConnection getCallback(ProtocolController protocolController) {
        return protocolController.callback;
    }

    public static EnrollStateHandler getProtocolHandler(ProtocolController protocolController) {
        return protocolController.protocolHandler;
    }

    @Override
    public void cancel() {
        this.state.onCancel();
    }

    @Override
    public void complete() {
        this.state.onComplete();
    }

    @Override
    public void reset() {
        this.state.onReset();
    }

    @Override
    public void start() {
        this.state.onStart();
    }

    @Override
    public void stop() {
        // stop() has an effect only in process, where it moves on to finish; every other state
        // ignores it.
        this.state.onEnter();
    }

    @Override
    public void writeBlock(int address, int size) {
        // The states receive these as start and end; auth, verify and the onValue routes pass only
        // the second value on.
        this.state.onBlock(address, size);
    }

    @Override
    public void writeByte(int value) {
        this.state.onByte(value);
    }

    @Override
    public void writeRange(int start, int end) {
        this.state.onRange(start, end);
    }

    @Override
    public void writeWord(int value) {
        this.state.onWord(value);
    }

    private void setState(ProtocolState nextState) {
        this.state.onExit();
        this.state = nextState;
        // The new state's onStop is the entry hook here; it runs after the swap, so getStateCode()
        // already returns the new code inside it.
        nextState.onStop();
    }

    public static void transition(ProtocolController protocolController, ProtocolState nextState) {
        // The public static entry to the private setState, which the inner states call.
        protocolController.setState(nextState);
    }

    @Override
    public void setCallback(DeviceConnection completionCallback) {
        this.callback = completionCallback;
    }
}
