/*
 * Builds a DirectoryPresenter from an interactor, an activity utility and an exception handler.
 * Each one is taken from a public provider field when get runs.
 */
package brinomex.com.brinomex.ui.directory;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.util.CcActivityUtil;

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
public final class DirectoryPresenter_Factory implements Factory<DirectoryPresenter> {
  // No constructor sets these three providers, so callers must assign each one before get, or get
  // throws NullPointerException.
  public Provider<DirectoryInteractor> directoryInteractorProvider;

  public Provider<CcActivityUtil> ccActivityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  @Override
  public DirectoryPresenter get() {
    // Providers are read in constructor argument order, with one get call on each, so every
    // presenter built here triggers its own call to each provider.
    return newInstance(directoryInteractorProvider.get(), ccActivityUtilProvider.get(), exceptionHandlerProvider.get());
  }

  public static DirectoryPresenter newInstance(DirectoryInteractor directoryInteractor,
      CcActivityUtil ccActivityUtil, ExceptionHandler exceptionHandler) {
    return new DirectoryPresenter(directoryInteractor, ccActivityUtil, exceptionHandler);
  }
}
