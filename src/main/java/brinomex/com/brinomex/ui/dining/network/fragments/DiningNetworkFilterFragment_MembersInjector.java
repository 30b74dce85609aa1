/*
 * Injects a DiningNetworkFilterFragment with a DiningNetworkPresenter and a SharedPreferencesUtil.
 * Each has its own static setter, and each setter writes one field directly. The two setters do
 * not depend on each other, so either order works. A field the caller skips stays at its previous
 * value.
 */
package brinomex.com.brinomex.ui.dining.network.fragments;

import brinomex.com.brinomex.ui.dining.network.DiningNetworkPresenter;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiningNetworkFilterFragment_MembersInjector implements MembersInjector<DiningNetworkFilterFragment> {
  // Members are injected only through the static setters below.
  @Override
  public void injectMembers(DiningNetworkFilterFragment instance) {
    throw new UnsupportedOperationException();
  }

  // Direct assignment to the fragment's presenter field; it replaces any earlier presenter and
  // accepts null.
  public static void injectDiningNetworkPresenter(DiningNetworkFilterFragment instance,
      DiningNetworkPresenter diningNetworkPresenter) {
    instance.diningNetworkPresenter = diningNetworkPresenter;
  }

  // Sets only the preferences field, so the presenter field is left unchanged.
  public static void injectSharedPrefs(DiningNetworkFilterFragment instance,
      SharedPreferencesUtil sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
