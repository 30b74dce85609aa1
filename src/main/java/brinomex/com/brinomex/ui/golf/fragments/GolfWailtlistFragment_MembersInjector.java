/*
 * Assigns the golfPresenter field of a GolfWailtlistFragment through the static
 * injectGolfPresenter helper, which injectMembers never reaches.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import brinomex.com.brinomex.ui.golf.GolfPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GolfWailtlistFragment_MembersInjector implements MembersInjector<GolfWailtlistFragment> {
  @Override
  public void injectMembers(GolfWailtlistFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  /**
   * The presenter is stored exactly as passed, with no check, so whatever the caller supplies
   * becomes the fragment's presenter, null included.
   */
  public static void injectGolfPresenter(GolfWailtlistFragment instance,
      GolfPresenter golfPresenter) {
    instance.golfPresenter = golfPresenter;
  }
}
