/*
 * Singleton-component entry point; Hilt_NotificationCancelReceiver gets the component from the
 * receiving Context and calls injectReceiver until one call succeeds.
 */
package brinomex.com.brinomex.push;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCancelReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationCancelReceiver_GeneratedInjector {
  void injectReceiver(NotificationCancelReceiver receiver);
}
