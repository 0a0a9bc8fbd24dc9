/*
 * Supplies EpisodeSelectorRepositoryImplementation objects with no dependencies. create always
 * returns one shared factory, and get builds a new repository on each call.
 */
package com.ralteza.domain.archives;

import dagger.internal.Factory;

public final class EpisodeSelectorRepositoryImplementation_Factory implements Factory<EpisodeSelectorRepositoryImplementation> {
  @Override
  public EpisodeSelectorRepositoryImplementation get() {
    return newInstance();
  }

  public static EpisodeSelectorRepositoryImplementation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpisodeSelectorRepositoryImplementation newInstance() {
    return new EpisodeSelectorRepositoryImplementation();
  }

  /**
   * The JVM sets INSTANCE when this holder is first used, which is the first create call, so the
   * shared factory is made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final EpisodeSelectorRepositoryImplementation_Factory INSTANCE = new EpisodeSelectorRepositoryImplementation_Factory();
  }
}
