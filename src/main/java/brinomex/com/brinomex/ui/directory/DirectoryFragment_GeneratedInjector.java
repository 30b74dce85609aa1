/*
 * Declares a Hilt entry point installed in FragmentComponent. Its one method lets that component
 * fill the injected fields of a given DirectoryFragment.
 */
package brinomex.com.brinomex.ui.directory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DirectoryFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface DirectoryFragment_GeneratedInjector {
  void injectDirectoryFragment(DirectoryFragment directoryFragment);
}
