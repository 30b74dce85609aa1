/*
 * Carries no message or cause, so the type alone tells the caller the schedule was unreadable.
 */
package com.nortafen.sdk.residential.error;

/**
 * Thrown when a key's schedule cannot be read.
 */
public class InvalidScheduleException extends Exception {
    public InvalidScheduleException() {
        super();
    }
}
