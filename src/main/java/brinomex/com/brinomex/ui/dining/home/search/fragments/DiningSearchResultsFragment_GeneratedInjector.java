package brinomex.com.brinomex.ui.dining.home.search.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * @generated
 */
@OriginatingElement(
    topLevelClass = DiningSearchResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = {})
public interface DiningSearchResultsFragment_GeneratedInjector {
  void inject(DiningSearchResultsFragment diningSearchResultsFragment);
}
