/*
 * Assembles a CloudNodesInteractor from two repositories: get() pulls a CloudNodesRepository and
 * an OrganizationsRepository from their providers and passes both, in that order, to the module
 * INSTANCE through provideCloudNodesInteractor. Both provider fields must be set before get() is
 * called.
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.interactor.CloudNodesInteractor;
import brinomex.com.pdkdomain.repository.cloudnodes.CloudNodesRepository;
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
public final class PdkDomainModule_ProvideCloudNodesInteractorFactory implements Factory<CloudNodesInteractor> {
  public Provider<CloudNodesRepository> cloudNodesRepositoryProvider;

  public Provider<OrganizationsRepository> organizationsRepositoryProvider;

  @Override
  public CloudNodesInteractor get() {
    // Java evaluates arguments left to right, so the cloud nodes repository is requested before
    // the organizations repository.
    return provideCloudNodesInteractor(cloudNodesRepositoryProvider.get(), organizationsRepositoryProvider.get());
  }

  public static CloudNodesInteractor provideCloudNodesInteractor(CloudNodesRepository cloudNodesRepository,
      OrganizationsRepository organizationsRepository) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PdkDomainModule.INSTANCE.provideCloudNodesInteractor(cloudNodesRepository, organizationsRepository));
  }
}
