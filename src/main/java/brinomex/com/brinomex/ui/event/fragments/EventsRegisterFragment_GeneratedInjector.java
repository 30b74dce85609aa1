/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose method hands an
 * EventsRegisterFragment to the component for field injection.
 */
package brinomex.com.brinomex.ui.event.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventsRegisterFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EventsRegisterFragment_GeneratedInjector {
  void injectEventsRegisterFragment(EventsRegisterFragment eventsRegisterFragment);
}
