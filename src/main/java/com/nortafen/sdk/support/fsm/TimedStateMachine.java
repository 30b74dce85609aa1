/*
 * Drives a linear nine-state sequence, with state ids 0 to 8 in transition order: delay, open,
 * wait, prepare, confirm, arm, hold, release and stop. Each public event method forwards to the
 * current state object, which either moves to the next state, calls a handler method on the owner,
 * or notifies the optional listener. Transitions run through the private transitionTo, which calls
 * onExit on the old state, swaps the field and calls onEnter on the new one. Only the delay state
 * reacts on entry, calling the owner's handleEnter, and it is entered only from the constructor.
 * The stop state has no outgoing transition.
 */
package com.nortafen.sdk.support.fsm;

/**
 * The TimedStateMachine inherits from {@link com.nortafen.sdk.support.fsm.ControllerBase}. It
 * starts in a delay state.
 */
public class TimedStateMachine extends ControllerBase implements KeyPresentMachine {

  /**
   * Abort the state machine.
   */
  @Override
  public void abort() {
    // Every state overrides onAbort to report onDone to the listener, so abort ends the sequence
    // from any position without changing state.
    this.state.onAbort();
  }

  /**
   * Only the delay state reacts to advance; from every later state this reaches the no-op default
   * in BaseState.
   */
  @Override
  public void advance() {
    this.state.onAdvance();
  }

  /**
   * Only the delay state overrides onExpire, reporting onCancelled; expiry after leaving the delay
   * state is ignored.
   */
  @Override
  public void expire() {
    this.state.onExpire();
  }

  /**
   * Trigger is used twice in a row: the first call moves open to wait, the second moves wait to
   * prepare, so two triggers from the open state reach prepare.
   */
  @Override
  public void trigger() {
    this.state.onTrigger();
  }




  /**
   * Base state for this state machine.
   */
  public class BaseState {
    /**
     * Fixed per subclass through the super call; it is what getStateId on the machine reports.
     */
    private int stateId;

    /**
     * Subclasses pass their own position in the sequence, so ids run 0 to 8 from DelayState to
     * StopState.
     */
    public BaseState(int stateId) {
      this.stateId = stateId;
    }

    /**
     * Handle advance.
     */
    public void onAdvance() {}

    /**
     * Handle expiry.
     */
    public void onExpire() {}

    /**
     * Abort the state machine.
     */
    public void onAbort() {}

    /**
     * Handle trigger.
     */
    public void onTrigger() {}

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
     * Handle arming.
     */
    public void onArm() {}

    /**
     * handle failure.
     */
    public void onFail() {}

    /**
     * Handle proceed.
     */
    public void onProceed() {}

    /**
     * hande next.
     */
    public void onNext() {}

    /**
     * Handle finishing machine.
     */
    public void onFinish() {}

    /**
     * Get ID of state.
     */
    public int getStateId() {
      return this.stateId;
    }

    /**
     * Handle entering a state.
     */
    public void onEnter() {}

    /**
     * Handle exiting a state.
     */
    public void onExit() {}
  }

  /**
   * State of all Delay states.
   */
  public class DelayState extends BaseState {
    /**
     * Set from the constructor's initialDelay.
     */
    private long delay;

    /**
     * DelayState constructor.
     */
    public DelayState(long delay) {
      // Id 0 marks the state the machine is built in.
      super(0);
      this.delay = delay;
    }

    /**
     * See {@link BaseState#onAdvance}.
     */
    @Override
    public void onAdvance() {
      // The only way out of the delay state; no other event leaves it.
      transitionTo(new OpenState());

    }

    /**
     * See {@link BaseState#onExpire}.
     */
    @Override
    public void onExpire() {
      // The listener is optional, so each listener call in every state is guarded by a null check,
      // while owner calls are not and need a non-null owner.
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onCancelled();
      }
    }

