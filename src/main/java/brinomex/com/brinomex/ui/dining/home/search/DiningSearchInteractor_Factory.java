/*
 * Builds DiningSearchInteractor objects around a DiningRepository. get() takes one repository from
 * repositoryProvider, which must be assigned first, and passes it to newInstance, which calls the
 * constructor.
 */
package brinomex.com.brinomex.ui.dining.home.search;

import brinomex.com.brinomex.network.repos.DiningRepository;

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
public final class DiningSearchInteractor_Factory implements Factory<DiningSearchInteractor> {
  public Provider<DiningRepository> repositoryProvider;

  @Override
  public DiningSearchInteractor get() {
    // Each call builds a new interactor; whether they share one repository depends on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static DiningSearchInteractor newInstance(DiningRepository repository) {
    return new DiningSearchInteractor(repository);
  }
}
