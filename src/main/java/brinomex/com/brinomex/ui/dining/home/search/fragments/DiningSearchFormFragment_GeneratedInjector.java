package brinomex.com.brinomex.ui.dining.home.search.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = DiningSearchFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = {})
public interface DiningSearchFormFragment_GeneratedInjector {
  void inject(DiningSearchFormFragment diningSearchFormFragment);
}
