/*
 * Declares the Hilt entry point, installed in the fragment component, with one method that injects
 * the fields of a ClubFragment.
 */
package brinomex.com.brinomex.ui.clubdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClubFragment.class
)
@GeneratedEntryPoint
public interface ClubFragment_GeneratedInjector {

  void inject(ClubFragment clubFragment);

}
