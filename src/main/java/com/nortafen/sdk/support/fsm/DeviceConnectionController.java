/*
 * Tracks one lock connection as a chain of state objects. Every public event goes to the current
 * state, which may call the ProtocolListener and then replace itself through transition. From
 * IdleState three flows diverge: a connect request runs HMAC setup and then tap-to-enroll; a
 * handshake request runs a challenge and then a firmware upgrade; a direct connect dispatches by
 * lock UUID into a pending-command challenge or a key-present exchange. Each later state owns a
 * sub-machine, created in enter and disposed in exit, that takes the characteristic traffic while
 * the state is current.
 */
package com.nortafen.sdk.support.fsm;

/**
 * Every public event is forwarded to the current state. Events a state does not override fall to
 * DeviceConnectionState's empty handlers and are dropped without error. Every state handles onError by ending in
 * a fresh IdleState. From HmacSetupState onward, disconnect does the same.
 */
public class DeviceConnectionController extends ControllerBase implements DeviceConnection {
    /**
     * States reach the listener through this accessor, always passing
     * DeviceConnectionController.this. It returns the object given to the constructor, since
     * nothing else assigns the field.
     */
    public static ProtocolListener getListener(DeviceConnectionController lc) {
        return lc.listener;
    }

    /**
     * Receives every notification and creates and disposes every sub-machine; it is set once, in
     * the constructor.
     */
    private ProtocolListener listener;
    /**
     * Never null once the constructor returns, because IdleState is installed before any event can
     * arrive.
     */
    private DeviceConnectionState state;

    /**
     * The order is fixed: exit the old state, reassign the field, then enter the new one.
     * Machine-owning states dispose their machine in exit and create one in enter, so the old
     * machine is always released before the next is created.
     */
    private void setState(DeviceConnectionState newState) {
        this.state.exit();
        this.state = newState;
        // Nothing may follow enter. The field already points at the new state, so a listener
        // called from enter can trigger another transition. Code after this line would then act on
        // a state that has already been replaced.
        this.state.enter();
    }

    /**
     * States call this as the last statement of a handler, so nothing in the old state runs after
     * that state has been replaced.
     */
    public static void transition(DeviceConnectionController lc, DeviceConnectionState newState) {
        lc.setState(newState);
    }

    public DeviceConnectionController(ProtocolListener listener) {
        // Stored before IdleState is entered, so any state that calls getListener finds it set.
        this.listener = listener;
        // The first state is entered directly instead of through setState, because there is no
        // previous state to exit yet.
        state = new IdleState();
        this.state.enter();
    }

    @Override
    public void disconnected() {
        // Ignored in IdleState, ConnectState and ConnectWaitState; every later state notifies
        // onDisconnect and returns to IdleState.
        state.onDisconnect();
    }

    @Override
    public void connect() {
        // Only the first three states react; in any later state a second connect event is dropped.
        state.onConnect();
    }

    @Override
    public void requestConnect() { state.onConnectRequest(); }

    @Override
    public void startHandshake() {
        // Handled only by IdleState, where it opens the firmware flow through ConnectWaitState.
        state.onHandshakeRequest();
    }

    @Override
    public void commandAccepted() {
        // HmacSetupState, CommandSelectState and NullCommandState act on it, each moving to its
        // own lock-UUID state.
        state.onCommandAccepted();
    }

    @Override
    public void commandDispatched() { state.onCommandDispatch(); }

    @Override
    public void pendingCommand() {
        // pendingCommand and keyPresentCommandSelected are answered only by LockUuidDispatchState,
        // whose enter asks the listener to choose between them.
        state.onPendingCommand();
    }

    @Override
    public void keyPresentCommandSelected() {
        state.onKeyPresentCommand();
    }

    @Override
    public void abort() {
        state.onAbort();
    }

    @Override
    public void challengeSucceeded() {
        // Four states answer. SecondChallengeResponseState moves to the firmware upgrade, and
        // ServerVerificationState moves to ChallengeResponseState. ChallengeResponseState only
        // notifies, and DbuChallengeResponseState notifies and returns to IdleState.
        state.onChallengeSucceeded();
    }

    @Override
    public void challengeFailed() {
        // SecondChallengeResponseState and ChallengeResponseState answer with a notice and no
        // transition. DbuChallengeResponseState answers with a return to IdleState, and
        // ServerVerificationState drops the event.
        state.onChallengeFailed();
    }