    /**
     * See {@link BaseState#onAbort}.
     */
    @Override
    public void onAbort() {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      // Every state in this machine forwards byte events to the owner's handleByte unchanged, so
      // byte handling does not depend on the current state.
      getOwner(TimedStateMachine.this).handleByte(TimedStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      // In the delay state range events go to the owner with their bounds, while block events only
      // report onDone.
      getOwner(TimedStateMachine.this).handleRangeDelay(TimedStateMachine.this, start, end);
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle entering the state.
     */
    @Override
    public void onEnter() {
      // Runs during the constructor, before any setListener call can happen, so the owner sees a
      // machine whose listener is still null at this point.
      getOwner(TimedStateMachine.this).handleEnter(TimedStateMachine.this);
    }
  }


  /**
   * Open state for this state machine.
   */
  public class OpenState extends BaseState {

    /**
     * See {@link BaseState#onTrigger}.
     */
    @Override
    public void onTrigger() {
      // No state transitions back to DelayState, so leaving it means handleEnter is not called
      // again for the life of this machine.
      transitionTo(new WaitState());
    }

    /**
     * See {@link BaseState#onAbort}.
     */
    @Override
    public void onAbort() {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * OpenState constructor.
     */
    @SuppressWarnings("WeakerAccess")
    public OpenState() {
      super(1);
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      // Each timed state passes its own fixed long constant to handleTimedByte together with the
      // word data; the open, wait, prepare, confirm, arm, hold and stop states all use different
      // values.
      getOwner(TimedStateMachine.this).handleTimedByte(TimedStateMachine.this, 553648128L, data);
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(TimedStateMachine.this).handleByte(TimedStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      // Open and wait send block events to the owner and report onDone for range events, the
      // reverse of the delay state.
      getOwner(TimedStateMachine.this).handleRangeOpen(TimedStateMachine.this, start, end);
    }
  }

  /**
   * Wait state.
   */
  public class WaitState extends BaseState {
    /**
     * See {@link BaseState#onAbort}.
     */
    @Override
    public void onAbort() {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * See {@link BaseState#onTrigger}.
     */
    @Override
    public void onTrigger() {
      // Second trigger step; a third trigger in the prepare state falls through to the no-op
      // default.
      transitionTo(new PrepareState());
    }

    /**
     * WaitState constructor.
     */
    @SuppressWarnings("WeakerAccess")
    public WaitState() {
      super(2);
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      // Same call shape as the open state, differing only in the constant passed.
      getOwner(TimedStateMachine.this).handleTimedByte(TimedStateMachine.this, 570425344L, data);
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(TimedStateMachine.this).handleByte(TimedStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      getOwner(TimedStateMachine.this).handleRangeWait(TimedStateMachine.this, start, end);
    }
  }

  /**
   * Prepare state for this state machine.
   */
  public class PrepareState extends BaseState {
    /**
     * Like every other state, abort only notifies the listener and leaves the machine in this
     * state.
     */
    @Override
    public void onAbort() {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * PrepareState constructor.
     */
    @SuppressWarnings("WeakerAccess")
    public PrepareState() {
      super(3);
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      // From the prepare state through the release state, range events go to the owner and block
      // events report onDone, except the hold state which swaps them.
      getOwner(TimedStateMachine.this).handleTimedByte(TimedStateMachine.this, 671088640L, data);
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(TimedStateMachine.this).handleByte(TimedStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      getOwner(TimedStateMachine.this).handleRangePrepare(TimedStateMachine.this, start, end);
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle failure.
     */
    @Override
    public void onFail() {
      // Failure is handled only here and in the arm state, both reporting onCancelled without a
      // transition; fail in any other state is ignored.
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onCancelled();
      }
    }

    /**
     * Handle arm.
     */
    @Override
    public void onArm() {
      // Arm means different steps depending on position: here it moves prepare to confirm, and in
      // the arm state it moves on to hold.
      transitionTo(new ConfirmState());
    }
  }

  /**
   * Confirm state.
   */
  public class ConfirmState extends BaseState {
    @Override
    public void onAbort() {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * ConfirmState constructor.
     */
    @SuppressWarnings("WeakerAccess")
    public ConfirmState() {
      super(4);
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      // Confirm passes its own constant; its range events go to handleRangeConfirm.
      getOwner(TimedStateMachine.this).handleTimedByte(TimedStateMachine.this, 704643072L, data);
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(TimedStateMachine.this).handleByte(TimedStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      getOwner(TimedStateMachine.this).handleRangeConfirm(TimedStateMachine.this, start, end);
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle proceed.
     */
    @Override
    public void onProceed() {
      // Proceed has an effect only in the confirm state.
      transitionTo(new ArmState());
    }
  }

  /**
   * Arm state.
   */
  public class ArmState extends BaseState {
    /**
     * Abort state machine.
     */
    @Override
    public void onAbort() {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * ArmState constructor.
     */
    @SuppressWarnings("WeakerAccess")
    public ArmState() {
      super(5);
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      // Arm state passes its own constant to handleTimedByte.
      getOwner(TimedStateMachine.this).handleTimedByte(TimedStateMachine.this, 687865856L, data);
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(TimedStateMachine.this).handleByte(TimedStateMachine.this, data);
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      getOwner(TimedStateMachine.this).handleRangeArm(TimedStateMachine.this, start, end);
    }

    /**
     * Handle arm.
     */
    @Override
    public void onArm() {
      // A second arm call after the one that left the prepare state; for example arm, proceed, arm
      // walks prepare to confirm to arm to hold.
      transitionTo(new HoldState());
    }

    /**
     * Handle failure.
     */
    @Override
    public void onFail() {
      // Same cancelled report as the prepare state, so a failure during either arming step looks
      // the same to the listener.
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onCancelled();
      }
    }
  }

  /**
   * Hold state.
   */
  public class HoldState extends BaseState {
    /**
     * Abort machine.
     */
    @Override
    public void onAbort() {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      // The hold state uses a different constant from the earlier states.
      getOwner(TimedStateMachine.this).handleTimedByte(TimedStateMachine.this, 1140850688L, data);
    }

    /**
     * HoldState constructor.
     */
    @SuppressWarnings("WeakerAccess")
    public HoldState() {
      super(6);
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(TimedStateMachine.this).handleByte(TimedStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      // Hold routes block events to the owner and range events to onDone, the reverse of the
      // neighbouring arm and release states.
      getOwner(TimedStateMachine.this).handleRangeHold(TimedStateMachine.this, start, end);
    }

    /**
     * Handle next.
     */
    @Override
    public void onNext() {
      // Next has an effect only in the hold state.
      transitionTo(new ReleaseState());
    }
  }

  /**
   * Manage release state.
   */
  public class ReleaseState extends BaseState {
    /**
     * Handle aborting.
     */
    @Override
    public void onAbort() {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * ReleaseState constructor.
     */
    @SuppressWarnings("WeakerAccess")
    public ReleaseState() {
      super(7);
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      // Release is the one state after the delay state that does not call handleTimedByte for
      // words; it reports onDone instead.
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(TimedStateMachine.this).handleByte(TimedStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      getOwner(TimedStateMachine.this).handleRangeRelease(TimedStateMachine.this, start, end);
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle finish state machine.
     */
    @Override
    public void onFinish() {
      // Finish has an effect only here and leads to the final state, which no event leaves.
      transitionTo(new StopState());
    }
  }

  /**
   * Stop state for this state machine.
   */
  public class StopState extends BaseState {
    /**
     * Abort state machine.
     */
    @Override
    public void onAbort() {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * StopState constructor.
     */
    @SuppressWarnings("WeakerAccess")
    public StopState() {
      super(8);
    }

    /**
     * Handle word.
     */
    @Override
    public void onWord(int data) {
      // The owner call runs before the listener's onRetry, so the owner has processed the word by
      // the time the listener is told to retry; word events repeat this pair each time.
      getOwner(TimedStateMachine.this).handleTimedByte(TimedStateMachine.this, 268435456L, data);
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onRetry();
      }
    }

    /**
     * Handle byte.
     */
    @Override
    public void onByte(int data) {
      getOwner(TimedStateMachine.this).handleByte(TimedStateMachine.this, data);
    }

    /**
     * Handle range.
     */
    @Override
    public void onRange(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }

    /**
     * Handle block.
     */
    @Override
    public void onBlock(int start, int end) {
      if (getListener(TimedStateMachine.this) != null) {
        getListener(TimedStateMachine.this).onDone();
      }
    }
  }

  /**
   * State ID.
   */
  @Override
  public int getStateId() {
    // Delegates to the current state object, so the value changes after each transition, for
    // example from 0 to 1 after advance.
    return state.getStateId();
  }

  /**
   * Get listener.
   */
  public static DeviceConnection getListener(TimedStateMachine context) {
    // Static accessors let inner state classes reach the private fields through an explicit
    // machine reference.
    return context.listener;
  }

  /**
   * Get owner.
   */
  public static MachineHandler getOwner(TimedStateMachine context) {
    // Inner states pass TimedStateMachine.this, so each state only ever touches the machine that
    // created it.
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
   * Handle word.
   */
  @Override
  public void onWord(int data) {
    state.onWord(data);
  }

  /**
   * Handle range.
   */
  @Override
  public void onRange(int start, int end) {
    state.onRange(start, end);
  }

  /**
   * Handle block.
   */
  @Override
  public void onBlock(int start, int end) {
    state.onBlock(start, end);
  }

  /**
   * Arm the state machine.
   */
  @Override
  public void arm() {
    // The remaining event methods follow the same pattern: one call on the current state, whose
    // override decides whether anything happens.
    state.onArm();
  }

  /**
   * Handle failure.
   */
  @Override
  public void fail() {
    state.onFail();
  }

  /**
   * Handle proceed.
   */
  @Override
  public void proceed() {
    state.onProceed();
  }

  /**
   * Handle next.
   */
  @Override
  public void next() {
    state.onNext();
  }

  /**
   * Handle finishing.
   */
  @Override
  public void finish() {
    state.onFinish();
  }

  /**
   * Sets the listener.
   */
  @Override
  public void setListener(DeviceConnection newListener) {
    // Can be replaced or set to null at any time; each listener call reads the field afresh
    // through getListener.
    listener = newListener;
  }

  /**
   * Transition to.
   */
  private void transitionTo(BaseState newState) {
    // Runs on the outgoing state before the swap; no state in this machine overrides onExit, so
    // this reaches the BaseState no-op.
    state.onExit();
    // Called from inside the outgoing state's own handler, so that handler is still on the stack
    // after the swap; none of them touch the state after calling transitionTo.
    state = newState;
    // Only DelayState overrides onEnter, so for every transition shown here this reaches the
    // BaseState no-op.
    state.onEnter();
  }

  /**
   * Transition to.
   */
  public static void transitionTo(TimedStateMachine context,
      BaseState newState) {
    // Lets code holding only a machine reference force any state, bypassing the event sequence the
    // states enforce.
    context.transitionTo(newState);
  }

  /**
   * Null until setListener is called, which is why every listener use is checked first.
   */
  private DeviceConnection listener;
  /**
   * Receives all byte, word, range and block work the states hand off; it is called without a null
   * check.
   */
  private MachineHandler owner;
  /**
   * Always refers to one of the nine state objects; a new instance is created on each transition
   * rather than reused.
   */
  private BaseState state;

  /**
   * TimedStateMachine constructor.
   */
  public TimedStateMachine(MachineHandler owner, long initialDelay) {
    // The owner must be assigned before the initial state is entered, since DelayState.onEnter
    // calls the owner straight away.
    this.owner = owner;
    this.state = new DelayState(initialDelay);
    // Entering the initial state here is what triggers the single handleEnter call; no onExit runs
    // because there was no prior state.
    this.state.onEnter();
  }
}
