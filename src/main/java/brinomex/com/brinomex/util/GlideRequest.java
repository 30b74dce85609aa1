/*
 * Subclasses Glide's RequestBuilder so that setting a request's source and options can be chained
 * while the static type stays GlideRequest. GlideRequests.as creates instances and gives each the
 * target resource class; every override just calls the parent and casts, which holds because the
 * parent returns this builder or a clone of it.
 */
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
     * The transcodeClass fixes what the finished load yields, for example Bitmap.class for a
     * bitmap request.
     */
    public GlideRequest(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * In Glide this replaces any listener added earlier rather than adding another one.
     */
    @Override
    public GlideRequest listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>)super.listener(requestListener);
    }

    /**
     * Merges the options of other into this request, with values from other winning where both set
     * the same option.
     */
    @Override
    public GlideRequest apply(BaseRequestOptions<?> other) {
        return (GlideRequest<TranscodeType>) super.apply(other);
    }

    /**
     * Copies the builder, so one configured request can be branched into variants without the
     * variants affecting each other.
     */
    @Override
    public GlideRequest clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest decode(Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @Override
    public GlideRequest diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Overload resolution happens at compile time: a model held in a variable typed Object goes to
     * load(Object) even if it is a String or an Integer.
     */
    @Override
    public GlideRequest load(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequest load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest load(String model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequest centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    public GlideRequest circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    public GlideRequest fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    /**
     * Width and height are the pixel size to load at, used in place of the target view's measured
     * size.
     */
    @Override
    public GlideRequest override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> GlideRequest set(Option<Y> option, Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequest signature(Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * Glide rejects values outside 0 to 1; 0.25 on a 400 by 400 target loads at 100 by 100.
     */
    @Override
    public GlideRequest sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest skipMemoryCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public GlideRequest transform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequest useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

}
