/*
 * Writes a ClubDetailPresenter and a SharedPreferencesUtil directly into the fields of a given
 * ClubDetailFragment, one static setter per field, with no checks on the values passed.
 */
package brinomex.com.brinomex.ui.clubdetail;

import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata

@DaggerGenerated
public final class ClubDetailFragment_MembersInjector implements MembersInjector<ClubDetailFragment> {

  // Fields are assigned through the static setters below.
  @Override
  public void injectMembers(ClubDetailFragment instance) {
  }

  /**
   * Replaces whatever presenter the fragment currently holds, if any.
   */
  public static void setClubDetailPresenter(ClubDetailFragment instance,
      ClubDetailPresenter clubDetailPresenter) {
    instance.clubDetailPresenter = clubDetailPresenter;
  }

  public static void setPrefs(ClubDetailFragment instance, SharedPreferencesUtil prefs) {
    instance.prefs = prefs;
  }
}
