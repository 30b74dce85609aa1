package brinomex.com.brinomex.ui.dining.home.register.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = DiningCreateGuestFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = {})
public interface DiningCreateGuestFragment_GeneratedInjector {
  void inject(DiningCreateGuestFragment diningCreateGuestFragment);
}
