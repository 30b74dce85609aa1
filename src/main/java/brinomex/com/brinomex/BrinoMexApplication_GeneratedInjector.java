/*
 * Declares the entry point through which the singleton component injects BrinoMexApplication; the
 * component implements injectBrinoMexApplication and fills the application's injected members.
 */
package brinomex.com.brinomex;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrinoMexApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BrinoMexApplication_GeneratedInjector {
  void injectBrinoMexApplication(BrinoMexApplication brinoMexApplication);
}
