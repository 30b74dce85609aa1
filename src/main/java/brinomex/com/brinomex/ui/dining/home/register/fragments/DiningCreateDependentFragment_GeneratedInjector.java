package brinomex.com.brinomex.ui.dining.home.register.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = DiningCreateDependentFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = {})
public interface DiningCreateDependentFragment_GeneratedInjector {
  void inject(DiningCreateDependentFragment diningCreateDependentFragment);
}
