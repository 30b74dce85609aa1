/*
 * Hilt entry point installed in the fragment component, through which that component injects
 * dependencies into a SavedClubsFragment instance.
 */
package brinomex.com.brinomex.ui.clubdetail.saved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavedClubsFragment.class
)
@GeneratedEntryPoint
public interface SavedClubsFragment_GeneratedInjector {
  void inject(SavedClubsFragment savedClubsFragment);
}
