package com.nortafen.sdk.support.fsm;

/**
 * This class extends {@link com.nortafen.sdk.support.fsm.ControllerBase}.
 */
public class BasicStateMachine extends ControllerBase implements BasicMachine {
  /**
   * Set listener for this state machine object to the specified listener.
   */
  @Override
  public void setListener(DeviceConnection listener) {
    this.listener = listener;
  }

  /**
   * Base state of the FSM.
   */
  public class BaseState {
    private int stateId;

    /**
     * Initialize this state machine with the specified state id.
     */
    public BaseState(int stateId) {
      this.stateId = stateId;
    }

    /**
     * Return the state id of this state machine object.
     */
    public int getStateId() {
      return this.stateId;
    }

    /**
     * Called when this state is entered.
     */
    public void onEnter() {

    }
  }

  /**
   * Initial state of the FSM.
   */
  public class InitialState extends BaseState {

    public InitialState() {
      super(0);
    }
  }

  private DeviceConnection listener;
  private BasicOwner owner;
  private BaseState state;

  /**
   * Create an instance of this state machine.
   */
  public BasicStateMachine(BasicOwner owner) {
    this.owner = owner;
    this.state = new InitialState();
    // The first state is entered from the constructor in the same way as the other machines. The
    // base onEnter does nothing here.
    this.state.onEnter();
  }



  /**
   * State ID.
   */
  @Override
  public int getStateId() {
    // Always 0, because InitialState is the only state and nothing replaces it.
    return state.getStateId();
  }
}
