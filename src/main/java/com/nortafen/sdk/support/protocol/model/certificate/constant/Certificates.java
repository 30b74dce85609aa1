/*
 * Holds certificate type codes as static byte constants, the form ConstantNameProvider reads by
 * reflection to name logged values; the private constructor keeps the class from being
 * instantiated.
 */
package com.nortafen.sdk.support.protocol.model.certificate.constant;

/**
 * Certificate types (field 17).
 */
public final class Certificates {
    public static final byte CERTIFICATE_PUBLIC_KEY = 1;
    public static final byte CERTIFICATE_DEVICE_CREDENTIAL_PERMISSION = 0x21;
    public static final byte CERTIFICATE_PERMISSION = 0x22;
    public static final byte CERTIFICATE_UPGRADE_HEADER = 0x30;
    public static final byte CERTIFICATE_DEVICE_INFORMATION_QUERY = 112;
    public static final byte CERTIFICATE_RESULT = 113;

    private Certificates() {
    }
}
