/*
 * Assigns the GolfPresenter of a GolfTeeSheetFragment in one static helper. The MembersInjector
 * method throws UnsupportedOperationException instead of injecting.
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
public final class GolfTeeSheetFragment_MembersInjector implements MembersInjector<GolfTeeSheetFragment> {
  @Override
  public void injectMembers(GolfTeeSheetFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  // Writes the field directly, replacing any earlier value, null included.
  public static void injectGolfPresenter(GolfTeeSheetFragment instance,
      GolfPresenter golfPresenter) {
    instance.golfPresenter = golfPresenter;
  }
}
