/*
 * Creates ProfileViewModel instances from four providers. get fetches a login repository, a member
 * repository, a shared-preferences helper and a credentials interactor. It then passes them, in
 * that order, to newInstance, which calls the constructor.
 */
package brinomex.com.brinomex.ui.profile;

import brinomex.com.brinomex.network.repos.interfaces.ILoginRepository;
import brinomex.com.brinomex.network.repos.interfaces.IMemberRepository;
import brinomex.com.brinomex.util.ISharedPreferencesUtil;
import brinomex.com.pdkdomain.interactor.CredentialsInteractor;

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
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // The four provider fields are public and no constructor sets them. Each must be assigned before
  // get is called, or dereferencing it throws.
  public Provider<ILoginRepository> loginRepositoryProvider;

  public Provider<IMemberRepository> memberRepositoryProvider;

  public Provider<ISharedPreferencesUtil> sharedPrefsUtilProvider;

  public Provider<CredentialsInteractor> interactorProvider;

  @Override
  public ProfileViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in declared order. Each
    // call builds a new view model because newInstance always uses new.
    return newInstance(loginRepositoryProvider.get(), memberRepositoryProvider.get(), sharedPrefsUtilProvider.get(), interactorProvider.get());
  }

  public static ProfileViewModel newInstance(ILoginRepository loginRepository,
      IMemberRepository memberRepository, ISharedPreferencesUtil sharedPrefsUtil,
      CredentialsInteractor interactor) {
    return new ProfileViewModel(loginRepository, memberRepository, sharedPrefsUtil, interactor);
  }
}
