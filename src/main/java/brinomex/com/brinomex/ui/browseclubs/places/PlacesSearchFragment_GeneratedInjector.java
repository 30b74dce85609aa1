/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements inject to
 * fill the injected fields of a PlacesSearchFragment.
 */
package brinomex.com.brinomex.ui.browseclubs.places;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlacesSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlacesSearchFragment_GeneratedInjector {
  void inject(PlacesSearchFragment placesSearchFragment);
}
