/*
 * Dagger factory for RemoteLockServiceInteractor, whose one dependency is an
 * RpuCommandRequestUseCase. Each get() asks the provider for a use case and hands it to
 * newInstance, which calls the constructor directly, so the provider alone decides whether
 * interactors share a use case.
 */
package com.nortafen.sdk.residential.hardware.impl;

import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteLockServiceInteractor_Factory implements Factory<RemoteLockServiceInteractor> {
  private final Provider<RpuCommandRequestUseCase> rpuCommandRequestUseCaseProvider;

  public RemoteLockServiceInteractor_Factory(
      Provider<RpuCommandRequestUseCase> rpuCommandRequestUseCaseProvider) {
    this.rpuCommandRequestUseCaseProvider = rpuCommandRequestUseCaseProvider;
  }

  @Override
  public RemoteLockServiceInteractor get() {
    // A new interactor is built on every call; the factory itself holds no instance.
    return newInstance(rpuCommandRequestUseCaseProvider.get());
  }

  public static RemoteLockServiceInteractor_Factory create(
      Provider<RpuCommandRequestUseCase> rpuCommandRequestUseCaseProvider) {
    return new RemoteLockServiceInteractor_Factory(rpuCommandRequestUseCaseProvider);
  }

  public static RemoteLockServiceInteractor newInstance(
      RpuCommandRequestUseCase rpuCommandRequestUseCase) {
    return new RemoteLockServiceInteractor(rpuCommandRequestUseCase);
  }
}
