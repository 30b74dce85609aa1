/*
 * Injects the EventsPresenter into an EventsRegisterFragment by plain field assignment in a static
 * helper, since the interface method only throws.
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
public final class EventsRegisterFragment_MembersInjector implements MembersInjector<EventsRegisterFragment> {
  @Override
  public void injectMembers(EventsRegisterFragment instance) {
    // Injection goes through the static helper below.
    throw new UnsupportedOperationException();
  }

  // The fragment's eventsPresenter field is written from outside its class, so it must keep at
  // least package access. A null presenter is stored unchanged.
  public static void injectEventsPresenter(EventsRegisterFragment instance,
      EventsPresenter eventsPresenter) {
    instance.eventsPresenter = eventsPresenter;
  }
}
