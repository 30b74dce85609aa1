package brinomex.com.brinomex.ui.billing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingStatementsFragment.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BillingStatementsFragment_GeneratedInjector {
  /**
   * Installed in ActivityComponent, so injection uses the hosting activity's component rather than
   * a fragment-level one.
   */
  void inject(BillingStatementsFragment billingStatementsFragment);
}
