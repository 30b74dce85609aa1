/*
 * Builds a CcActivityUtil for an Activity: get() asks activityProvider for the Activity and routes
 * it through the static providesCcActivityUtil, which calls providesCCActivityUtil on the module's
 * INSTANCE.
 */
package brinomex.com.brinomex.di;

import android.app.Activity;

import brinomex.com.brinomex.util.CcActivityUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrinoMexActivityModule_ProvidesCCActivityUtilFactory implements Factory<CcActivityUtil> {
  public Provider<Activity> activityProvider;

  @Override
  public CcActivityUtil get() {
    return providesCcActivityUtil(activityProvider.get());
  }

  public static CcActivityUtil providesCcActivityUtil(Activity activity) {
    // A null from the module throws NullPointerException here rather than reaching the field being
    // injected.
    return Preconditions.checkNotNullFromProvides(BrinoMexActivityModule.INSTANCE.providesCCActivityUtil(activity));
  }
}
