/*
 * Carries no message or cause, so the type is the whole signal. LockJsonAdapter raises it for HTTP
 * 409.
 */
package com.nortafen.sdk.residential.error;

/**
 * Thrown when the server already holds what was to be created.
 */
public class DuplicateException extends Exception {
    public DuplicateException() {
        super();
    }
}
