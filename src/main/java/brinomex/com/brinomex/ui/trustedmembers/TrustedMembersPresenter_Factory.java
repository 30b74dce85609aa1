/*
 * Builds TrustedMembersPresenter instances for Dagger. get pulls the interactor, the activity
 * helper and the exception handler from their providers and passes them to newInstance, which
 * calls the constructor.
 */
package brinomex.com.brinomex.ui.trustedmembers;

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
public final class TrustedMembersPresenter_Factory implements Factory<TrustedMembersPresenter> {
  /**
   * All three providers must be assigned before get runs, because get dereferences each one.
   */
  public Provider<TrustedMembersInteractor> interactorProvider;

  public Provider<CcActivityUtil> activityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  @Override
  public TrustedMembersPresenter get() {
    return newInstance(interactorProvider.get(), activityUtilProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Lets a caller build a presenter from ready instances without going through providers.
   */
  public static TrustedMembersPresenter newInstance(TrustedMembersInteractor interactor,
      CcActivityUtil activityUtil, ExceptionHandler exceptionHandler) {
    return new TrustedMembersPresenter(interactor, activityUtil, exceptionHandler);
  }
}
