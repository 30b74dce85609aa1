/*
 * Gives a DiningRegisterFragment its presenter and its shared preferences helper, taken from two
 * public provider fields. injectMembers calls get() on each provider once and passes the result to
 * a static setter that assigns the fragment field. Both provider fields must be set before
 * injectMembers runs.
 */
package brinomex.com.brinomex.ui.dining.home.register.fragments;

import brinomex.com.brinomex.ui.dining.home.register.DiningRegisterPresenter;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiningRegisterFragment_MembersInjector implements MembersInjector<DiningRegisterFragment> {
  public Provider<DiningRegisterPresenter> diningRegisterPresenterProvider;

  public Provider<SharedPreferencesUtil> sharedPrefsProvider;

  @Override
  public void injectMembers(DiningRegisterFragment instance) {
    // The presenter is set first, so if the presenter provider throws, sharedPrefs keeps its old
    // value.
    injectDiningRegisterPresenter(instance, diningRegisterPresenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectDiningRegisterPresenter(DiningRegisterFragment instance,
      DiningRegisterPresenter diningRegisterPresenter) {
    // The field is written directly; a null argument is stored as is.
    instance.diningRegisterPresenter = diningRegisterPresenter;
  }

  public static void injectSharedPrefs(DiningRegisterFragment instance,
      SharedPreferencesUtil sharedPrefs) {
    // Replaces any earlier helper on each call.
    instance.sharedPrefs = sharedPrefs;
  }
}
