package com.nortafen.sdk.support.fsm;

/**
 * Every public event is forwarded to the current state. Events a state does not override fall to
 * State2's empty handlers and are dropped without error. Every state handles onError3 by ending in
 * a fresh IdleState. From HmacSetupState onward, disconnect does the same.
 */
public class ProtocolController2 extends ControllerBase implements Callback2 {
    public static ProtocolListener getListener(ProtocolController2 lc) {
        return lc.listener;
    }

    private ProtocolListener listener;
    private State2 state;

    /**
     * The order is fixed: exit the old state, reassign the field, then enter the new one.
     * Machine-owning states dispose their machine in exit and create one in enter, so the old
     * machine is always released before the next is created.
     */
    private void setState(State2 newState) {
        this.state.exit();
        this.state = newState;
        // Nothing may follow enter. The field already points at the new state, so a listener
        // called from enter can trigger another transition. Code after this line would then act on
        // a state that has already been replaced.
        this.state.enter();
    }

    public static void transition(ProtocolController2 lc, State2 newState) {
        lc.setState(newState);
    }

    public ProtocolController2(ProtocolListener listener) {
        this.listener = listener;
        // The first state is entered directly instead of through setState, because there is no
        // previous state to exit yet.
        state = new IdleState();
        this.state.enter();
    }

    @Override
    public void startDbu() {
        state.onDisconnect2();
    }

    @Override
    public void connect() {
        state.onConnect3();
    }

    @Override
    public void requestConnect() { state.onConnectRequest(); }

    @Override
    public void startHandshake() {
        state.onHandshakeRequest();
    }

    @Override
    public void commandAccepted() {
        state.onCommandAccepted();
    }

    @Override
    public void commandDispatched() { state.onCommandDispatch(); }

    @Override
    public void pendingCommand() {
        state.onPendingCommand();
    }

    @Override
    public void keyPresentCommand2() {
        state.onKeyPresentCommand();
    }

    @Override
    public void abort() {
        state.onAbort();
    }

    @Override
    public void challengeSucceeded() {
        state.onChallengeSucceeded();
    }

    @Override
    public void challengeFailed() {
        state.onChallengeFailed();
    }

    @Override
    public void firmwareUpgraded2() { state.onFirmwareUpgraded(); }

    @Override
    public void enrolled() { state.onEnrolled(); }

    /**
     * Returns the ID given to the state's constructor. Callers see these numbers, and the IDs used
     * here skip 10, 14, 17, 23 and 24.
     */
    @Override
    public int getStateId() {
        return state.getStateId();
    }

    @Override
    public void onError2() { state.onError3(); }

    @Override
    public void onCommand(int command) {
        state.onCommand(command);
    }

    @Override
    public void onKeyPresent(long addressId) {
        state.onKeyPresent(addressId);
    }

    @Override
    public void onChallenge(long challenge) {
        state.onChallenge(challenge);
    }

    @Override
    public void onStatus(int status) { state.onStatus(status); }

    @Override
    public void onUuidWrite(int hi, int lo) { state.onUuidWrite(hi, lo); }

    @Override
    public void onUuidRead(int hi, int lo) { state.onUuidRead(hi, lo); }

    @Override
    public void onChallengeResponse(long challenge) { state.onChallengeResponse(challenge); }

    @Override
    public void onEnroll(long enroll) { state.onEnroll(enroll); }

    @Override
    public void failed() { state.onFailed(); }

    @Override
    public void requestDbuChallenge() { state.onDbuRequest(); }

    @Override
    public void serverVerify() { state.onServerVerify(); }

    @Override
    public void keyPresentFailed() { state.onKeyPresentFailed(); }

    @Override
    public void serverVerifyRequest() { state.onServerVerifyRequest(); }

    /**
     * Base state where every handler is a no-op, so a subclass reacts only to the events it
     * overrides. It also carries the numeric ID reported by getStateId.
     */
    public class State2 {
        private int stateId;

        public State2(int stateId) {
            this.stateId = stateId;
        }

        public void enter() {}
        public void exit() {}

        public int getStateId() {
            return stateId;
        }

