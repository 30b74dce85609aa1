/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements inject to
 * fill the injected fields of a BrowseFragment.
 */
package brinomex.com.brinomex.ui.browseclubs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowseFragment_GeneratedInjector {
  void inject(BrowseFragment browseFragment);
}
