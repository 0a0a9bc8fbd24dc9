/*
 * Builds SystemInfoRepositoryImplementation objects for Dagger: the stored Context provider is
 * read on every get() call, not at construction, and the Context it yields goes to the repository
 * constructor through newInstance, the only place that calls it here.
 */
package com.ralteza.domain.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemInfoRepositoryImplementation_Factory implements Factory<SystemInfoRepositoryImplementation> {
  private final Provider<Context> contextProvider;

  public SystemInfoRepositoryImplementation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemInfoRepositoryImplementation get() {
    return newInstance(contextProvider.get());
  }

  public static SystemInfoRepositoryImplementation_Factory create(
      Provider<Context> contextProvider) {
    return new SystemInfoRepositoryImplementation_Factory(contextProvider);
  }

  public static SystemInfoRepositoryImplementation newInstance(Context context) {
    return new SystemInfoRepositoryImplementation(context);
  }
}
