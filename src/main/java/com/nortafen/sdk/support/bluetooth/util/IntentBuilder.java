/*
 * Creates an explicit intent that names the given service class within the given context.
 */
package com.nortafen.sdk.support.bluetooth.util;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intents that start a service of this package.
 */
public class IntentBuilder {
    public Intent build(Context context, Class<?> serviceClass) {
        return new Intent(context, serviceClass);
    }
}
