/*
 * Entry point in the service component that supplies GeoFenceTransitionService's dependencies;
 * Hilt_GeoFenceTransitionService.inject casts its component to this type and calls injectService
 * once.
 */
package brinomex.com.brinomex.geofence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeoFenceTransitionService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface GeoFenceTransitionService_GeneratedInjector {
  void injectService(GeoFenceTransitionService service);
}
