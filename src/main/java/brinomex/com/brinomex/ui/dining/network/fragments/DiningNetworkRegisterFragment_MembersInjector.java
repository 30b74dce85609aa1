/*
 * Injects a DiningNetworkRegisterFragment with a DiningNetworkPresenter and a
 * SharedPreferencesUtil. Each value has its own static setter that assigns the field directly. The
 * setters are independent of each other. A field is only set once its own setter has been called.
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
public final class DiningNetworkRegisterFragment_MembersInjector implements MembersInjector<DiningNetworkRegisterFragment> {
  // Members are injected only through the static setters below.
  @Override
  public void injectMembers(DiningNetworkRegisterFragment instance) {
    throw new UnsupportedOperationException();
  }

  // Replaces the fragment's presenter field with the given value; null is not rejected.
  public static void injectDiningNetworkPresenter(DiningNetworkRegisterFragment instance,
      DiningNetworkPresenter diningNetworkPresenter) {
    instance.diningNetworkPresenter = diningNetworkPresenter;
  }

  // Affects only the preferences field; the presenter field is not touched.
  public static void injectSharedPrefs(DiningNetworkRegisterFragment instance,
      SharedPreferencesUtil sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