        public void onConnect3() {}
        public void onConnectRequest() {}
        public void onHandshakeRequest() {}
        public void onCommandAccepted() {}
        public void onCommandDispatch() {}
        public void onPendingCommand() {}
        public void onKeyPresentCommand() {}
        public void onAbort() {}
        public void onKeyPresent(long addressId) {}
        public void onChallenge(long challenge) {}
        public void onChallengeSucceeded() {}
        public void onChallengeFailed() {}
        public void onDisconnect2() {}
        public void onError3() {}
        public void onCommand(int command) {}
        public void onStatus(int status) {}
        public void onUuidRead(int hi, int lo) {}
        public void onUuidWrite(int hi, int lo) {}
        public void onChallengeResponse(long challenge) {}
        public void onFirmwareUpgraded() {}
        public void onEnroll(long enroll) {}
        public void onEnrolled() {}
        public void onFailed() {}
        public void onDbuRequest() {}
        public void onServerVerify() {}
        public void onKeyPresentFailed() {}
        public void onServerVerifyRequest() {}
    }

    /**
     * Start and reset point. Three events leave it, each opening a different flow: a connect
     * request, a handshake request, or a direct connect.
     */
    public class IdleState extends State2 {
        public IdleState() { super(0); }

        public void enter() {}

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            // This replaces the instance. Exit and enter are no-ops here, so the only visible
            // effect is the listener's onError call.
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onConnectRequest() {
            transition(ProtocolController2.this, new ConnectState());
        }

        @Override
        public void onHandshakeRequest() {
            transition(ProtocolController2.this, new ConnectWaitState());
        }

        /**
         * A direct connect skips the connect request and HMAC setup and goes straight to
         * NullCommandState.
         */
        @Override
        public void onConnect3() {
            getListener(ProtocolController2.this).onConnect();
            transition(ProtocolController2.this, new NullCommandState());
        }
    }

    /**
     * Reached by a connect request. A connect event then leads to HmacSetupState. Disconnect is
     * not handled here, only error.
     */
    public class ConnectState extends State2 {
        public ConnectState() { super(1); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onConnect3() {
            // Here, as in every handler that notifies and then transitions, the listener runs
            // while the old state is still current. getStateId returns 1 during onConnect.
            getListener(ProtocolController2.this).onConnect();
            transition(ProtocolController2.this, new HmacSetupState());
        }
    }

    /**
     * Reached by a handshake request. A connect event leads to CommandSelectState instead of HMAC
     * setup. Disconnect is ignored here too.
     */
    public class ConnectWaitState extends State2 {
        public ConnectWaitState() { super(2); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onConnect3() {
            getListener(ProtocolController2.this).onConnect();
            transition(ProtocolController2.this, new CommandSelectState());
        }
    }

    public class HmacSetupState extends State2 {
        public HmacSetupState() { super(3); }

        @Override
        public void enter() {
            getListener(ProtocolController2.this).hmacSetup();
        }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            // The status value is not passed on; the listener reads what it needs through the
            // controller. The same holds for every parseStatus call below.
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onCommandAccepted() {
            // After HMAC setup, an accepted command leads to the lock-UUID state whose dispatch
            // continues to tap-to-enroll.
            transition(ProtocolController2.this, new LockUuidReadCommandState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }
    }

