/*
 * Supplies a DiningOldRegisterFragment with its DiningNetworkPresenter. A single static setter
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
public final class DiningOldRegisterFragment_MembersInjector implements MembersInjector<DiningOldRegisterFragment> {
  // Members are injected only through the static setter below.
  @Override
  public void injectMembers(DiningOldRegisterFragment instance) {
    throw new UnsupportedOperationException();
  }

  // Writes the field directly, so the field must be reachable from this package. The call
  // overwrites any previous presenter and accepts null.
  public static void injectDiningNetworkPresenter(DiningOldRegisterFragment instance,
      DiningNetworkPresenter diningNetworkPresenter) {
    instance.diningNetworkPresenter = diningNetworkPresenter;
  }
}
