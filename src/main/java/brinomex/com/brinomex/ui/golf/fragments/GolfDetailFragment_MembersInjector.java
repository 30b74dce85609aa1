/*
 * Injects a GolfPresenter and a shared preferences utility into a GolfDetailFragment, with one
 * static helper per field. injectMembers throws UnsupportedOperationException.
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
public final class GolfDetailFragment_MembersInjector implements MembersInjector<GolfDetailFragment> {
  @Override
  public void injectMembers(GolfDetailFragment instance) {
    // Injection goes through the static helpers below.
    throw new UnsupportedOperationException();
  }

  // Touches only golfPresenter, so calling it before or after the other helper gives the same
  // result.
  public static void injectGolfPresenter(GolfDetailFragment instance, GolfPresenter golfPresenter) {
    instance.golfPresenter = golfPresenter;
  }

  // Writes sharedPreferencesUtil directly, so the field needs package or wider access for this
  // class to reach it.
  public static void injectSharedPreferencesUtil(GolfDetailFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
