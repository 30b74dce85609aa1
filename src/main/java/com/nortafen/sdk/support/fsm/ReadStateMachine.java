package com.nortafen.sdk.support.fsm;

/**
 * State machine with start, send, verify and done states.
 */
public class ReadStateMachine extends ControllerBase implements PermissionResultSink {
  /**
   * Start the state machine.
   */
  @Override
  public void start() {
    // Only StartState reacts to start, by moving to SendState. SendState's onEnter calls the
    // owner's handleSendEnter immediately.
    state.onStart();
  }

  /**
   * Stop the state machine.
   */
  @Override
  public void stop() {
    // Only SendState reacts to stop, by moving to VerifyState.
    state.onStop();
  }

  /**
   * Finish the machine.
   */
  @Override
  public void finish() {
    // Finish moves VerifyState to DoneState. A later finish in DoneState reports onSuccess.
    // StartState and SendState ignore finish.
    state.onFinish();
  }

  /**
   * Base state functionality for this state machine.
   */
  public class BaseState {
    private int stateId;

    /**
     * This initialize the state machine with the specified state ID.
     */
    public BaseState(int stateId) {
      this.stateId = stateId;
    }

    /**
     * Called to start this state machine object.
     */
    public void onStart() {

    }

    /**
     * Called to stop his state machine object. By default, it does nothing.
     */
    public void onStop() {
      // no op
    }

    /**
     * Handle byte.
     */
    public void onByte(int data) {
      // no op
    }

    /**
     * Handle word.
     */
    public void onWord(int data) {
      // no op
    }

    /**
     * Handle range.
     */
    public void onRange(int start, int end) {
      // no op
    }

    /**
     * Handle block.
     */
    public void onBlock(int start, int end) {
      // no op
    }

    /**
     * Handle finish.
     */
    public void onFinish() {

    }

    /**
     * Retrieve state id.
     */
    public int getStateId() {
      return this.stateId;
    }

    /**
     * Handle entry change.
     */
    public void onEnter() {

    }

    /**
     * Handle exit change.
     */
    public void onExit() {

    }
  }

  /**
   * Start state of the FSM.
   */
  public class StartState extends BaseState {
    /**
     * Handle start of machine.
     */
    @Override
    public void onStart() {
      transitionTo(new SendState());
    }

    /**
     * Create an instance os this class.
     */
    public StartState() {
      super(0);
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(ReadStateMachine.this).handleByte(ReadStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      if (getListener(ReadStateMachine.this) != null) {
        getListener(ReadStateMachine.this).onDone();
      }
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      if (getListener(ReadStateMachine.this) != null) {
        getListener(ReadStateMachine.this).onDone();
      }
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      // Only StartState passes blocks to the owner. The later states end with onDone on a block.
      getOwner(ReadStateMachine.this).handleStartBlock(ReadStateMachine.this);
    }
  }

  /**
   * Send state.
   */
  public class SendState extends BaseState {
    /**
     * Handle state change.
     */
    @Override
    public void onStop() {
      transitionTo(new VerifyState());
    }

    /**
     * create an instance of SendState.
     */
    public SendState() {
      super(1);
    }

    /**
     * Handle enter change.
     */
    @Override
    public void onEnter() {
      // This runs inside transitionTo after the swap, so the owner already sees this machine in
      // SendState, id 1.
      getOwner(ReadStateMachine.this).handleSendEnter(ReadStateMachine.this);
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(ReadStateMachine.this).handleByte(ReadStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      if (getListener(ReadStateMachine.this) != null) {
        getListener(ReadStateMachine.this).onDone();
      }
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      // Each state sends words to its own owner handler: handleSend here, then handleVerify and
      // handleDone. In StartState a word ends with onDone instead.
      getOwner(ReadStateMachine.this).handleSend(ReadStateMachine.this);
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(ReadStateMachine.this) != null) {
        getListener(ReadStateMachine.this).onDone();
      }
    }
  }

  /**
   * Verify state.
   */
  public class VerifyState extends BaseState {
    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(ReadStateMachine.this).handleByte(ReadStateMachine.this, data);
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      getOwner(ReadStateMachine.this).handleVerify(ReadStateMachine.this);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      // VerifyState is the only state that passes ranges to the owner. The others end with onDone
      // on a range.
      getOwner(ReadStateMachine.this).handleVerifyRange(ReadStateMachine.this);
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(ReadStateMachine.this) != null) {
        getListener(ReadStateMachine.this).onDone();
      }
    }

    /**
     * Create an instance of VerifyState.
     */
    public VerifyState() {
      super(2);
    }

    /**
     * Handle finish.
     */
    @Override
    public void onFinish() {
      transitionTo(new DoneState());
    }
  }

  /**
   * Done state.
   */
  public class DoneState extends BaseState {
    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(ReadStateMachine.this).handleByte(ReadStateMachine.this, data);
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      getOwner(ReadStateMachine.this).handleDone(ReadStateMachine.this);
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(ReadStateMachine.this) != null) {
        getListener(ReadStateMachine.this).onDone();
      }
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      if (getListener(ReadStateMachine.this) != null) {
        getListener(ReadStateMachine.this).onDone();
      }
    }

    /**
     * Create an instance of DoneState.
     */
    public DoneState() {
      super(3);
    }

    /**
     * Handle finish.
     */
    @Override
    public void onFinish() {
      // DoneState has no outgoing transition, so each further finish reports onSuccess again.
      if (getListener(ReadStateMachine.this) != null) {
        getListener(ReadStateMachine.this).onSuccess();
      }
    }
  }

  /**
   * State ID.
   */
  @Override
  public int getStateId() {
    // Ids are 0 start, 1 send, 2 verify, 3 done.
    return state.getStateId();
  }

  /**
   * Get listener.
   */
  public static DeviceConnection getListener(ReadStateMachine context) {
    return context.listener;
  }

  /**
   * Get owner.
   */
  public static PermissionStateHandler getOwner(ReadStateMachine context) {
    return context.owner;
  }

  /**
   * Handle byte.
   */
  @Override
  public void onByte(int data) {
    state.onByte(data);
  }

  /**
   * Handle word change.
   */
  @Override
  public void onWord(int data) {
    state.onWord(data);
  }


  /**
   * Handle range processing.
   */
  @Override
  public void onRange(int start, int end) {
    state.onRange(start, end);
  }


  /**
   * Handle block processing.
   */
  @Override
  public void onBlock(int start, int end) {
    state.onBlock(start, end);
  }

  @Override
  public void setListener(DeviceConnection newListener) {
    listener = newListener;
  }

  /**
   * Transition to.
   */
  private void transitionTo(BaseState newState) {
    // The old state's onExit runs while it is still current. The new state's onEnter runs only
    // after the swap.
    state.onExit();
    state = newState;
    state.onEnter();
  }

  /**
   * Transition the given state machine to the state specified by
   * the given <code>newState</code> parameter.
   */
  public static void transitionTo(ReadStateMachine context,
      BaseState newState) {
    // newState must be created from this same context, because inner states call the owner and
    // listener of the machine that created them.
    context.transitionTo(newState);
  }

  /**
   * The listener is null until setListener is called, so every listener callback is null-checked.
   */
  private DeviceConnection listener;
  private PermissionStateHandler owner;
  private BaseState state;

  /**
   * ReadStateMachine constructor.
   */
  public ReadStateMachine(PermissionStateHandler owner) {
    this.owner = owner;
    this.state = new StartState();
    // StartState keeps the base onEnter, which does nothing, so construction makes no owner call.
    // Owner is assigned first anyway, so an onEnter that calls the owner would find it set.
    this.state.onEnter();
  }



}
