/*
 * Turns a LibraryRepository into a LibraryInteractor: get() takes the repository from
 * libraryRepositoryProvider, and provideLibraryInteractor hands it to the module INSTANCE and
 * throws NullPointerException if the module returns null.
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.interactor.LibraryInteractor;
import brinomex.com.pdkdomain.repository.library.LibraryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdkDomainModule_ProvideLibraryInteractorFactory implements Factory<LibraryInteractor> {
  public Provider<LibraryRepository> libraryRepositoryProvider;

  @Override
  public LibraryInteractor get() {
    // The provider is queried on every call, and the interactor is obtained from the module again
    // each time.
    return provideLibraryInteractor(libraryRepositoryProvider.get());
  }

  public static LibraryInteractor provideLibraryInteractor(LibraryRepository libraryRepository) {
    return Preconditions.checkNotNullFromProvides(PdkDomainModule.INSTANCE.provideLibraryInteractor(libraryRepository));
  }
}
