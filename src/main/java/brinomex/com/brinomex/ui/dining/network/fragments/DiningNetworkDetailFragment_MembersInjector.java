/*
 * Supplies a DiningNetworkDetailFragment with its DiningNetworkPresenter through one static setter
 * that writes the fragment's field directly.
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
public final class DiningNetworkDetailFragment_MembersInjector implements MembersInjector<DiningNetworkDetailFragment> {
  // Members are injected only through the static setter below.
  @Override
  public void injectMembers(DiningNetworkDetailFragment instance) {
    throw new UnsupportedOperationException();
  }

  // The field is assigned directly, so it must be visible from this package. Any earlier value is
  // replaced, and null is not rejected.
  public static void injectDiningNetworkPresenter(DiningNetworkDetailFragment instance,
      DiningNetworkPresenter diningNetworkPresenter) {
    instance.diningNetworkPresenter = diningNetworkPresenter;
  }
}
