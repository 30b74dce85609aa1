/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements inject to
 * fill the injected fields of a BrowseFilterFragment.
 */
package brinomex.com.brinomex.ui.browseclubs.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowseFilterFragment_GeneratedInjector {
  void inject(BrowseFilterFragment browseFilterFragment);
}
