/*
 * Exposes, as a Hilt entry point in FragmentComponent, the single method through which the
 * component injects an EventsListFragment.
 */
package brinomex.com.brinomex.ui.event.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventsListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EventsListFragment_GeneratedInjector {
  void injectEventsListFragment(EventsListFragment eventsListFragment);
}
