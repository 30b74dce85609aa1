/*
 * Builds a LibraryRepository from an IPDKLibrary: get() takes the library from libraryProvider,
 * and provideLibraryRepository passes it to the module INSTANCE and throws NullPointerException if
 * that returns null.
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.IPDKLibrary;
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
public final class PdkRepositoryModule_ProvideLibraryRepositoryFactory implements Factory<LibraryRepository> {
  public Provider<IPDKLibrary> libraryProvider;

  @Override
  public LibraryRepository get() {
    // Nothing is cached here: every call queries libraryProvider and the module again.
    return provideLibraryRepository(libraryProvider.get());
  }

  public static LibraryRepository provideLibraryRepository(IPDKLibrary library) {
    return Preconditions.checkNotNullFromProvides(PdkRepositoryModule.INSTANCE.provideLibraryRepository(library));
  }
}
