/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method lets the
 * container fill the fields of an OrderFoodFragment.
 */
package brinomex.com.brinomex.ui.clubdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderFoodFragment.class
)
@GeneratedEntryPoint
public interface OrderFoodFragment_GeneratedInjector {

  void inject(OrderFoodFragment orderFoodFragment);

}
