/*
 * Declares the Hilt entry point in the fragment component whose single inject method lets the
 * container fill the fields of a ClubDetailFragment.
 */
package brinomex.com.brinomex.ui.clubdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClubDetailFragment.class
)
@GeneratedEntryPoint
public interface ClubDetailFragment_GeneratedInjector {

  void inject(ClubDetailFragment clubDetailFragment);

}
