/*
 * Wraps a CredentialsRepository in a CredentialsInteractor: get() fetches the repository from
 * credentialsRepositoryProvider, and provideCredentialsInteractor passes it to the module INSTANCE
 * and refuses a null result.
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.interactor.CredentialsInteractor;
import brinomex.com.pdkdomain.repository.credentials.CredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdkDomainModule_ProvideCredentialsInteractorFactory implements Factory<CredentialsInteractor> {
  /**
   * If this is left unassigned, get() fails with NullPointerException before the module is
   * reached.
   */
  public Provider<CredentialsRepository> credentialsRepositoryProvider;

  @Override
  public CredentialsInteractor get() {
    return provideCredentialsInteractor(credentialsRepositoryProvider.get());
  }

  /**
   * Usable without a factory instance when the repository is already at hand.
   */
  public static CredentialsInteractor provideCredentialsInteractor(CredentialsRepository credentialsRepository) {
    return Preconditions.checkNotNullFromProvides(PdkDomainModule.INSTANCE.provideCredentialsInteractor(credentialsRepository));
  }
}