    @Override
    public void firmwareUpgradeFinished() { state.onFirmwareUpgraded(); }

    /**
     * Only TapToEnrollState answers, by notifying deviceEnrolled.
     */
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
    public void onError() { state.onError(); }

    @Override
    public void onCommand(int command) {
        // Five states without a machine answer with a listener call of their own, such as
        // nullCommand or tapToEnrollCommand, and drop the value. States that own a machine hand
        // the value to it, and the rest ignore it.
        state.onCommand(command);
    }

    @Override
    public void onKeyPresent(long addressId) {
        // Only KeyPresentCommandState reacts, carrying addressId into KeyPresentState.
        state.onKeyPresent(addressId);
    }

    @Override
    public void onChallenge(long challenge) {
        // Only PendingCommandState reacts, turning the challenge into ChallengeResponseState.
        state.onChallenge(challenge);
    }

    /**
     * Dropped by IdleState, ConnectState, ConnectWaitState and LockUuidDispatchState. The other
     * states without a machine call parseStatus, and the states that own a machine pass the value
     * to it.
     */
    @Override
    public void onStatus(int status) { state.onStatus(status); }

    /**
     * UUID writes, and the reads below, reach only the lock-UUID states and the states that own a
     * machine; all other states ignore them.
     */
    @Override
    public void onUuidWrite(int hi, int lo) { state.onUuidWrite(hi, lo); }

    @Override
    public void onUuidRead(int hi, int lo) { state.onUuidRead(hi, lo); }

    /**
     * Only FirmwareUpgradeCommandState reacts, and the long becomes the device ID of the second
     * challenge.
     */
    @Override
    public void onChallengeResponse(long challenge) { state.onChallengeResponse(challenge); }

    /**
     * Only TapToEnrollCommandState reacts, and the value itself is dropped.
     */
    @Override
    public void onEnroll(long enroll) { state.onEnroll(enroll); }

    /**
     * Only TapToEnrollState reacts, and it reports onError without leaving.
     */
    @Override
    public void failed() { state.onFailed(); }

    /**
     * Only ChallengeResponseState reacts, moving on to the DBU client challenge.
     */
    @Override
    public void requestDbuChallenge() { state.onDbuRequest(); }

    /**
     * serverVerify, keyPresentFailed and serverVerifyRequest are answered only by KeyPresentState.
     */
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
    public class DeviceConnectionState {
        /**
         * Fixed at construction: IdleState uses 0, and the other states use numbers from 1 to 25.
         */
        private int stateId;

        public DeviceConnectionState(int stateId) {
            this.stateId = stateId;
        }

        /**
         * States without a machine keep these no-ops. HmacSetupState and LockUuidDispatchState use
         * enter to call the listener, and the states that own a machine pair enter with exit.
         */
        public void enter() {}
        public void exit() {}

        public int getStateId() {
            return stateId;
        }

        public void onConnect() {}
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
        public void onDisconnect() {}
        public void onError() {}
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
    public class IdleState extends DeviceConnectionState {
        public IdleState() { super(0); }

        public void enter() {}

        @Override
        public void onError() {
            // getStateId still returns 0 during this callback, because the replacement IdleState
            // is installed only afterwards.
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            // This replaces the instance. Exit and enter are no-ops here, so the only visible
            // effect is the listener's onError call.
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onConnectRequest() {
            transition(DeviceConnectionController.this, new ConnectState());
        }

        @Override
        public void onHandshakeRequest() {
            transition(DeviceConnectionController.this, new ConnectWaitState());
        }

        /**
         * A direct connect skips the connect request and HMAC setup and goes straight to
         * NullCommandState.
         */
        @Override
        public void onConnect() {
            // NullCommandState has no entry action, so nothing more runs after the listener's
            // onConnect until the next event.
            getListener(DeviceConnectionController.this).onConnect();
            transition(DeviceConnectionController.this, new NullCommandState());
        }
    }

    /**
     * Reached by a connect request. A connect event then leads to HmacSetupState. Disconnect is
     * not handled here, only error.
     */
    public class ConnectState extends DeviceConnectionState {
        /**
         * Acts only on connect and error; status writes and commands that arrive before the
         * connect are dropped.
         */
        public ConnectState() { super(1); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onConnect() {
            // Here, as in every handler that notifies and then transitions, the listener runs
            // while the old state is still current. getStateId returns 1 during onConnect.
            getListener(DeviceConnectionController.this).onConnect();
            transition(DeviceConnectionController.this, new HmacSetupState());
        }
    }

