/*
 * Gives a DiningOldUpdateFragment its DiningNetworkPresenter through one static setter that
 * assigns the field directly.
 */
package brinomex.com.brinomex.ui.dining.network.fragments;

import brinomex.com.brinomex.ui.dining.network.DiningNetworkPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiningOldUpdateFragment_MembersInjector implements MembersInjector<DiningOldUpdateFragment> {
  // Members are injected only through the static setter below.
  @Override
  public void injectMembers(DiningOldUpdateFragment instance) {
    throw new UnsupportedOperationException();
  }

  // Direct field write: it replaces any earlier presenter, does no null check, and needs the field
  // to be visible from this package.
  public static void injectDiningNetworkPresenter(DiningOldUpdateFragment instance,
      DiningNetworkPresenter diningNetworkPresenter) {
    instance.diningNetworkPresenter = diningNetworkPresenter;
  }
}
