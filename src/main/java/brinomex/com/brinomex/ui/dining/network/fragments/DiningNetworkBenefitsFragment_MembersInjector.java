/*
 * Sets the injected DiningNetworkPresenter on a DiningNetworkBenefitsFragment. A static setter
 * assigns the fragment's field directly.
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
public final class DiningNetworkBenefitsFragment_MembersInjector implements MembersInjector<DiningNetworkBenefitsFragment> {
  // Members are injected only through the static setter below.
  @Override
  public void injectMembers(DiningNetworkBenefitsFragment instance) {
    throw new UnsupportedOperationException();
  }

  // Writes the fragment's field directly, so that field must be reachable from this package. The
  // call replaces any earlier presenter and does not reject null.
  public static void injectDiningNetworkPresenter(DiningNetworkBenefitsFragment instance,
      DiningNetworkPresenter diningNetworkPresenter) {
    instance.diningNetworkPresenter = diningNetworkPresenter;
  }
}
