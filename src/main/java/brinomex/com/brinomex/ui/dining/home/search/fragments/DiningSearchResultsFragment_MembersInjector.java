/*
 * Gives a DiningSearchResultsFragment its search presenter and its shared preferences helper from
 * two public provider fields. injectMembers asks each provider once, in field order, and hands
 * each value to a static setter that assigns the fragment field. Both provider fields must be
 * assigned before injectMembers is called.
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
public final class DiningSearchResultsFragment_MembersInjector implements MembersInjector<DiningSearchResultsFragment> {
  public Provider<DiningSearchPresenter> diningSearchPresenterProvider;

  public Provider<SharedPreferencesUtil> sharedPrefsProvider;

  @Override
  public void injectMembers(DiningSearchResultsFragment instance) {
    // If the presenter provider throws, sharedPrefs is left unchanged.
    injectDiningSearchPresenter(instance, diningSearchPresenterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectDiningSearchPresenter(DiningSearchResultsFragment instance,
      DiningSearchPresenter diningSearchPresenter) {
    // Stores the argument as is, including null.
    instance.diningSearchPresenter = diningSearchPresenter;
  }

  public static void injectSharedPrefs(DiningSearchResultsFragment instance,
      SharedPreferencesUtil sharedPrefs) {
    // Replaces any earlier value on each call.
    instance.sharedPrefs = sharedPrefs;
  }
}
