/*
 * Turns an OrganizationsRepository into an OrganizationsInteractor: get() reads the repository
 * from organizationsRepositoryProvider, and provideOrganizationInteractor passes it to the module
 * INSTANCE and refuses a null result.
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.interactor.OrganizationsInteractor;
import brinomex.com.pdkdomain.repository.organizations.OrganizationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdkDomainModule_ProvideOrganizationInteractorFactory implements Factory<OrganizationsInteractor> {
  /**
   * Must be assigned before get(); it is the only input this factory has.
   */
  public Provider<OrganizationsRepository> organizationsRepositoryProvider;

  @Override
  public OrganizationsInteractor get() {
    return provideOrganizationInteractor(organizationsRepositoryProvider.get());
  }

  /**
   * Can be called directly with a repository in hand, bypassing the provider field.
   */
  public static OrganizationsInteractor provideOrganizationInteractor(OrganizationsRepository organizationsRepository) {
    return Preconditions.checkNotNullFromProvides(PdkDomainModule.INSTANCE.provideOrganizationInteractor(organizationsRepository));
  }
}
