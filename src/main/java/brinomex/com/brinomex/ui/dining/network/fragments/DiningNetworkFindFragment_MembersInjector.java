/*
 * Gives a DiningNetworkFindFragment its DiningNetworkPresenter and SharedPreferencesUtil through
 * two independent static setters. Each setter writes one field directly, and they can be called in
 * either order. A field keeps its old value until its own setter runs.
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
public final class DiningNetworkFindFragment_MembersInjector implements MembersInjector<DiningNetworkFindFragment> {
  // Members are injected only through the static setters below.
  @Override
  public void injectMembers(DiningNetworkFindFragment instance) {
    throw new UnsupportedOperationException();
  }

  // Overwrites the fragment's presenter field with the given value, including null.
  public static void injectDiningNetworkPresenter(DiningNetworkFindFragment instance,
      DiningNetworkPresenter diningNetworkPresenter) {
    instance.diningNetworkPresenter = diningNetworkPresenter;
  }

  // Stores the preferences helper exactly as passed, so the fragment uses the caller's instance.
  public static void injectSharedPrefs(DiningNetworkFindFragment instance,
      SharedPreferencesUtil sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
