/*
 * Gives a BillingStatementsFragment its BillingPresenter: the static injectBillingPresenter method
 * writes the fragment's non-private field directly, replacing any value it held before, null
 * included, and returns nothing.
 */
package brinomex.com.brinomex.ui.billing.fragment;

import brinomex.com.brinomex.ui.billing.BillingPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillingStatementsFragment_MembersInjector implements MembersInjector<BillingStatementsFragment> {
  @Override
  public void injectMembers(BillingStatementsFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectBillingPresenter(BillingStatementsFragment instance,
      BillingPresenter billingPresenter) {
    instance.billingPresenter = billingPresenter;
  }
}
