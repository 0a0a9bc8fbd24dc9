/*
 * Creates EpochTimeToLabelMapper objects, which need no dependencies. create returns one shared
 * factory, while get and newInstance each build a new mapper.
 */
package com.ralteza.framework.util;

import dagger.internal.Factory;

public final class EpochTimeToLabelMapper_Factory implements Factory<EpochTimeToLabelMapper> {
  @Override
  public EpochTimeToLabelMapper get() {
    return newInstance();
  }

  public static EpochTimeToLabelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpochTimeToLabelMapper newInstance() {
    return new EpochTimeToLabelMapper();
  }

  /**
   * The holder defers building INSTANCE until create first touches it. Class initialisation runs
   * this only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final EpochTimeToLabelMapper_Factory INSTANCE = new EpochTimeToLabelMapper_Factory();
  }
}
