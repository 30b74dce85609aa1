/*
 * Assigns the upcoming presenter dependency to a MemberPerksFragment by writing its field
 * directly.
 */
package brinomex.com.brinomex.ui.upcoming;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MemberPerksFragment_MembersInjector implements MembersInjector<MemberPerksFragment> {
  @Override
  public void injectMembers(MemberPerksFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Overwrites any presenter already set; the field must be visible to this package for the direct
   * write to compile.
   */
  public static void injectUpcomingPresenter(MemberPerksFragment instance,
      UpcomingPresenter upcomingPresenter) {
    instance.upcomingPresenter = upcomingPresenter;
  }
}
