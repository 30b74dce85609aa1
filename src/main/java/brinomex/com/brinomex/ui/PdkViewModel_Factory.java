/*
 * Creates PdkViewModel instances for Dagger. get() pulls a SharedPreferencesUtil, a
 * LibraryInteractor and a CredentialsInteractor from its three provider fields and passes them to
 * newInstance, which calls the constructor in that same argument order.
 */
package brinomex.com.brinomex.ui;

import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.pdkdomain.interactor.CredentialsInteractor;
import brinomex.com.pdkdomain.interactor.LibraryInteractor;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdkViewModel_Factory implements Factory<PdkViewModel> {
  // No constructor sets these public fields, so they start null; all three must be assigned before
  // get(), which otherwise throws NullPointerException.
  public Provider<SharedPreferencesUtil> utilProvider;

  public Provider<LibraryInteractor> libraryInteractorProvider;

  public Provider<CredentialsInteractor> credentialsInteractorProvider;

  @Override
  public PdkViewModel get() {
    return newInstance(utilProvider.get(), libraryInteractorProvider.get(), credentialsInteractorProvider.get());
  }

  public static PdkViewModel newInstance(SharedPreferencesUtil util,
      LibraryInteractor libraryInteractor, CredentialsInteractor credentialsInteractor) {
    return new PdkViewModel(util, libraryInteractor, credentialsInteractor);
  }
}