    public class CommandSelectState extends State2 {
        public CommandSelectState() { super(4); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onCommandAccepted() {
            // From the handshake path, an accepted command leads to the lock-UUID state whose
            // dispatch continues to firmware upgrade.
            transition(ProtocolController2.this, new LockUuidReadState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }
    }

    public class NullCommandState extends State2 {
        public NullCommandState() { super(5); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onCommand(int command) {
            // The command value is dropped, since nullCommand takes no argument.
            getListener(ProtocolController2.this).nullCommand();
        }

        @Override
        public void onCommandAccepted() {
            // From the direct-connect path, an accepted command leads to the lock-UUID state whose
            // dispatch goes by lock UUID.
            transition(ProtocolController2.this, new LockUuidWriteState());
        }
    }

    /**
     * The three lock-UUID states (6, 7 and 8) treat every event alike. They differ only in where a
     * dispatch leads: tap-to-enroll, firmware upgrade, or dispatch by lock UUID. That difference
     * is what carries the flow chosen earlier.
     */
    public class LockUuidReadCommandState extends State2 {
        public LockUuidReadCommandState() { super(6); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            // Both UUID halves are dropped; the listener calls here take no arguments.
            getListener(ProtocolController2.this).writeLockUUID();
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            getListener(ProtocolController2.this).readDeviceUUID();
        }

        @Override
        public void onCommandDispatch() {
            transition(ProtocolController2.this, new TapToEnrollCommandState());
        }
    }

    public class LockUuidReadState extends State2 {
        public LockUuidReadState() { super(7); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            getListener(ProtocolController2.this).writeLockUUID();
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            getListener(ProtocolController2.this).readDeviceUUID();
        }

        @Override
        public void onCommandDispatch() {
            transition(ProtocolController2.this, new FirmwareUpgradeCommandState());
        }
    }

    public class LockUuidWriteState extends State2 {
        public LockUuidWriteState() { super(8); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            getListener(ProtocolController2.this).writeLockUUID();
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            getListener(ProtocolController2.this).readDeviceUUID();
        }

        @Override
        public void onCommandDispatch() {
            transition(ProtocolController2.this, new LockUuidDispatchState());
        }
    }

    // the listener picks the pending-command or key-present flow from the lock UUID
    public class LockUuidDispatchState extends State2 {
        public LockUuidDispatchState() { super(9); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void enter() {
            getListener(ProtocolController2.this).dispatchByLockUUID(ProtocolController2.this);
        }

        @Override
        public void onPendingCommand() {
            transition(ProtocolController2.this, new PendingCommandState());
        }

        @Override
        public void onKeyPresentCommand() {
            transition(ProtocolController2.this, new KeyPresentCommandState());
        }
    }

    public class FirmwareUpgradeCommandState extends State2 {
        public FirmwareUpgradeCommandState() { super(12); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onCommand(int command) {
            getListener(ProtocolController2.this).firmwareUpgradeCommand(ProtocolController2.this);
        }

        @Override
        public void onChallengeResponse(long challenge) {
            // The long delivered with the challenge response becomes the deviceId of
            // SecondChallengeResponseState.
            transition(ProtocolController2.this, new SecondChallengeResponseState(challenge));
        }
    }

    public class KeyPresentCommandState extends State2 {
        public KeyPresentCommandState() { super(13); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onCommand(int command) {
            getListener(ProtocolController2.this).keyPresentCommand();
        }

        @Override
        public void onKeyPresent(long addressId) {
            // The address ID becomes the deviceId that KeyPresentState later hands on.
            transition(ProtocolController2.this, new KeyPresentState(addressId));
        }
    }

    public class PendingCommandState extends State2 {
        public PendingCommandState() { super(15); }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onCommand(int command) {
            getListener(ProtocolController2.this).readPendingCommand(ProtocolController2.this);
        }

        @Override
        public void onChallenge(long challenge) {
            // The challenge value is passed on as ChallengeResponseState's deviceId.
            transition(ProtocolController2.this, new ChallengeResponseState(challenge));
        }
    }

    /**
     * Created only from FirmwareUpgradeCommandState. It owns a ChallengeResponseMachine for
     * exactly as long as it is current: the machine is created in enter and handed to the listener
     * for disposal in exit.
     */
    public class SecondChallengeResponseState extends State2 {
        private ChallengeResponseMachine machine;
        private long deviceId;

        public SecondChallengeResponseState(long deviceId) {
            super(16);
            this.deviceId = deviceId;
        }

        @Override
        public void enter() {
            // enter runs right after construction inside setState, so machine is assigned before
            // any event is routed here.
            machine = getListener(ProtocolController2.this).createDeviceChallengeResponseProtocolMachine(ProtocolController2.this, deviceId);
        }

        @Override
        public void exit() {
            getListener(ProtocolController2.this).disposeDeviceChallengeResponseProtocolMachine(machine);
        }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            machine.onStatus(status);
        }

        @Override
        public void onCommand(int command) {
            machine.onCommand(command);
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            machine.onUuidWrite(hi, lo);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            machine.onUuidRead(hi, lo);
        }

        @Override
        public void onChallengeSucceeded() {
            // Leaving here disposes the challenge machine before FirmwareUpgradeState creates its
            // own.
            transition(ProtocolController2.this, new FirmwareUpgradeState());
        }

        @Override
        public void onChallengeFailed() {
            // A failed challenge is reported but the state is kept. The machine stays alive until
            // an error or disconnect moves to IdleState.
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
        }
    }

    /**
     * The only ways out are error and disconnect.
     */
    public class FirmwareUpgradeState extends State2 {
        private FirmwareUpgradeMachine machine;

        public FirmwareUpgradeState() {
            super(18);
        }

        @Override
        public void enter() {
            machine = getListener(ProtocolController2.this).createDeviceFirmwareUpgradeProtocolMachine(ProtocolController2.this);
        }

        @Override
        public void exit() {
            getListener(ProtocolController2.this).disposeDeviceFirmwareUpgradeProtocolMachine(machine);
        }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            machine.onStatus(status);
        }

        @Override
        public void onCommand(int command) {
            machine.onCommand(command);
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            machine.onUuidRead(hi, lo);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            machine.onUuidWrite(hi, lo);
        }

        @Override
        public void onFirmwareUpgraded() {
            // No transition follows. The firmware machine is disposed only when an error or
            // disconnect leaves this state.
            getListener(ProtocolController2.this).firmwareUpgraded();
        }
    }

    /**
     * This is the only state that reacts to abort.
     */
    public class TapToEnrollCommandState extends State2 {
        public TapToEnrollCommandState() {
            super(11);
        }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(ProtocolController2.this).parseStatus(ProtocolController2.this);
        }

        @Override
        public void onCommand(int command) {
            getListener(ProtocolController2.this).tapToEnrollCommand();
        }

        @Override
        public void onEnroll(long enroll) {
            // The enroll value is not kept, because TapToEnrollState takes no argument.
            transition(ProtocolController2.this, new TapToEnrollState());
        }

        @Override
        public void onAbort() {
            // Abort is reported through onError and returns to IdleState, the same as an error.
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }
    }

    public class TapToEnrollState extends State2 {
        private EnrollResultSink machine;

        public TapToEnrollState() {
            super(19);
        }

        @Override
        public void enter() {
            machine = getListener(ProtocolController2.this).createDeviceTapToEnrollProtocolMachine(ProtocolController2.this);
        }

        @Override
        public void exit() {
            getListener(ProtocolController2.this).disposeDeviceTapToEnrollProtocolMachine(machine);
        }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            machine.onStatus(status);
        }

        @Override
        public void onCommand(int command) {
            machine.onCommand(command);
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            machine.onUuidRead(hi, lo);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            machine.onUuidWrite(hi, lo);
        }

        @Override
        public void onEnrolled() {
            getListener(ProtocolController2.this).deviceEnrolled();
        }

        @Override
        public void onFailed() {
            // Failure is reported without a transition. The enroll machine remains until error or
            // disconnect.
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
        }
    }

    /**
     * Reached from three places: a pending-command challenge, a verified key-present flow, and a
     * successful server verification. Success and failure only notify the listener. Apart from
     * error and disconnect, the only way out is a DBU request.
     */
    public class ChallengeResponseState extends State2 {
        private ChallengeResponseMachine machine;
        private long deviceId;

        public ChallengeResponseState(long deviceId) {
            super(20);
            this.deviceId = deviceId;
        }

        @Override
        public void enter() {
            machine = getListener(ProtocolController2.this).createDeviceChallengeResponseProtocolMachine(ProtocolController2.this, deviceId);
        }

        @Override
        public void exit() {
            getListener(ProtocolController2.this).disposeDeviceChallengeResponseProtocolMachine(machine);
        }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            machine.onStatus(status);
        }

        @Override
        public void onCommand(int command) {
            machine.onCommand(command);
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            machine.onUuidWrite(hi, lo);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            machine.onUuidRead(hi, lo);
        }

        @Override
        public void onChallengeSucceeded() {
            getListener(ProtocolController2.this).challengeResponseSuccess();
        }

        @Override
        public void onChallengeFailed() {
            getListener(ProtocolController2.this).challengeResponseFailed(ProtocolController2.this);
        }

        @Override
        public void onDbuRequest() {
            // Exit disposes the challenge machine before the DBU client machine is created.
            transition(ProtocolController2.this, new DbuChallengeResponseState());
        }
    }

