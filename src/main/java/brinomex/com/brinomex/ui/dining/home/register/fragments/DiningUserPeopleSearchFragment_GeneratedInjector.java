package brinomex.com.brinomex.ui.dining.home.register.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = DiningUserPeopleSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = {})
public interface DiningUserPeopleSearchFragment_GeneratedInjector {
  void inject(DiningUserPeopleSearchFragment diningUserPeopleSearchFragment);
}