    /**
     * Reached by a handshake request. A connect event leads to CommandSelectState instead of HMAC
     * setup. Disconnect is ignored here too.
     */
    public class ConnectWaitState extends DeviceConnectionState {
        public ConnectWaitState() { super(2); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onConnect() {
            getListener(DeviceConnectionController.this).onConnect();
            // Unlike HmacSetupState, CommandSelectState does nothing on entry, so the handshake
            // path sends no setup call to the listener.
            transition(DeviceConnectionController.this, new CommandSelectState());
        }
    }

    public class HmacSetupState extends DeviceConnectionState {
        public HmacSetupState() { super(3); }

        @Override
        public void enter() {
            // Runs inside the transition of ConnectState.onConnect, so the listener sees onConnect
            // and then hmacSetup in one call chain. A commandAccepted raised from within hmacSetup
            // is handled by this state at once.
            getListener(DeviceConnectionController.this).hmacSetup();
        }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            // The status value is not passed on; the listener reads what it needs through the
            // controller. The same holds for every parseStatus call below.
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onCommandAccepted() {
            // After HMAC setup, an accepted command leads to the lock-UUID state whose dispatch
            // continues to tap-to-enroll.
            transition(DeviceConnectionController.this, new LockUuidReadCommandState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }
    }

    public class CommandSelectState extends DeviceConnectionState {
        /**
         * Behaves like HmacSetupState, except on entry and in where an accepted command leads.
         */
        public CommandSelectState() { super(4); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onCommandAccepted() {
            // From the handshake path, an accepted command leads to the lock-UUID state whose
            // dispatch continues to firmware upgrade.
            transition(DeviceConnectionController.this, new LockUuidReadState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }
    }

    public class NullCommandState extends DeviceConnectionState {
        /**
         * The direct-connect counterpart of HmacSetupState and CommandSelectState, adding a
         * command handler and no entry action.
         */
        public NullCommandState() { super(5); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onCommand(int command) {
            // The command value is dropped, since nullCommand takes no argument.
            getListener(DeviceConnectionController.this).nullCommand();
        }

        @Override
        public void onCommandAccepted() {
            // From the direct-connect path, an accepted command leads to the lock-UUID state whose
            // dispatch goes by lock UUID.
            transition(DeviceConnectionController.this, new LockUuidWriteState());
        }
    }

    /**
     * The three lock-UUID states (6, 7 and 8) treat every event alike. They differ only in where a
     * dispatch leads: tap-to-enroll, firmware upgrade, or dispatch by lock UUID. That difference
     * is what carries the flow chosen earlier.
     */
    public class LockUuidReadCommandState extends DeviceConnectionState {
        public LockUuidReadCommandState() { super(6); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            // Both UUID halves are dropped; the listener calls here take no arguments.
            getListener(DeviceConnectionController.this).writeLockUUID();
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            // A read triggers readDeviceUUID and a write triggers writeLockUUID; neither changes
            // the state.
            getListener(DeviceConnectionController.this).readDeviceUUID();
        }

        @Override
        public void onCommandDispatch() {
            // TapToEnrollCommandState carries ID 11, so the IDs do not follow the order in which
            // states are reached.
            transition(DeviceConnectionController.this, new TapToEnrollCommandState());
        }
    }

    public class LockUuidReadState extends DeviceConnectionState {
        public LockUuidReadState() { super(7); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            getListener(DeviceConnectionController.this).writeLockUUID();
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            getListener(DeviceConnectionController.this).readDeviceUUID();
        }

        @Override
        public void onCommandDispatch() {
            // Leads to FirmwareUpgradeCommandState, ID 12, on the handshake path.
            transition(DeviceConnectionController.this, new FirmwareUpgradeCommandState());
        }
    }

    public class LockUuidWriteState extends DeviceConnectionState {
        public LockUuidWriteState() { super(8); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onUuidWrite(int hi, int lo) {
            getListener(DeviceConnectionController.this).writeLockUUID();
        }

        @Override
        public void onUuidRead(int hi, int lo) {
            getListener(DeviceConnectionController.this).readDeviceUUID();
        }

        @Override
        public void onCommandDispatch() {
            // Unlike the other two lock-UUID states, this one leads to a state that acts on entry.
            transition(DeviceConnectionController.this, new LockUuidDispatchState());
        }
    }

    // the listener picks the pending-command or key-present flow from the lock UUID
    public class LockUuidDispatchState extends DeviceConnectionState {
        /**
         * Drops status writes and UUID traffic, as it overrides neither; it waits only for the
         * listener's choice, an error or a disconnect.
         */
        public LockUuidDispatchState() { super(9); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void enter() {
            // The controller is handed over so the listener can answer with pendingCommand or
            // keyPresentCommandSelected. If it answers before returning, that transition runs
            // while enter is still on the stack, which setState allows because enter is its last
            // step.
            getListener(DeviceConnectionController.this).dispatchByLockUUID(DeviceConnectionController.this);
        }

        @Override
        public void onPendingCommand() {
            transition(DeviceConnectionController.this, new PendingCommandState());
        }

        @Override
        public void onKeyPresentCommand() {
            transition(DeviceConnectionController.this, new KeyPresentCommandState());
        }
    }

    public class FirmwareUpgradeCommandState extends DeviceConnectionState {
        /**
         * Reached only by a dispatch from LockUuidReadState.
         */
        public FirmwareUpgradeCommandState() { super(12); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onCommand(int command) {
            // The controller goes with the call, so the listener can answer through it, for
            // example with onChallengeResponse.
            getListener(DeviceConnectionController.this).firmwareUpgradeCommand(DeviceConnectionController.this);
        }

        @Override
        public void onChallengeResponse(long challenge) {
            // The long delivered with the challenge response becomes the deviceId of
            // SecondChallengeResponseState.
            transition(DeviceConnectionController.this, new SecondChallengeResponseState(challenge));
        }
    }

    public class KeyPresentCommandState extends DeviceConnectionState {
        /**
         * Reached only from LockUuidDispatchState, when the listener chooses the key-present flow.
         */
        public KeyPresentCommandState() { super(13); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onCommand(int command) {
            // keyPresentCommand receives neither the command nor the controller.
            getListener(DeviceConnectionController.this).keyPresentCommand();
        }

        @Override
        public void onKeyPresent(long addressId) {
            // The address ID becomes the deviceId that KeyPresentState later hands on.
            transition(DeviceConnectionController.this, new KeyPresentState(addressId));
        }
    }

    public class PendingCommandState extends DeviceConnectionState {
        /**
         * Reached only from LockUuidDispatchState, when the listener chooses pendingCommand.
         */
        public PendingCommandState() { super(15); }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onCommand(int command) {
            // readPendingCommand receives the controller, through which an onChallenge can follow.
            getListener(DeviceConnectionController.this).readPendingCommand(DeviceConnectionController.this);
        }

        @Override
        public void onChallenge(long challenge) {
            // The challenge value is passed on as ChallengeResponseState's deviceId.
            transition(DeviceConnectionController.this, new ChallengeResponseState(challenge));
        }
    }

    /**
     * Created only from FirmwareUpgradeCommandState. It owns a ChallengeResponseMachine for
     * exactly as long as it is current: the machine is created in enter and handed to the listener
     * for disposal in exit.
     */
    public class SecondChallengeResponseState extends DeviceConnectionState {
        /**
         * Null until enter runs; still referenced after exit, but the controller drops this state
         * object once exit returns.
         */
        private ChallengeResponseMachine machine;
        /**
         * Passed unchanged to the machine factory in enter.
         */
        private long deviceId;

        public SecondChallengeResponseState(long deviceId) {
            super(16);
            this.deviceId = deviceId;
        }

        @Override
        public void enter() {
            // enter runs right after construction inside setState, so machine is assigned before
            // any event is routed here.
            machine = getListener(DeviceConnectionController.this).createDeviceChallengeResponseProtocolMachine(DeviceConnectionController.this, deviceId);
        }

        @Override
        public void exit() {
            // The listener gets the same machine that its factory returned in enter, and every way
            // out of this state passes here first.
            getListener(DeviceConnectionController.this).disposeDeviceChallengeResponseProtocolMachine(machine);
        }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            // From here on the machine, not the listener, takes the characteristic traffic. The
            // factory received this controller as a DeviceConnection, whose onConnectionComplete
            // and onConnectionReset defaults become challengeSucceeded and challengeFailed.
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
            transition(DeviceConnectionController.this, new FirmwareUpgradeState());
        }

        @Override
        public void onChallengeFailed() {
            // A failed challenge is reported but the state is kept. The machine stays alive until
            // an error or disconnect moves to IdleState.
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
        }
    }

    /**
     * The only ways out are error and disconnect.
     */
    public class FirmwareUpgradeState extends DeviceConnectionState {
        /**
         * Set in enter by a factory that receives only this controller.
         */
        private FirmwareUpgradeMachine machine;

        public FirmwareUpgradeState() {
            super(18);
        }

        @Override
        public void enter() {
            // A machine that reports onFinished through the default reaches onFirmwareUpgraded
            // below.
            machine = getListener(DeviceConnectionController.this).createDeviceFirmwareUpgradeProtocolMachine(DeviceConnectionController.this);
        }

        @Override
        public void exit() {
            getListener(DeviceConnectionController.this).disposeDeviceFirmwareUpgradeProtocolMachine(machine);
        }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            // All four traffic events go to the machine under the same names.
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
            getListener(DeviceConnectionController.this).firmwareUpgraded();
        }
    }

    /**
     * This is the only state that reacts to abort.
     */
    public class TapToEnrollCommandState extends DeviceConnectionState {
        /**
         * Reached only by a dispatch from LockUuidReadCommandState on the enroll path.
         */
        public TapToEnrollCommandState() {
            super(11);
        }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onStatus(int status) {
            getListener(DeviceConnectionController.this).parseStatus(DeviceConnectionController.this);
        }

        @Override
        public void onCommand(int command) {
            // A command read here asks the listener for tapToEnrollCommand; the enroll event that
            // follows opens TapToEnrollState.
            getListener(DeviceConnectionController.this).tapToEnrollCommand();
        }

        @Override
        public void onEnroll(long enroll) {
            // The enroll value is not kept, because TapToEnrollState takes no argument.
            transition(DeviceConnectionController.this, new TapToEnrollState());
        }

        @Override
        public void onAbort() {
            // Abort is reported through onError and returns to IdleState, the same as an error.
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }
    }

    public class TapToEnrollState extends DeviceConnectionState {
        /**
         * The defaults onProtocolClosed and onProtocolReset become enrolled and failed, the two
         * outcomes this state handles.
         */
        private EnrollResultSink machine;

        public TapToEnrollState() {
            super(19);
        }

        @Override
        public void enter() {
            machine = getListener(DeviceConnectionController.this).createDeviceTapToEnrollProtocolMachine(DeviceConnectionController.this);
        }

        @Override
        public void exit() {
            getListener(DeviceConnectionController.this).disposeDeviceTapToEnrollProtocolMachine(machine);
        }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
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
            // Success only notifies; the state and its machine stay until an error or a
            // disconnect.
            getListener(DeviceConnectionController.this).deviceEnrolled();
        }

        @Override
        public void onFailed() {
            // Failure is reported without a transition. The enroll machine remains until error or
            // disconnect.
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
        }
    }

    /**
     * Reached from three places: a pending-command challenge, a verified key-present flow, and a
     * successful server verification. Success and failure only notify the listener. Apart from
     * error and disconnect, the only way out is a DBU request.
     */
    public class ChallengeResponseState extends DeviceConnectionState {
        /**
         * Each instance creates a fresh machine in enter, so arriving from a different flow starts
         * a new exchange with the deviceId this instance was built with.
         */
        private ChallengeResponseMachine machine;
        private long deviceId;

        public ChallengeResponseState(long deviceId) {
            super(20);
            this.deviceId = deviceId;
        }

        @Override
        public void enter() {
            // deviceId is the pending-command challenge value, the key-present address ID, or the
            // ID kept by ServerVerificationState.
            machine = getListener(DeviceConnectionController.this).createDeviceChallengeResponseProtocolMachine(DeviceConnectionController.this, deviceId);
        }

        @Override
        public void exit() {
            getListener(DeviceConnectionController.this).disposeDeviceChallengeResponseProtocolMachine(machine);
        }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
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
            // Only notifies, so a later success or failure notifies again from the same state.
            getListener(DeviceConnectionController.this).challengeResponseSuccess();
        }

        @Override
        public void onChallengeFailed() {
            // Unlike the success call, the failure call hands the controller to the listener.
            getListener(DeviceConnectionController.this).challengeResponseFailed(DeviceConnectionController.this);
        }

        @Override
        public void onDbuRequest() {
            // Exit disposes the challenge machine before the DBU client machine is created.
            transition(DeviceConnectionController.this, new DbuChallengeResponseState());
        }
    }

    /**
     * deviceId arrives with the key-present event and is passed unchanged to
     * ChallengeResponseState or ServerVerificationState.
     */
    public class KeyPresentState extends DeviceConnectionState {
        private KeyPresentMachine machine;
        private long deviceId;

        public KeyPresentState(long deviceId) {
            super(21);
            this.deviceId = deviceId;
        }

        @Override
        public void enter() {
            // The factory receives the deviceId. The DeviceConnection defaults onDone, onRetry and
            // onCancelled become the three events handled below.
            machine = getListener(DeviceConnectionController.this).createDeviceKeyPresentProtocolMachine(DeviceConnectionController.this, deviceId);
        }

        @Override
        public void exit() {
            getListener(DeviceConnectionController.this).disposeDeviceKeyPresentProtocolMachine(machine);
        }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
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
            // Worked path: onKeyPresent(42) creates KeyPresentState(42), a done report calls
            // serverVerify, and ChallengeResponseState(42) is created, after exit has disposed the
            // key-present machine.
            transition(DeviceConnectionController.this, new ChallengeResponseState(deviceId));
        }

        @Override
        public void onKeyPresentFailed() {
            // Failure is reported without a transition. The key-present machine remains until
            // error or disconnect.
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
        }

        @Override
        public void onServerVerifyRequest() {
            // The server check comes between key present and the challenge, and the same deviceId
            // goes along with it.
            transition(DeviceConnectionController.this, new ServerVerificationState(deviceId));
        }
    }

    /**
     * deviceId is not used to create this machine. It is kept only to pass to
     * ChallengeResponseState once the challenge succeeds.
     */
    public class ServerVerificationState extends DeviceConnectionState {
        /**
         * Set in enter; only a success moves on, as this state does not handle challengeFailed.
         */
        private PermissionResultSink machine;
        private long deviceId;

        public ServerVerificationState(long deviceId) {
            super(22);
            this.deviceId = deviceId;
        }

        @Override
        public void enter() {
            machine = getListener(DeviceConnectionController.this).createDeviceServerVerificationProtocolMachine(DeviceConnectionController.this);
        }

        @Override
        public void exit() {
            getListener(DeviceConnectionController.this).disposeDeviceServerVerificationProtocolMachine(machine);
        }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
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
            // Exit disposes the verification machine before the enter of ChallengeResponseState
            // creates a challenge machine, so one machine exists at a time.
            transition(DeviceConnectionController.this, new ChallengeResponseState(deviceId));
        }
    }

