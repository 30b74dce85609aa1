/*
 * Writes a GolfConnectPresenter and a SharedPreferencesUtil straight into the fields of a given
 * GolfConnectFragment, one static setter per field, with no checks on the values.
 */
package brinomex.com.brinomex.ui.clubdetail;

import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata

@DaggerGenerated
public final class GolfConnectFragment_MembersInjector implements MembersInjector<GolfConnectFragment> {

  // Fields are assigned through the static setters below.
  @Override
  public void injectMembers(GolfConnectFragment instance) {
  }

  /**
   * Stores the GolfConnectPresenter in the fragment's golfLockerPresenter field, replacing any
   * earlier one.
   */
  public static void setGolfLockerPresenter(GolfConnectFragment instance,
      GolfConnectPresenter golfLockerPresenter) {
    instance.golfLockerPresenter = golfLockerPresenter;
  }

  public static void setSharedPreferencesUtil(GolfConnectFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
