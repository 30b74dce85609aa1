/*
 * Declares a Hilt entry point, installed in the fragment component, for injecting a
 * TrustedMembersUserSearchFragment.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrustedMembersUserSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrustedMembersUserSearchFragment_GeneratedInjector {
  /**
   * The fragment component supplies this method; calling it fills the given fragment's injectable
   * members.
   */
  void inject(TrustedMembersUserSearchFragment arg0);
}
