package brinomex.com.brinomex.util;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls keep returning GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Each override below calls the same RequestOptions method and narrows the result, so a chain
     * keeps GlideOptions as its type. The cast throws ClassCastException if the superclass returns
     * an object that is not a GlideOptions.
     */
    @Override
    public GlideOptions b0(boolean flag) {
        return (GlideOptions) super.b0(flag);
    }

    @Override
    public GlideOptions c0(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.c0(transformation);
    }

    @Override
    public GlideOptions g0(boolean flag) {
        return (GlideOptions) super.g0(flag);
    }

    @Override
    public GlideOptions a(BaseRequestOptions<?> other) {
        return (GlideOptions) super.a(other);
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    /**
     * The cast succeeds only if the superclass copy keeps the runtime class, as Object.clone does.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions d(Class<?> clazz) {
        return (GlideOptions) super.d(clazz);
    }

    @Override
    public GlideOptions e(DiskCacheStrategy strategy) {
        return (GlideOptions) super.e(strategy);
    }

    @Override
    public GlideOptions f(DownsampleStrategy strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    public GlideOptions L() {
        return (GlideOptions) super.L();
    }

    @Override
    public GlideOptions M() {
        return (GlideOptions) super.M();
    }

    @Override
    public GlideOptions N() {
        return (GlideOptions) super.N();
    }

    @Override
    public GlideOptions O() {
        return (GlideOptions) super.O();
    }

    @Override
    public GlideOptions S(int width, int height) {
        return (GlideOptions) super.S(width, height);
    }

    @Override
    public GlideOptions T(Priority priority) {
        return (GlideOptions) super.T(priority);
    }

    @Override
    public <Y> GlideOptions X(Option<Y> option, Y value) {
        return (GlideOptions) super.X(option, value);
    }

    @Override
    public GlideOptions Z(Key signature) {
        return (GlideOptions) super.Z(signature);
    }

    @Override
    public GlideOptions a0(float sizeMultiplier) {
        return (GlideOptions) super.a0(sizeMultiplier);
    }

    /**
     * A public no-argument constructor lets GlideRequests wrap plain options in a new instance.
     */
    public GlideOptions() {}
}
