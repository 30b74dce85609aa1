/*
 * Maps the key type string from the server JSON to the KeyType enum; the wire values differ from
 * the enum names.
 */
package com.nortafen.sdk.residential.key.network;

import com.nortafen.sdk.residential.key.KeyType;

public class KeyTypeJsonAdapter {

    /**
     * On the wire, "TimeLimited" becomes Scheduled, "Free" becomes Guest and "Guest" becomes
     * Anytime; the constant names, not their values, match the enum.
     */
    private static final String Scheduled = "TimeLimited";
    private static final String Guest = "Free";
    private static final String Admin = "Admin";
    private static final String Anytime = "Guest";
    private static final String Owner = "Owner";

    /**
     * Null yields null; unlike status parsing, any unlisted type yields KeyType.Unknown instead of
     * throwing.
     */
    public KeyType adaptFromJson(String type) {
        if (type == null) return null;

        switch (type) {
            case Scheduled:
                return KeyType.Scheduled;
            case Anytime:
                return KeyType.Anytime;
            case Guest:
                return KeyType.Guest;
            case Admin:
                return KeyType.Admin;
            case Owner:
                return KeyType.Owner;
            default:
                return KeyType.Unknown;
        }
    }
}
