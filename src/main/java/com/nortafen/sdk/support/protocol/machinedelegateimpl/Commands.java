/*
 * One-byte command values. The negative ones are Java's signed bytes, so -1, -80 and -101 go on
 * the wire as 0xFF, 0xB0 and 0x9B. The firmware upgrade, key present and enroll flows send -101,
 * 16 and 21 directly.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl;

/**
 * Command types (field -80 of a request certificate).
 */
public final class Commands {
    public static final byte COMMAND_NONE = 0;
    public static final byte COMMAND_TOUCH_TO_OPEN = 16;
    public static final byte COMMAND_BOLT_QUERY = 18;
    public static final byte COMMAND_LOCK = 19;
    public static final byte COMMAND_UNLOCK = 20;
    public static final byte COMMAND_ENROLL = 21;
    public static final byte COMMAND_LOCK_INFORMATION = 23;
    public static final byte COMMAND_SERVER_TIMING_INFO = 24;
    public static final byte COMMAND_LOCK_HISTORY = 25;
    public static final byte COMMAND_DOOR_OPEN = 26;
    public static final byte COMMAND_RESET = -1;
    public static final byte COMMAND_SETTINGS = -80;
    public static final byte COMMAND_FIRMWARE_UPGRADE = -101;

    private Commands() {
    }
}
