package brinomex.com.brinomex.util;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry point that hands out the app's typed request managers.
 */
public final class GlideApp {

    /**
     * @see com.bumptech.glide.Glide#with(Context)
     */
    public static GlideRequests with(Context context) {
        // Throws ClassCastException if Glide returns a request manager that is not a
        // GlideRequests.
        return (GlideRequests) Glide.with(context);
    }
}
