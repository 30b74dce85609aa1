/*
 * Wraps the failure that kept the server out of reach as its cause, so the original error stays in
 * the stack trace.
 */
package com.nortafen.sdk.residential.error;

/**
 * Thrown when the server cannot be reached.
 */
public class NetworkUnavailableException extends Exception {
    public NetworkUnavailableException(Throwable cause) {
        super(cause);
    }
}
