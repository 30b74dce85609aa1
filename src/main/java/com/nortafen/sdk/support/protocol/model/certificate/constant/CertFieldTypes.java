/*
 * Constants for the type byte of each certificate entry, passed to UniKeyCertificate.getData and
 * putData to pick a field.
 */
package com.nortafen.sdk.support.protocol.model.certificate.constant;

/**
 * Field types of a certificate (the type byte of each entry).
 */
public final class CertFieldTypes {
    public static final byte CERT_FIELD_TYPE_VERSION = 16;
    public static final byte CERT_FIELD_TYPE_CERTIFICATE_TYPE = 17;
    public static final byte CERT_FIELD_TYPE_SERIAL = 18;
    public static final byte CERT_FIELD_TYPE_PROTOCOL_LEVEL = 19;
    public static final byte CERT_FIELD_TYPE_VALID_FROM = 20;
    public static final byte CERT_FIELD_TYPE_ISSUER = 21;
    public static final byte CERT_FIELD_TYPE_VALID_UNTIL = 22;
    /**
     * The server copies the lock's value of this field from each firmware chunk request into its
     * connection state.
     */
    public static final byte CERT_FIELD_TYPE_NONCE = 23;
    public static final byte CERT_FIELD_TYPE_SIGNATURE = 33;
    public static final byte CERT_FIELD_TYPE_HMAC = 34;
    public static final byte CERT_FIELD_TYPE_KEY_TYPE = 48;
    public static final byte CERT_FIELD_TYPE_SENDER_ID = 49;
    public static final byte CERT_FIELD_TYPE_SUBJECT_ID = 50;
    public static final byte CERT_FIELD_TYPE_PUBLIC_KEY = 53;
    public static final byte CERT_FIELD_TYPE_KEY_MAC = 54;
    public static final byte CERT_FIELD_TYPE_FIRMWARE_VERSION = 80;
    public static final byte CERT_FIELD_TYPE_DATA = 96;
    /**
     * The firmware transfer reads this field as a little-endian offset into the image; the answer
     * carries its bytes under IMAGE_CHUNK.
     */
    public static final byte CERT_FIELD_TYPE_IMAGE_OFFSET = 97;
    public static final byte CERT_FIELD_TYPE_IMAGE_CHUNK = 98;
    public static final byte CERT_FIELD_TYPE_IMAGE_LENGTH = 99;
    public static final byte CERT_FIELD_TYPE_IMAGE_HASH = 100;
    public static final byte CERT_FIELD_TYPE_UNIKEY_HARDWARE_UUID = 114;
    public static final byte CERT_FIELD_TYPE_UNIKEY_HARDWARE_TYPE = 115;
    public static final byte CERT_FIELD_TYPE_PRODUCT_DESCRIPTOR = 116;
    /**
     * Types above 127 are written as negative bytes because Java bytes are signed: -111 & 0xFF is
     * 145, so compare these with byte values, not with unsigned ints.
     */
    public static final byte CERT_FIELD_TYPE_CLIENT_PUBLIC_CERTIFICATE = -111;
    public static final byte CERT_FIELD_TYPE_SERVER_PUBLIC_CERTIFICATE = -112;
    public static final byte CERT_FIELD_TYPE_PERMISSION_CERTIFICATE = -109;
    public static final byte CERT_FIELD_TYPE_CHALLENGE_HASH = -102;
    public static final byte CERT_FIELD_TYPE_MOBILE_PUBLIC_CERTIFICATE = -92;
    public static final byte CERT_FIELD_TYPE_SESSION_CERTIFICATE = -91;
    public static final byte CERT_FIELD_TYPE_COMMAND = -80;
    public static final byte CERT_FIELD_TYPE_REQUEST = -74;
    /**
     * This field holds a nested certificate whose entries are keyed by setting type;
     * CertificateSettings reads it.
     */
    public static final byte CERT_FIELD_TYPE_SETTINGS = -73;
    public static final byte CERT_FIELD_TYPE_LOCK_STATUS = -75;
    public static final byte CERT_FIELD_TYPE_LOCK_EVENT = -76;
    public static final byte CERT_FIELD_TYPE_TIME = -71;
    public static final byte CERT_FIELD_TYPE_SEQUENCE_NUMBER = -68;
    public static final byte CERT_FIELD_TYPE_RESULT = -67;
    public static final byte CERT_FIELD_TYPE_DOOR_POSITION = -66;
    public static final byte CERT_FIELD_TYPE_BATTERY_CHARGE_STATUS = -63;
    public static final byte CERT_FIELD_TYPE_MAIN_POWER_STATUS = -62;

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private CertFieldTypes() {
    }
}
