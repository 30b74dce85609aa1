/*
 * Declares the Hilt entry point that FragmentComponent implements so it can inject an
 * EventsDetailFragment's fields through its single method.
 */
package brinomex.com.brinomex.ui.event.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventsDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EventsDetailFragment_GeneratedInjector {
  void injectEventsDetailFragment(EventsDetailFragment eventsDetailFragment);
}
