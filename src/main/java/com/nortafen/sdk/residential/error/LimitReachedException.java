/*
 * LockJsonAdapter throws it for HTTP 429. It carries no message, so the type is the whole signal.
 */
package com.nortafen.sdk.residential.error;

/**
 * Thrown when a limit the server sets (for example on keys) has been reached.
 */
public class LimitReachedException extends Exception {
    public LimitReachedException() {
        super();
    }
}
