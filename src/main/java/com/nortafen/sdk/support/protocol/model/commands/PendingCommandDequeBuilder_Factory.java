/*
 * Dagger factory that supplies PendingCommandDequeBuilder instances with no dependencies: create
 * hands out one shared factory held in a lazily loaded holder class, while get and newInstance
 * build a new builder on each call, so no builder is cached.
 */
package com.nortafen.sdk.support.protocol.model.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingCommandDequeBuilder_Factory implements Factory<PendingCommandDequeBuilder> {
  @Override
  public PendingCommandDequeBuilder get() {
    return newInstance();
  }

  public static PendingCommandDequeBuilder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PendingCommandDequeBuilder newInstance() {
    return new PendingCommandDequeBuilder();
  }

  public static final class InstanceHolder {
    private static final PendingCommandDequeBuilder_Factory INSTANCE = new PendingCommandDequeBuilder_Factory();

    private InstanceHolder() {}

    public static PendingCommandDequeBuilder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