    /**
     * deviceId arrives with the key-present event and is passed unchanged to
     * ChallengeResponseState or ServerVerificationState.
     */
    public class KeyPresentState extends State2 {
        private KeyPresentMachine machine;
        private long deviceId;

        public KeyPresentState(long deviceId) {
            super(21);
            this.deviceId = deviceId;
        }

        @Override
        public void enter() {
            machine = getListener(ProtocolController2.this).createDeviceKeyPresentProtocolMachine(ProtocolController2.this, deviceId);
        }

        @Override
        public void exit() {
            getListener(ProtocolController2.this).disposeDeviceKeyPresentProtocolMachine(machine);
        }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            machine.onStatus(status);
        }

        @Override
        public void onCommand(int command) {
            machine.onCommand(command);
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            machine.onUuidRead(hi, lo);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            machine.onUuidWrite(hi, lo);
        }

        @Override
        public void onServerVerify() {
            transition(ProtocolController2.this, new ChallengeResponseState(deviceId));
        }

        @Override
        public void onKeyPresentFailed() {
            // Failure is reported without a transition. The key-present machine remains until
            // error or disconnect.
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
        }

        @Override
        public void onServerVerifyRequest() {
            transition(ProtocolController2.this, new ServerVerificationState(deviceId));
        }
    }

