/*
 * Gives a DiningSearchFormFragment its search presenter and its shared preferences helper, taken
 * from two public provider fields. injectMembers calls get() on each provider once and passes each
 * result to a static setter that writes the fragment field. Both provider fields must be set
 * before injectMembers runs.
 */
package brinomex.com.brinomex.ui.dining.home.search.fragments;

import brinomex.com.brinomex.ui.dining.home.search.DiningSearchPresenter;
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
public final class DiningSearchFormFragment_MembersInjector implements MembersInjector<DiningSearchFormFragment> {
  public Provider<DiningSearchPresenter> diningSearchPresenterProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public void injectMembers(DiningSearchFormFragment instance) {
    // The presenter is assigned before the preferences helper; a repeat call replaces both.
    injectDiningSearchPresenter(instance, diningSearchPresenterProvider.get());
    injectSharedPreferencesUtil(instance, sharedPreferencesUtilProvider.get());
  }

  public static void injectDiningSearchPresenter(DiningSearchFormFragment instance,
      DiningSearchPresenter diningSearchPresenter) {
    // Direct assignment, so a null presenter is stored without a check.
    instance.diningSearchPresenter = diningSearchPresenter;
  }

  public static void injectSharedPreferencesUtil(DiningSearchFormFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    // Overwrites any helper set earlier.
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
