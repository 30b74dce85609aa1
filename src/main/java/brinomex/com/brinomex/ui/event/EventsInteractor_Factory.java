/*
 * Creates an EventsInteractor from an event repository, a shared preferences utility and a
 * Context. Each one is pulled from its provider field whenever get is called.
 */
package brinomex.com.brinomex.ui.event;

import android.content.Context;

import brinomex.com.brinomex.network.repos.EventRepository;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsInteractor_Factory implements Factory<EventsInteractor> {
  // No constructor assigns these providers, so all three must be set before get, or it fails with
  // NullPointerException.
  public Provider<EventRepository> eventRepositoryProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public Provider<Context> contextProvider;

  @Override
  public EventsInteractor get() {
    return newInstance(eventRepositoryProvider.get(), sharedPreferencesUtilProvider.get(), contextProvider.get());
  }

  // Constructs a fresh interactor on every call, with nothing cached here, so two get calls yield
  // two distinct objects.
  public static EventsInteractor newInstance(EventRepository eventRepository,
      SharedPreferencesUtil sharedPreferencesUtil, Context context) {
    return new EventsInteractor(eventRepository, sharedPreferencesUtil, context);
  }
}
