/*
 * Singleton-component entry point; Hilt_GeoFenceTransitionsReceiver fetches the component from the
 * receiving Context and calls injectReceiver on the first broadcast.
 */
package brinomex.com.brinomex.geofence;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeoFenceTransitionsReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GeoFenceTransitionsReceiver_GeneratedInjector {
  void injectReceiver(GeoFenceTransitionsReceiver receiver);
}