    /**
     * Both outcomes return to IdleState, and exit disposes the client machine on the way out. The
     * listener is notified first, so the machine still exists during that callback.
     */
    public class DbuChallengeResponseState extends DeviceConnectionState {
        /**
         * Set in enter and disposed on every way out, whether success, failure, error or
         * disconnect; each of these leads to IdleState.
         */
        private ClientChallengeResponseMachine machine;

        public DbuChallengeResponseState() {
            super(25);
        }

        @Override
        public void enter() {
            // Unlike the other factories, this one receives neither the controller nor a device
            // ID.
            machine = getListener(DeviceConnectionController.this).createDeviceDbuClientChallengeResponseProtocolMachine();
        }

        @Override
        public void exit() {
            getListener(DeviceConnectionController.this).disposeDeviceDbuClientChallengeResponseProtocolMachine(machine);
        }

        @Override
        public void onError() {
            getListener(DeviceConnectionController.this).onError(DeviceConnectionController.this);
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onDisconnect() {
            getListener(DeviceConnectionController.this).onDisconnect();
            transition(DeviceConnectionController.this, new IdleState());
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
            getListener(DeviceConnectionController.this).clientChallengeResponseSuccess();
            transition(DeviceConnectionController.this, new IdleState());
        }

        @Override
        public void onChallengeFailed() {
            getListener(DeviceConnectionController.this).clientChallengeResponseFailed();
            transition(DeviceConnectionController.this, new IdleState());
        }
    }
}
