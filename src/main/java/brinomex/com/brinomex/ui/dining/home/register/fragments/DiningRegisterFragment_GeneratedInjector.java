package brinomex.com.brinomex.ui.dining.home.register.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = DiningRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = {})
public interface DiningRegisterFragment_GeneratedInjector {
  void inject(DiningRegisterFragment diningRegisterFragment);
}
