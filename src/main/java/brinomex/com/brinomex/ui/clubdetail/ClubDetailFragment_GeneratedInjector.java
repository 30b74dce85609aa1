package brinomex.com.brinomex.ui.clubdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects a ClubDetailFragment instance.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ClubDetailFragment_GeneratedInjector {

  void inject(ClubDetailFragment clubDetailFragment);

}
