/*
 * Sets the golfPresenter field of a GolfTeeSheetNetworkFragment through the static
 * injectGolfPresenter helper, which writes the field directly. The instance-level injectMembers
 * entry point throws for every instance, so injection only works when callers use the helper.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import brinomex.com.brinomex.ui.golf.GolfPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GolfTeeSheetNetworkFragment_MembersInjector implements MembersInjector<GolfTeeSheetNetworkFragment> {
  @Override
  public void injectMembers(GolfTeeSheetNetworkFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  public static void injectGolfPresenter(GolfTeeSheetNetworkFragment instance,
      GolfPresenter golfPresenter) {
    instance.golfPresenter = golfPresenter;
  }
}
