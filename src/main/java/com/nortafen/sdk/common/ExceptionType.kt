package com.nortafen.sdk.common

/**
 * Exception Types: Exceptions are represented in human-readable and standardised way. This enum is
 * used to define various Exception types that can occur during different operations. These
 * exception types helps in handling and representing various custom Exceptions in a human-readable
 * and standardised way.
 */
enum class ExceptionType(val code: Int) {

  /**
   * Represents an unknown exception type, used when the actual exception type is not recognized or
   * specified.
   */
  UNKNOWN(0),

  /** Represents an exception when Bluetooth is disabled on the device. */
  BLUETOOTH_DISABLED(1),

  /** Represents an exception when BLE is not supported. */
  BLUETOOTH_UNSUPPORTED(2),

  /** Represents an exception when Advertising capability is not available. */
  ADVERTISING_UNSUPPORTED(3),

  /** Represents an exception raised when Firmware upgrade is not available. */
  UPGRADE_UNAVAILABLE(4),

  /** Represents an exception when BLE device unexpectedly disconnects the Bluetooth connection. */
  UNEXPECTED_DISCONNECT(5),

  /** Represents an exception raised when Bluetooth connection to a device fails. */
  FAILED_TO_CONNECT(6),

  /**
   * Codes are not contiguous and differ from ordinals, so persist the code, not the ordinal.
   */
  TOO_MANY_DEVICES(7),

  /** The credential has already been redeemed */
  ALREADY_REDEEMED(400),

  /** Json arguments are invalid */
  INVALID_ARGUMENTS(4001),

  /** Header is invalid */
  INVALID_HEADER(401),

  /** The credential is expired, and can no longer be used */
  EXPIRED(4031),

  /** The credential has been revoked, and can no longer be used */
  ALREADY_REVOKED(4032),

  /** The credential is disabled, and can no longer be used */
  CREDENTIAL_DISABLED(4033),

  /** Attempted to create a credential when the redemption code was already redeemed. */
  REDUNDANT_CREDENTIAL(4034),

  /** The Credential is not valid */
  INVALID_CREDENTIAL(4035),

  /** The token used for authorization is invalid */
  INVALID_TOKEN(404);

  companion object {

    /**
     * Every code in this enum is unique, so the first match is the only one. Any unlisted code
     * maps to UNKNOWN rather than throwing.
     */
    fun getExceptionTypeByCode(code: Int) =
        values().firstOrNull { it.code == code } ?: ExceptionType.UNKNOWN
  }
}
