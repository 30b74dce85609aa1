/*
 * Subclasses Glide's RequestManager so that every request it starts is a GlideRequest and every
 * stored default options object is a GlideOptions. The parent's asBitmap and asDrawable go through
 * as, so overriding as makes the casts in those methods, loadString and loadInteger hold.
 */
package brinomex.com.brinomex.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out GlideRequest builders and GlideOptions.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Wraps plain options in GlideOptions before storing them.
     */
    @Override
    protected void setRequestOptions(RequestOptions defaultOptions) {
        if(defaultOptions instanceof GlideOptions) {
            super.setRequestOptions(defaultOptions);
        } else {
            // A plain RequestOptions with centerCrop set becomes a new GlideOptions carrying
            // centerCrop, so the stored options can later be cast to GlideOptions.
            super.setRequestOptions(new GlideOptions().apply(defaultOptions));
        }
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    /**
     * Named separately rather than overriding load; each yields a drawable request because the
     * parent's load starts from asDrawable.
     */
    public GlideRequest loadString(String string) {
        return (GlideRequest) super.load(string);
    }

    public GlideRequest loadInteger(Integer integer) {
        return (GlideRequest) super.load(integer);
    }

}
