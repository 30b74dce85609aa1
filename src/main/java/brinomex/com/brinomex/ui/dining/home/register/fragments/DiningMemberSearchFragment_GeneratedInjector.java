package brinomex.com.brinomex.ui.dining.home.register.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = DiningMemberSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = {})
public interface DiningMemberSearchFragment_GeneratedInjector {
  void inject(DiningMemberSearchFragment diningMemberSearchFragment);
}
