/*
 * Extends java.util.Timer with a single back-off scheduling method. The delay is computed from the
 * attempt count, and the task runs once on this timer's background thread.
 */
package com.nortafen.sdk.residential.network.websocket;

import java.util.TimerTask;

/**
 * A timer that also schedules retries with exponential back-off.
 */
public class Timer extends java.util.Timer {

    /** Thrown when a back-off delay would be negative. */
    public static class NegativeBackOffTimeDelay extends Exception {
        public NegativeBackOffTimeDelay(String message) {
            super(message);
        }
    }

    private static final long INITIAL_DELAY_MS = 1000;

    /**
     * Runs the task once, after 1 s doubled for each earlier attempt and capped at maxDelayMs.
     */
    public void scheduleWithExponentialInitialDelay(TimerTask task, int attempt, long maxDelayMs)
            throws NegativeBackOffTimeDelay {
        // Rejects a negative attempt or cap before any shift happens; a negative shift count would
        // not give a shorter delay.
        if (attempt < 0 || maxDelayMs < 0) {
            throw new NegativeBackOffTimeDelay("attempt " + attempt + ", cap " + maxDelayMs);
        }
        // With attempt 3 and a cap of 10000 the delay is min(10000, 8000), which is 8000 ms; with
        // attempt 5 it is min(10000, 32000), which is 10000. From attempt 30 onward the cap is
        // used directly. Without that check, a shift of 54 or more would overflow the long, and a
        // shift of 64 would wrap to 1000, since Java uses only the low six bits of a long's shift
        // count.
        long delay = attempt >= 30 ? maxDelayMs : Math.min(maxDelayMs, INITIAL_DELAY_MS << attempt);
        // Schedules one run after the delay. java.util.Timer throws IllegalStateException if this
        // timer has already been cancelled.
        schedule(task, delay);
    }
}
