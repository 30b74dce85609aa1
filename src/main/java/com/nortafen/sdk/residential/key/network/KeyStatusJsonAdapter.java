/*
 * Maps the key status string from the server JSON to the KeyStatus enum.
 */
package com.nortafen.sdk.residential.key.network;

import com.nortafen.sdk.residential.key.KeyStatus;

public class KeyStatusJsonAdapter {

    /**
     * Case labels must be compile-time constants, hence static final Strings; matching is exact
     * and case-sensitive.
     */
    final static String Pending = "Pending";
    final static String Accepted = "Accepted";
    final static String Rejected = "Rejected";
    final static String Revoked = "Revoked";

    /**
     * Null passes through as null, while any unlisted status, such as "pending" in lower case,
     * throws IllegalArgumentException.
     */
    public KeyStatus adaptFromJson(String status) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case Rejected:
                return KeyStatus.Rejected;
            case Revoked:
                return KeyStatus.Revoked;
            case Accepted:
                return KeyStatus.Accepted;
            case Pending:
                return KeyStatus.Pending;
            default:
                throw new IllegalArgumentException();
        }
    }
}
