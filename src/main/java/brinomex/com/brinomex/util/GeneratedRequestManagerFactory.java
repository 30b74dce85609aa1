/*
 * Supplies Glide's request manager retriever with the factory it calls each time it needs a
 * RequestManager for a lifecycle.
 */
package brinomex.com.brinomex.util;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Generated with the Glide API (see com.bumptech.glide.GeneratedAppGlideModuleImpl): every request
 * manager is a GlideRequests.
 */
public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // Every argument passes through unchanged, so only the returned type differs from a plain
    // RequestManager.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
