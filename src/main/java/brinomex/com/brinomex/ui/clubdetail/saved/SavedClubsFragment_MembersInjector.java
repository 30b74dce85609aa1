/*
 * Sets the saved-clubs presenter on a SavedClubsFragment: injectMembers pulls one presenter from
 * the provider field and hands it to the static setter, which writes the fragment's field
 * directly.
 */
package brinomex.com.brinomex.ui.clubdetail.saved;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SavedClubsFragment_MembersInjector implements MembersInjector<SavedClubsFragment> {
  /**
   * Must be assigned before injectMembers runs, otherwise the get() call on it throws
   * NullPointerException.
   */
  public Provider<SavedClubsPresenter> presenterProvider;

  @Override
  public void injectMembers(SavedClubsFragment instance) {
    injectSavedClubsPresenter(instance, presenterProvider.get());
  }

  public static void injectSavedClubsPresenter(SavedClubsFragment instance,
      SavedClubsPresenter savedClubsPresenter) {
    instance.savedClubsPresenter = savedClubsPresenter;
  }
}
