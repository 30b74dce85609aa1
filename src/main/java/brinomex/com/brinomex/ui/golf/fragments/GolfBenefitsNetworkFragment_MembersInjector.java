/*
 * Sets the GolfPresenter on a GolfBenefitsNetworkFragment. Only the static helper does any work,
 * since injectMembers throws UnsupportedOperationException on every call.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import brinomex.com.brinomex.ui.golf.GolfPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GolfBenefitsNetworkFragment_MembersInjector implements MembersInjector<GolfBenefitsNetworkFragment> {
  @Override
  public void injectMembers(GolfBenefitsNetworkFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  // A plain assignment with no null check, so the fragment holds whatever reference is passed in.
  public static void injectGolfPresenter(GolfBenefitsNetworkFragment instance,
      GolfPresenter golfPresenter) {
    instance.golfPresenter = golfPresenter;
  }
}
