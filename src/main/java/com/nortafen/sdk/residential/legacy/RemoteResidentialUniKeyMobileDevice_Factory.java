/*
 * Dagger-generated factory that builds a RemoteResidentialUniKeyMobileDevice from an
 * RpuCommandRequestUseCase and an IntentBroadcastSource. The graph calls create with the two
 * providers, and each get call pulls fresh values from them and passes them to newInstance.
 */
package com.nortafen.sdk.residential.legacy;

import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase;
import com.nortafen.sdk.support.broadcast.IntentBroadcastSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteResidentialUniKeyMobileDevice_Factory implements Factory<RemoteResidentialUniKeyMobileDevice> {
  private final Provider<RpuCommandRequestUseCase> rpuCommandRequestUseCaseProvider;

  private final Provider<IntentBroadcastSource> commandSenderProvider;

  public RemoteResidentialUniKeyMobileDevice_Factory(
      Provider<RpuCommandRequestUseCase> rpuCommandRequestUseCaseProvider,
      Provider<IntentBroadcastSource> commandSenderProvider) {
    this.rpuCommandRequestUseCaseProvider = rpuCommandRequestUseCaseProvider;
    this.commandSenderProvider = commandSenderProvider;
  }

  @Override
  public RemoteResidentialUniKeyMobileDevice get() {
    // The argument order must match the device constructor: use case first, broadcast source
    // second.
    return newInstance(rpuCommandRequestUseCaseProvider.get(), commandSenderProvider.get());
  }

  public static RemoteResidentialUniKeyMobileDevice_Factory create(
      Provider<RpuCommandRequestUseCase> rpuCommandRequestUseCaseProvider,
      Provider<IntentBroadcastSource> commandSenderProvider) {
    return new RemoteResidentialUniKeyMobileDevice_Factory(rpuCommandRequestUseCaseProvider, commandSenderProvider);
  }

  /**
   * Builds the device straight from resolved dependencies, with no providers involved.
   */
  public static RemoteResidentialUniKeyMobileDevice newInstance(
      RpuCommandRequestUseCase rpuCommandRequestUseCase,
      IntentBroadcastSource commandSender) {
    return new RemoteResidentialUniKeyMobileDevice(rpuCommandRequestUseCase, commandSender);
  }
}
