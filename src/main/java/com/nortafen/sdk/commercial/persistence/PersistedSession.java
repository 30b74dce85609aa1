/*
 * Injectable Session with no fields or methods; its constructor takes nothing.
 */
package com.nortafen.sdk.commercial.persistence;

import javax.inject.Inject;

/**
 * The session kept in the device's persisted account.
 */
public class PersistedSession implements Session {
    @Inject
    public PersistedSession() {
    }
}
