/*
 * Assigns the dining confirmation presenter to a DiningConfirmationFragment: injectMembers takes
 * one presenter from the provider field and the static setter writes it straight into the
 * fragment's field.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DiningConfirmationFragment_MembersInjector implements MembersInjector<DiningConfirmationFragment> {
  public Provider<DiningConfirmationPresenter> diningConfirmationPresenterProvider;

  @Override
  public void injectMembers(DiningConfirmationFragment instance) {
    injectDiningConfirmationPresenter(instance, diningConfirmationPresenterProvider.get());
  }

  /**
   * Being static, it can set the field from a presenter the caller already holds, with no provider
   * involved.
   */
  public static void injectDiningConfirmationPresenter(DiningConfirmationFragment instance,
      DiningConfirmationPresenter diningConfirmationPresenter) {
    instance.diningConfirmationPresenter = diningConfirmationPresenter;
  }
}
