/*
 * Bolt state codes held as static byte constants, the shape ConstantNameProvider reads by
 * reflection; the private constructor prevents instances.
 */
package com.nortafen.sdk.support.protocol.model.certificate.constant;

/**
 * Bolt states a lock reports (field -75).
 */
public final class LockStatus {
    public static final byte LOCK_STATUS_UNKNOWN = 0;
    public static final byte LOCK_STATUS_LOCKED = 1;
    public static final byte LOCK_STATUS_UNLOCKED = 2;
    public static final byte LOCK_STATUS_JAMMED = 8;
    public static final byte LOCK_STATUS_JAMMED_LOCKED = 9;
    public static final byte LOCK_STATUS_JAMMED_UNLOCKED = 10;

    private LockStatus() {
    }
}
