/*
 * Supplies a GolfTeeSheetListFragment with its GolfPresenter by direct field assignment.
 * injectMembers throws UnsupportedOperationException, leaving the static helper as the working
 * route.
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
public final class GolfTeeSheetListFragment_MembersInjector implements MembersInjector<GolfTeeSheetListFragment> {
  @Override
  public void injectMembers(GolfTeeSheetListFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  // The golfPresenter field must be reachable from this package, and repeated calls overwrite it.
  public static void injectGolfPresenter(GolfTeeSheetListFragment instance,
      GolfPresenter golfPresenter) {
    instance.golfPresenter = golfPresenter;
  }
}
