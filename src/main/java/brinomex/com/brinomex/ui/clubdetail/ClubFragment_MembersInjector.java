/*
 * Assigns a BrowsePresenter, taken from the browseclubs package, and a SharedPreferencesUtil to
 * the matching fields of a ClubFragment, one static setter per field.
 */
package brinomex.com.brinomex.ui.clubdetail;

import brinomex.com.brinomex.ui.browseclubs.BrowsePresenter;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata

@DaggerGenerated
public final class ClubFragment_MembersInjector implements MembersInjector<ClubFragment> {

  // Fields are assigned through the static setters below.
  @Override
  public void injectMembers(ClubFragment instance) {
  }

  /**
   * ClubFragment holds the browse screen's presenter type rather than one from this package.
   */
  public static void setBrowsePresenter(ClubFragment instance, BrowsePresenter browsePresenter) {
    instance.browsePresenter = browsePresenter;
  }

  public static void setSharedPreferencesUtil(ClubFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