    /**
     * deviceId is not used to create this machine. It is kept only to pass to
     * ChallengeResponseState once the challenge succeeds.
     */
    public class ServerVerificationState extends State2 {
        private PermissionResultSink machine;
        private long deviceId;

        public ServerVerificationState(long deviceId) {
            super(22);
            this.deviceId = deviceId;
        }

        @Override
        public void enter() {
            machine = getListener(ProtocolController2.this).createDeviceServerVerificationProtocolMachine(ProtocolController2.this);
        }

        @Override
        public void exit() {
            getListener(ProtocolController2.this).disposeDeviceServerVerificationProtocolMachine(machine);
        }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            machine.onStatus(status);
        }

        @Override
        public void onCommand(int command) {
            machine.onCommand(command);
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            machine.onUuidRead(hi, lo);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            machine.onUuidWrite(hi, lo);
        }

        @Override
        public void onChallengeSucceeded() {
            transition(ProtocolController2.this, new ChallengeResponseState(deviceId));
        }
    }

    /**
     * Both outcomes return to IdleState, and exit disposes the client machine on the way out. The
     * listener is notified first, so the machine still exists during that callback.
     */
    public class DbuChallengeResponseState extends State2 {
        private ClientChallengeResponseMachine machine;

        public DbuChallengeResponseState() {
            super(25);
        }

        @Override
        public void enter() {
            // Unlike the other factories, this one receives neither the controller nor a device
            // ID.
            machine = getListener(ProtocolController2.this).createDeviceDbuClientChallengeResponseProtocolMachine();
        }

        @Override
        public void exit() {
            getListener(ProtocolController2.this).disposeDeviceDbuClientChallengeResponseProtocolMachine(machine);
        }

        @Override
        public void onError3() {
            getListener(ProtocolController2.this).onError(ProtocolController2.this);
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onDisconnect2() {
            getListener(ProtocolController2.this).onDisconnect();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            machine.onError(status);
        }

        @Override
        public void onCommand(int command) {
            machine.onDisconnect(command);
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            machine.onAuthenticated(hi, lo);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            machine.onRejected(hi, lo);
        }

        @Override
        public void onChallengeSucceeded() {
            getListener(ProtocolController2.this).clientChallengeResponseSuccess();
            transition(ProtocolController2.this, new IdleState());
        }

        @Override
        public void onChallengeFailed() {
            getListener(ProtocolController2.this).clientChallengeResponseFailed();
            transition(ProtocolController2.this, new IdleState());
        }
    }
}
