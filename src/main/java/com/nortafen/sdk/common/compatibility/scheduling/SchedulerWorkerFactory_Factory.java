/*
 * Dagger factory for SchedulerWorkerFactory, which is built from a DeviceModel and a
 * DeviceCompatibilityUseCase. create stores the two providers, get resolves them on demand and
 * newInstance calls the constructor. The component can therefore build the object lazily, while
 * callers that hold both values can build it directly.
 */
package com.nortafen.sdk.common.compatibility.scheduling;

import com.nortafen.sdk.common.compatibility.model.DeviceModel;
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchedulerWorkerFactory_Factory implements Factory<SchedulerWorkerFactory> {
  private final Provider<DeviceModel> deviceModelProvider;

  private final Provider<DeviceCompatibilityUseCase> deviceCompatibilityUseCaseProvider;

  public SchedulerWorkerFactory_Factory(Provider<DeviceModel> deviceModelProvider,
      Provider<DeviceCompatibilityUseCase> deviceCompatibilityUseCaseProvider) {
    this.deviceModelProvider = deviceModelProvider;
    this.deviceCompatibilityUseCaseProvider = deviceCompatibilityUseCaseProvider;
  }

  // Every call resolves both providers and returns a new SchedulerWorkerFactory; the factory
  // itself keeps no instance.
  @Override
  public SchedulerWorkerFactory get() {
    return newInstance(deviceModelProvider.get(), deviceCompatibilityUseCaseProvider.get());
  }

  public static SchedulerWorkerFactory_Factory create(Provider<DeviceModel> deviceModelProvider,
      Provider<DeviceCompatibilityUseCase> deviceCompatibilityUseCaseProvider) {
    return new SchedulerWorkerFactory_Factory(deviceModelProvider, deviceCompatibilityUseCaseProvider);
  }

  // No null checks are made here; the arguments reach the constructor as given.
  public static SchedulerWorkerFactory newInstance(DeviceModel deviceModel,
      DeviceCompatibilityUseCase deviceCompatibilityUseCase) {
    return new SchedulerWorkerFactory(deviceModel, deviceCompatibilityUseCase);
  }
}
