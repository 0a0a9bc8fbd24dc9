/*
 * Supplies AdsHolder objects, which need no dependencies, through one shared factory instance.
 */
package com.ralteza.framework.ads;

import dagger.internal.Factory;

public final class AdsHolder_Factory implements Factory<AdsHolder> {
  @Override
  public AdsHolder get() {
    return newInstance();
  }

  public static AdsHolder_Factory create() {
    // The holder class is initialised only on first access, which creates the single shared
    // factory lazily.
    return InstanceHolder.INSTANCE;
  }

  public static AdsHolder newInstance() {
    // Builds a new AdsHolder on every call, including each get.
    return new AdsHolder();
  }

  private static final class InstanceHolder {
    private static final AdsHolder_Factory INSTANCE = new AdsHolder_Factory();
  }
}
