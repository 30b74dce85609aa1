/*
 * Callbacks that a ClientStateMachine makes during a firmware transfer; each passes the
 * FirmwareUpgradeMachine involved so the owner can act on it.
 */
package com.nortafen.sdk.support.fsm;

/**
 * Owner of a {@link ClientStateMachine}: the actions of the firmware transfer.
 */
public interface ClientOwner {

    void handleByte(FirmwareUpgradeMachine machine, int data);

    void handleRangeAck(FirmwareUpgradeMachine machine);

    void handleRangeIdle(FirmwareUpgradeMachine machine);

    void handleRangeStart(FirmwareUpgradeMachine machine);
}
