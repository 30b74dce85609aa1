/*
 * Builds SavedClubsPresenter objects from three dependencies: get() draws an interactor, a
 * CcActivityUtil and an ExceptionHandler from its provider fields and forwards them, in that
 * order, through newInstance to the constructor.
 */
package brinomex.com.brinomex.ui.clubdetail.saved;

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
public final class SavedClubsPresenter_Factory implements Factory<SavedClubsPresenter> {
  public Provider<SavedClubsInteractor> interactorProvider;

  public Provider<CcActivityUtil> utilProvider;

  public Provider<ExceptionHandler> handlerProvider;

  /**
   * All three provider fields must be set first; they are queried again on every call, so whether
   * instances are shared between calls depends on those providers.
   */
  @Override
  public SavedClubsPresenter get() {
    return newInstance(interactorProvider.get(), utilProvider.get(), handlerProvider.get());
  }

  public static SavedClubsPresenter newInstance(SavedClubsInteractor interactor,
      CcActivityUtil util, ExceptionHandler handler) {
    return new SavedClubsPresenter(interactor, util, handler);
  }
}
