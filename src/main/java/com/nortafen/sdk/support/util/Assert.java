/*
 * Checks conditions and returns them as booleans so callers can branch; a false condition is
 * routed to never with an optional cause, and no exception is thrown here.
 */
package com.nortafen.sdk.support.util;

import androidx.annotation.Nullable;

public class Assert {
    public static boolean isTesting;

    public static boolean notNull(Object thiz) {
        return that(thiz != null);
    }

    public static boolean that(boolean thiz, @Nullable Throwable cause) {
        if (!thiz) {
            never(cause);
            return false;
        }
        return true;
    }

    public static void never() {
        never(null);
    }

    public static void never(@Nullable Throwable t) {
    }

    public static boolean that(boolean thiz) {
        return that(thiz, null);
    }
}
