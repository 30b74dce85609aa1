/*
 * Assigns the EventsPresenter into an EventsDetailFragment. The MembersInjector method always
 * throws, so the static helper is the working route.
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
public final class EventsDetailFragment_MembersInjector implements MembersInjector<EventsDetailFragment> {
  @Override
  public void injectMembers(EventsDetailFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  // Stores the presenter straight into the fragment's field, so that field must be visible within
  // this package. Whatever is passed, null included, replaces the old value.
  public static void injectEventsPresenter(EventsDetailFragment instance,
      EventsPresenter eventsPresenter) {
    instance.eventsPresenter = eventsPresenter;
  }
}
