package com.nortafen.sdk.support.fsm;

/**
 * Owner of a {@link BasicStateMachine}; it is asked for nothing.
 */
public interface BasicOwner {
}
