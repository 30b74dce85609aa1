/*
 * Builds ClubDetailPresenter objects: get() asks the three provider fields for a
 * ClubDetailInteractor, a CcActivityUtil and an ExceptionHandler, in that order, and hands them to
 * newInstance, which passes them unchanged to the presenter's constructor.
 */
package brinomex.com.brinomex.ui.clubdetail;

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
public final class ClubDetailPresenter_Factory implements Factory<ClubDetailPresenter> {
  public Provider<ClubDetailInteractor> interactorProvider;

  public Provider<CcActivityUtil> activityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  @Override
  public ClubDetailPresenter get() {
    return newInstance(interactorProvider.get(), activityUtilProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Can be called directly with ready instances when no providers are at hand.
   */
  public static ClubDetailPresenter newInstance(ClubDetailInteractor interactor,
      CcActivityUtil activityUtil, ExceptionHandler exceptionHandler) {
    return new ClubDetailPresenter(interactor, activityUtil, exceptionHandler);
  }
}
