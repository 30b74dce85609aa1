/*
 * Assembles a DevicesInteractor from three repositories: get() reads the devices, cloud nodes and
 * organizations repositories from their providers and hands them in that order to
 * provideDevicesInteractor, which calls the module INSTANCE and rejects null. All three provider
 * fields must be set before get().
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.interactor.DevicesInteractor;
import brinomex.com.pdkdomain.repository.cloudnodes.CloudNodesRepository;
import brinomex.com.pdkdomain.repository.devices.DevicesRepository;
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
public final class PdkDomainModule_ProvideDevicesInteractorFactory implements Factory<DevicesInteractor> {
  public Provider<DevicesRepository> devicesRepositoryProvider;

  public Provider<CloudNodesRepository> cloudNodesRepositoryProvider;

  public Provider<OrganizationsRepository> organizationsRepositoryProvider;

  @Override
  public DevicesInteractor get() {
    // Arguments are evaluated left to right, so the providers are queried devices first, then
    // cloud nodes, then organizations; an exception from an earlier provider stops the later ones
    // from being asked.
    return provideDevicesInteractor(devicesRepositoryProvider.get(), cloudNodesRepositoryProvider.get(), organizationsRepositoryProvider.get());
  }

  public static DevicesInteractor provideDevicesInteractor(DevicesRepository devicesRepository,
      CloudNodesRepository cloudNodesRepository, OrganizationsRepository organizationsRepository) {
    return Preconditions.checkNotNullFromProvides(PdkDomainModule.INSTANCE.provideDevicesInteractor(devicesRepository, cloudNodesRepository, organizationsRepository));
  }
}
