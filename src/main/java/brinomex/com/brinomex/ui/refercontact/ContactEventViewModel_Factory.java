/*
 * Supplies ContactEventViewModel objects. The constructor, or the static create, stores a club
 * repository provider and a shared-preferences provider. Each get call then draws one value from
 * each provider and hands both to newInstance, which builds the view model.
 */
package brinomex.com.brinomex.ui.refercontact;

import brinomex.com.brinomex.network.repos.interfaces.IClubRepository;
import brinomex.com.brinomex.util.ISharedPreferencesUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactEventViewModel_Factory implements Factory<ContactEventViewModel> {
  // Fixed at construction. The factory keeps providers rather than values, so every get asks them
  // again.
  private final Provider<IClubRepository> clubRepositoryProvider;

  private final Provider<ISharedPreferencesUtil> sharedPrefsUtilProvider;

  public ContactEventViewModel_Factory(Provider<IClubRepository> clubRepositoryProvider,
      Provider<ISharedPreferencesUtil> sharedPrefsUtilProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.sharedPrefsUtilProvider = sharedPrefsUtilProvider;
  }

  @Override
  public ContactEventViewModel get() {
    // The club repository is fetched before the shared-preferences helper because arguments
    // evaluate left to right. Two get calls yield two distinct view models, since newInstance
    // always uses new.
    return newInstance(clubRepositoryProvider.get(), sharedPrefsUtilProvider.get());
  }

  // Static path that is equivalent to calling the constructor with the same two providers. It adds
  // no checks or caching.
  public static ContactEventViewModel_Factory create(
      Provider<IClubRepository> clubRepositoryProvider,
      Provider<ISharedPreferencesUtil> sharedPrefsUtilProvider) {
    return new ContactEventViewModel_Factory(clubRepositoryProvider, sharedPrefsUtilProvider);
  }

  public static ContactEventViewModel newInstance(IClubRepository clubRepository,
      ISharedPreferencesUtil sharedPrefsUtil) {
    return new ContactEventViewModel(clubRepository, sharedPrefsUtil);
  }
}
