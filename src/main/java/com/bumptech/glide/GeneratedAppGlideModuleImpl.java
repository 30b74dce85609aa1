/*
 * Forwards each configuration hook Glide calls to one MyGlideApp instance made at construction, so
 * the app module's options, registrations and manifest setting take effect. It also reports an
 * empty exclusion set and supplies the request-manager factory.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import brinomex.com.brinomex.util.GeneratedRequestManagerFactory;
import brinomex.com.brinomex.util.MyGlideApp;
import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule (util/MyGlideApp): Glide
 * finds this class by name, applies the module and builds its request managers as GlideRequests
 * (so GlideApp.with can cast them).
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyGlideApp appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyGlideApp();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means Glide skips no module when it assembles its modules.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Each call builds a new factory, which Glide uses to create the request managers it hands
    // out.
    return new GeneratedRequestManagerFactory();
  }
}
