/*
 * An empty common superclass for the package's state-machine controllers; it holds no state.
 */
package com.nortafen.sdk.support.fsm;

class ControllerBase {
    public ControllerBase() {
        super();
    }
}
