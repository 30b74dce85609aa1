/*
 * LockJsonAdapter throws it for HTTP 304, so a caller can keep the keys it already holds instead
 * of treating the answer as an error.
 */
package com.nortafen.sdk.residential.key.network;

/**
 * Thrown when the server reports that nothing changed since the last fetch.
 */
public class NoNewDataException extends Exception {
    public NoNewDataException() {
        super();
    }
}
