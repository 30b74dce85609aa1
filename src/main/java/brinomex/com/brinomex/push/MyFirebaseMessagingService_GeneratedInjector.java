/*
 * Service-component entry point; Hilt_MyFirebaseMessagingService.inject casts its component to
 * this type and calls injectService with the service instance.
 */
package brinomex.com.brinomex.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectService(MyFirebaseMessagingService service);
}
