package brinomex.com.brinomex.ui.billing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingFragment.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BillingFragment_GeneratedInjector {
  /**
   * Installed in ActivityComponent, so the fragment gets activity-level bindings, not
   * fragment-scoped ones.
   */
  void inject(BillingFragment billingFragment);
}
