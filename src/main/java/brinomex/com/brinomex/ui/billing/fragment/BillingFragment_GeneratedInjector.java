/*
 * Declares a Hilt entry point through which the fragment component fills a BillingFragment's
 * injected fields; @InstallIn binds it to FragmentComponent and @OriginatingElement ties it to
 * BillingFragment.
 */
package brinomex.com.brinomex.ui.billing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingFragment_GeneratedInjector {
  /**
   * Installed in FragmentComponent: the fragment component (FragmentC) implements it.
   */
  void inject(BillingFragment billingFragment);
}
