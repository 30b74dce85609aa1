package com.nortafen.sdk.residential.network.legacy;

/**
 * The back-off timer of the legacy web socket; the same as the one of the newer web socket.
 */
public class Timer extends com.nortafen.sdk.residential.network.websocket.Timer {
}
