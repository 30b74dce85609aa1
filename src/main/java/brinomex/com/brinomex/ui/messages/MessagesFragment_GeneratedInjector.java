/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects a MessagesFragment's dependencies.
 */
package brinomex.com.brinomex.ui.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessagesFragment_GeneratedInjector {
  void injectMessagesFragment(MessagesFragment messagesFragment);
}
