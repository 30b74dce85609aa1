/*
 * register and unregister take the same manager and should be called as a pair around one
 * interaction, so the listener stops getting protocol callbacks once the interaction is over.
 */
package com.nortafen.sdk.residential.hardware.protocol;

import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;

/**
 * Connects an interaction's listener to the protocol callbacks while the interaction runs.
 */
public interface ListenerCallbackAdapter {
    void register(UniKeyProtocolCallbackManager manager);

    void unregister(UniKeyProtocolCallbackManager manager);
}
