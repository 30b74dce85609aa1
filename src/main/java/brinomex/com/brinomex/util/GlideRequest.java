package brinomex.com.brinomex.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls keep returning GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * GlideRequests.c calls this constructor and passes itself as the request manager.
     */
    public GlideRequest(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The overrides return the raw GlideRequest type. Assigning a result to a GlideRequest with a
     * type argument is therefore an unchecked conversion.
     */
    @Override
    public GlideRequest h0(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>)super.h0(requestListener);
    }

    /**
     * Like the overrides after it, this delegates to RequestBuilder and casts the result, so a
     * chain started on a GlideRequest keeps returning one. The cast throws if the superclass
     * returns a builder of another class.
     */
    @Override
    public GlideRequest a(BaseRequestOptions<?> other) {
        return (GlideRequest<TranscodeType>) super.a(other);
    }

    /**
     * The cast succeeds only if the copy keeps the runtime class of this builder.
     */
    @Override
    public GlideRequest clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest d(Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.d(clazz);
    }

    @Override
    public GlideRequest e(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.e(strategy);
    }

    @Override
    public GlideRequest f(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.f(strategy);
    }

    @Override
    public GlideRequest v0(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.v0(resourceId);
    }

    @Override
    public GlideRequest w0(Object model) {
        return (GlideRequest<TranscodeType>) super.w0(model);
    }

    @Override
    public GlideRequest x0(String model) {
        return (GlideRequest<TranscodeType>) super.x0(model);
    }

    @Override
    public GlideRequest L() {
        return (GlideRequest<TranscodeType>) super.L();
    }

    @Override
    public GlideRequest M() {
        return (GlideRequest<TranscodeType>) super.M();
    }

    @Override
    public GlideRequest N() {
        return (GlideRequest<TranscodeType>) super.N();
    }

    @Override
    public GlideRequest O() {
        return (GlideRequest<TranscodeType>) super.O();
    }

    @Override
    public GlideRequest S(int width, int height) {
        return (GlideRequest<TranscodeType>) super.S(width, height);
    }

    @Override
    public GlideRequest T(Priority priority) {
        return (GlideRequest<TranscodeType>) super.T(priority);
    }

    @Override
    public <Y> GlideRequest X(Option<Y> option, Y value) {
        return (GlideRequest<TranscodeType>) super.X(option, value);
    }

    @Override
    public GlideRequest Z(Key signature) {
        return (GlideRequest<TranscodeType>) super.Z(signature);
    }

    @Override
    public GlideRequest a0(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.a0(sizeMultiplier);
    }

    @Override
    public GlideRequest b0(boolean flag) {
        return (GlideRequest<TranscodeType>) super.b0(flag);
    }

    @Override
    public GlideRequest c0(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.c0(transformation);
    }

    @Override
    public GlideRequest g0(boolean flag) {
        return (GlideRequest<TranscodeType>) super.g0(flag);
    }

}
