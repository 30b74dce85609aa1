/*
 * Static logging helpers that tag messages "KEVO" and prefix them with the class name taken from a
 * fixed frame of the current thread's stack trace.
 */
package com.nortafen.sdk.residential;

public class Log {

    private static boolean enabled = true;

    // Logging is switched off.
    private static boolean isEnabled() {
        return false;
    }

    public static void error(String message) {
        // isEnabled returns false, so none of these methods log, and the stack walk and string
        // building inside them are skipped.
        if (isEnabled()) android.util.Log.e("KEVO", Thread.currentThread().getStackTrace()[3].getClassName() + ": " + message);
    }

    public static void verbose(String message) {
        if (isEnabled()) android.util.Log.v("KEVO", Thread.currentThread().getStackTrace()[3].getClassName() + ": " + message);
    }

    public static void info(String message) {
        if (isEnabled()) android.util.Log.i("KEVO", Thread.currentThread().getStackTrace()[3].getClassName() + ": " + message);
    }

    public static void wtf(String message, Throwable tr) {
        if (isEnabled()) android.util.Log.wtf("KEVO", Thread.currentThread().getStackTrace()[3].getClassName() + ": " + message, tr);
    }

}
