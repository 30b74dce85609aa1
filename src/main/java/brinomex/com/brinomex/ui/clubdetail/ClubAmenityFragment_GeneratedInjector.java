/*
 * Declares the Hilt entry point, installed in the fragment component, through which the container
 * injects the fields of a ClubAmenityFragment.
 */
package brinomex.com.brinomex.ui.clubdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClubAmenityFragment.class
)
@GeneratedEntryPoint
public interface ClubAmenityFragment_GeneratedInjector {

  void inject(ClubAmenityFragment clubAmenityFragment);

}
