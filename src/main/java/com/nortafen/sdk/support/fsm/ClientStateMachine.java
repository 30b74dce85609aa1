package com.nortafen.sdk.support.fsm;

/**
 * This class implements the FirmwareUpgradeMachine interface.
 */
public class ClientStateMachine extends ControllerBase implements FirmwareUpgradeMachine {
  /**
   * Cancel.
   */
  @Override
  public void cancel() {
    // Only AckWaitState reacts to cancel, by going back to IdleState. StartState and IdleState
    // ignore it.
    state.onCancel();
  }

  /**
   * Reset.
   */
  @Override
  public void reset() {
    // Only AckWaitState reacts to reset. It reports onFinished to the listener and stays in
    // AckWaitState. The other states ignore it.
    state.onReset();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getStateId() {
    // Ids are 0 for StartState, 1 for IdleState and 2 for AckWaitState. The id changes only
    // through transitionTo.
    return state.getStateId();
  }

  /**
   * Base class for all other states in this FSM.
   */
  public class BaseState {
    private int stateId;

    /**
     * BaseState constructor.
     *
     * @param stateId State's ID.
     */
    public BaseState(int stateId) {
      this.stateId = stateId;
    }

    /**
     * Handle state change.
     */
    public void onStart() {}

    /**
     * Handle state change.
     */
    public void onStop() {}

    /**
     * Handle byte.
     */
    public void onByte(int data) {}

    /**
     * Handle word.
     */
    public void onWord(int data) {}

    /**
     * Handle range.
     */
    public void onRange(int start, int end) {}

    /**
     * Handle block.
     */
    public void onBlock(int start, int end) {}

    /**
     * Handle cancel.
     */
    public void onCancel() {}

    /**
     * Handle reset.
     */
    public void onReset() {}

    /**
     * Get state ID.
     */
    public int getStateId() {
      return this.stateId;
    }

    /**
     * Handle entry change.
     */
    public void onEnter() {}

    /**
     * Handle exit change.
     */
    public void onExit() {}
  }

  /**
   * Get listener.
   */
  public static DeviceConnection getListener(ClientStateMachine context) {
    return context.listener;
  }

  /**
   * Get owner.
   */
  public static ClientOwner getOwner(ClientStateMachine context) {
    return context.owner;
  }

  /**
   * Handle state change.
   */
  @Override
  public void start() {
    // Only StartState reacts to start, by moving to IdleState. A second start does nothing.
    state.onStart();
  }

  /**
   * Handle state change.
   */
  @Override
  public void stop() {
    state.onStop();
  }

  /**
   * Handle data.
   */
  @Override
  public void onByte(int data) {
    state.onByte(data);
  }

  /**
   * Handle data.
   */
  @Override
  public void onWord(int data) {
    state.onWord(data);
  }

  /**
   * Handle data.
   */
  @Override
  public void onRange(int start, int end) {
    state.onRange(start, end);
  }

  /**
   * Handle data.
   */
  @Override
  public void onBlock(int start, int end) {
    state.onBlock(start, end);
  }

  /**
   * Sets the listener.
   */
  @Override
  public void setListener(DeviceConnection newListener) {
    listener = newListener;
  }

  /**
   * Transition to.
   */
  private void transitionTo(BaseState newState) {
    // The old state's onExit runs while it is still current. The new state's onEnter runs only
    // after the swap, so the new state is current when it runs.
    state.onExit();
    state = newState;
    state.onEnter();
  }

  /**
   * Transition to.
   */
  public static void transitionTo(ClientStateMachine context,
      BaseState newState) {
    // States are inner classes bound to the machine that created them, so newState must be created
    // from this same context. A state from another machine would send its owner and listener calls
    // to that other machine.
    context.transitionTo(newState);
  }

  /**
   * Start state.
   */
  public class StartState extends BaseState {
    /**
     * Handle state change.
     */
    @Override
    public void onStart() {
      // A handler must do nothing after transitionTo returns, because state already refers to the
      // new state.
      transitionTo(new IdleState());
    }

    /**
     * Handle data.
     */
    @Override
    public void onByte(int data) {
      // Every state passes single bytes to the owner's handleByte, so byte handling never depends
      // on the state.
      getOwner(ClientStateMachine.this).handleByte(ClientStateMachine.this, data);
    }

    /**
     * Handle data.
     */
    @Override
    public void onRange(int start, int end) {
      // Each state sends ranges to its own owner handler: handleRangeStart here, then
      // handleRangeIdle and handleRangeAck in the later states.
      getOwner(ClientStateMachine.this).handleRangeStart(ClientStateMachine.this);
    }

    /**
     * Handle data.
     */
    @Override
    public void onWord(int data) {
      // No state here accepts words or blocks. They end the exchange with onDone, and are dropped
      // silently if no listener is set.
      if (getListener(ClientStateMachine.this) != null) {
        getListener(ClientStateMachine.this).onDone();
      }
    }

    /**
     * Handle data.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(ClientStateMachine.this) != null) {
        getListener(ClientStateMachine.this).onDone();
      }
    }

    /**
     * StartState constructor.
     */
    public StartState() {
      super(0);
    }
  }

  /**
   * Idle state.
   */
  public class IdleState extends BaseState {
    /**
     * Handle state change.
     */
    @Override
    public void onStop() {
      // Stop in IdleState is the only way into AckWaitState. The other states ignore stop.
      transitionTo(new AckWaitState());
    }

    /**
     * Handle data.
     */
    @Override
    public void onByte(int data) {
      getOwner(ClientStateMachine.this).handleByte(ClientStateMachine.this, data);
    }

    /**
     * Handle data.
     */
    @Override
    public void onRange(int start, int end) {
      getOwner(ClientStateMachine.this).handleRangeIdle(ClientStateMachine.this);
    }

    /**
     * Handle data.
     */
    @Override
    public void onWord(int data) {
      if (getListener(ClientStateMachine.this) != null) {
        getListener(ClientStateMachine.this).onDone();
      }
    }

    /**
     * Handle data.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(ClientStateMachine.this) != null) {
        getListener(ClientStateMachine.this).onDone();
      }
    }

    /**
     * IdleState constructor.
     */
    public IdleState() {
      super(1);
    }
  }

  /**
   * Ack wait state.
   */
  public class AckWaitState extends BaseState {
    /**
     * Handle data.
     */
    @Override
    public void onByte(int data) {
      getOwner(ClientStateMachine.this).handleByte(ClientStateMachine.this, data);
    }

    /**
     * Handle data.
     */
    @Override
    public void onRange(int start, int end) {
      getOwner(ClientStateMachine.this).handleRangeAck(ClientStateMachine.this);
    }

    /**
     * Handle data.
     */
    @Override
    public void onWord(int data) {
      if (getListener(ClientStateMachine.this) != null) {
        getListener(ClientStateMachine.this).onDone();
      }
    }

    /**
     * Handle data.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(ClientStateMachine.this) != null) {
        getListener(ClientStateMachine.this).onDone();
      }
    }

    /**
     * AckWaitState constructor.
     */
    public AckWaitState() {
      super(2);
    }

    /**
     * Handle cancel.
     */
    @Override
    public void onCancel() {
      // From IdleState, another stop enters a fresh AckWaitState.
      transitionTo(new IdleState());
    }

    /**
     * Handle reset.
     */
    @Override
    public void onReset() {
      if (getListener(ClientStateMachine.this) != null) {
        getListener(ClientStateMachine.this).onFinished();
      }
    }
  }

  /**
   * The listener is null until setListener is called, so every callback is guarded. Passing null
   * later silences them again.
   */
  private DeviceConnection listener;
  private ClientOwner owner;
  private BaseState state;

  /**
   * ClientStateMachine constructor.
   */
  public ClientStateMachine(ClientOwner owner) {
    this.owner = owner;
    // The first state is entered without any onExit. Owner is assigned before this, so an onEnter
    // that calls the owner would find it set.
    this.state = new StartState();
    this.state.onEnter();
  }
}
