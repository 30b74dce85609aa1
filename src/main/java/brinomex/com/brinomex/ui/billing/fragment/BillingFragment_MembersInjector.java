/*
 * Sets the injected fields of a BillingFragment: each static method writes one field straight into
 * the instance, so those fields cannot be private, and the two calls may run in either order
 * because neither reads the other's field.
 */
package brinomex.com.brinomex.ui.billing.fragment;

import brinomex.com.brinomex.ui.billing.BillingPresenter;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  @Override
  public void injectMembers(BillingFragment instance) {
    // Fields are set through the static inject methods.
  }

  /**
   * Overwrites whatever the field held before; a null argument is stored as given.
   */
  public static void injectSharedPreferencesUtil(BillingFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }

  public static void injectBillingPresenter(BillingFragment instance,
      BillingPresenter billingPresenter) {
    instance.billingPresenter = billingPresenter;
  }
}
