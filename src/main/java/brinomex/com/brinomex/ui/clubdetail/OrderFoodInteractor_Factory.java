/*
 * Builds OrderFoodInteractor objects: get() takes a ClubRepository from the provider field and
 * hands it to newInstance, which calls the interactor's constructor.
 */
package brinomex.com.brinomex.ui.clubdetail;

import brinomex.com.brinomex.network.repos.ClubRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata

@DaggerGenerated
public final class OrderFoodInteractor_Factory implements Factory<OrderFoodInteractor> {
  /**
   * Read on each get() call, so it must be set beforehand.
   */
  public Provider<ClubRepository> clubRepositoryProvider;

  @Override
  public OrderFoodInteractor get() {
    return newInstance(clubRepositoryProvider.get());
  }

  public static OrderFoodInteractor newInstance(ClubRepository clubRepository) {
    return new OrderFoodInteractor(clubRepository);
  }
}
