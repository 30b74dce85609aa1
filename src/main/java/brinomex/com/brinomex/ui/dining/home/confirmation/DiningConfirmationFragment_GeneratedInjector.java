/*
 * Hilt entry point installed in the fragment component, through which the component injects
 * dependencies into a DiningConfirmationFragment via inject.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
  topLevelClass = DiningConfirmationFragment.class
)
@GeneratedEntryPoint
public interface DiningConfirmationFragment_GeneratedInjector {
  void inject(DiningConfirmationFragment diningConfirmationFragment);
}
