/*
 * Declares a Hilt entry point installed in FragmentComponent. Its one method takes an
 * EventsFilterFragment so the component can inject that fragment's fields.
 */
package brinomex.com.brinomex.ui.event.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventsFilterFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EventsFilterFragment_GeneratedInjector {
  void injectEventsFilterFragment(EventsFilterFragment eventsFilterFragment);
}
