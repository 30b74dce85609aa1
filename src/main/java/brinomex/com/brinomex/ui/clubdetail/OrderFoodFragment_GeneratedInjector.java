package brinomex.com.brinomex.ui.clubdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects an OrderFoodFragment instance.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface OrderFoodFragment_GeneratedInjector {

  void inject(OrderFoodFragment orderFoodFragment);

}
