/*
 * LockJsonAdapter throws the no-message form for any failed status it does not map to a named
 * exception, and for a success that has no body.
 */
package com.nortafen.sdk.residential.error;

/**
 * Thrown when the server answered with an error the SDK does not know.
 */
public class UnknownErrorException extends Exception {
    public UnknownErrorException() {
        super();
    }

    public UnknownErrorException(String message) {
        super(message);
    }
}
