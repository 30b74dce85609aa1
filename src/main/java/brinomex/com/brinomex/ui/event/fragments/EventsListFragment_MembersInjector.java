/*
 * Gives an EventsListFragment its EventsPresenter through a static setter. The interface method
 * throws UnsupportedOperationException, so it must not be called.
 */
package brinomex.com.brinomex.ui.event.fragments;

import brinomex.com.brinomex.ui.event.EventsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsListFragment_MembersInjector implements MembersInjector<EventsListFragment> {
  @Override
  public void injectMembers(EventsListFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  // A direct field write with no checks; calling it again overwrites the previous presenter.
  public static void injectEventsPresenter(EventsListFragment instance,
      EventsPresenter eventsPresenter) {
    instance.eventsPresenter = eventsPresenter;
  }
}
