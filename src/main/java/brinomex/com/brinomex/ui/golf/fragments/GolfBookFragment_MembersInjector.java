/*
 * Fills two fields of a GolfBookFragment, its GolfPresenter and its shared preferences utility,
 * through separate static helpers. injectMembers throws, so neither field is set that way.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import brinomex.com.brinomex.ui.golf.GolfPresenter;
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
public final class GolfBookFragment_MembersInjector implements MembersInjector<GolfBookFragment> {
  @Override
  public void injectMembers(GolfBookFragment instance) {
    // Injection goes through the static helpers below.
    throw new UnsupportedOperationException();
  }

  // This helper and the next write different fields, so the order they are called in does not
  // matter.
  public static void injectGolfPresenter(GolfBookFragment instance, GolfPresenter golfPresenter) {
    instance.golfPresenter = golfPresenter;
  }

  // Overwrites the field with the given instance, null included.
  public static void injectSharedPreferencesUtil(GolfBookFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
