package com.nortafen.sdk.commercial.persistence;

/**
 * The device's session with the server, as persisted on the device.
 */
public interface Session {
}
