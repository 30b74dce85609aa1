/*
 * Assigns the geofence service's repository and notification manager; injectMembers leaves the
 * instance untouched, so those fields are filled only when a caller uses the two static methods.
 */
package brinomex.com.brinomex.geofence;

import brinomex.com.brinomex.network.repos.GeoFenceRepository;
import brinomex.com.brinomex.push.LocalNotificationsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoFenceTransitionService_MembersInjector implements MembersInjector<GeoFenceTransitionService> {
  @Override
  public void injectMembers(GeoFenceTransitionService instance) {
    // Fields are set through the static inject methods.
  }

  // Writes the field directly with no null check, so a null argument is stored as is.
  public static void injectGeoFenceRepository(GeoFenceTransitionService instance,
      GeoFenceRepository geoFenceRepository) {
    instance.geoFenceRepository = geoFenceRepository;
  }

  public static void injectLocalNotificationManager(GeoFenceTransitionService instance,
      LocalNotificationsManager localNotificationManager) {
    instance.localNotificationManager = localNotificationManager;
  }
}
