/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a MemberPerksFragment instance.
 */
package brinomex.com.brinomex.ui.upcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MemberPerksFragment.class
)
public interface MemberPerksFragment_GeneratedInjector {
  void injectMemberPerksFragment(MemberPerksFragment memberPerksFragment);
}
