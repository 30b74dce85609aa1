/*
 * Result codes held as static byte constants, the form ConstantNameProvider reads by reflection,
 * which keys each name by its signed byte value.
 */
package com.nortafen.sdk.support.protocol.model.certificate.constant;

/**
 * Result codes a lock reports (field -67).
 */
public final class ResultCode {
    public static final byte RESULT_NONE = 0;
    public static final byte RESULT_SUCCESS = 1;
    public static final byte RESULT_MORE_DATA = 2;
    public static final byte RESULT_BUSY = 3;
    public static final byte RESULT_TIMEOUT = 4;
    /**
     * From here on the codes are negative; -2 has no constant, so a ConstantNameProvider over this
     * class would print it as 0xFE.
     */
    public static final byte RESULT_FAILURE = -1;
    public static final byte RESULT_UNSUPPORTED_COMMAND = -3;
    public static final byte RESULT_IMAGE_NOT_VERIFIED = -4;
    public static final byte RESULT_BAD_SIGNATURE = -5;
    public static final byte RESULT_BAD_CERTIFICATE = -6;
    public static final byte RESULT_EXPIRED = -7;
    public static final byte RESULT_BAD_SETTING = -8;
    public static final byte RESULT_NOT_ENROLLED = -9;
    public static final byte RESULT_LOW_BATTERY = -10;
    public static final byte RESULT_ALREADY_ENROLLED = -11;
    public static final byte RESULT_JAMMED = -12;
    public static final byte RESULT_NO_PERMISSION = -13;
    public static final byte RESULT_OUT_OF_SCHEDULE = -14;
    public static final byte RESULT_STORAGE_FULL = -15;
    public static final byte RESULT_UNKNOWN_CLIENT = -16;

    private ResultCode() {
    }
}
