/*
 * Supplies the application CoroutineScope to Dagger. The factory has no dependencies, so a single
 * factory object, kept in a lazily initialised holder, serves every caller.
 */
package com.ralteza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ApiModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope();
  }

  public static ApiModule_ProvideApplicationCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApplicationCoroutineScope());
  }

  /**
   * The nested class is initialised on first access from create(), and the JVM makes that
   * initialisation thread-safe, so exactly one factory exists without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideApplicationCoroutineScopeFactory INSTANCE = new ApiModule_ProvideApplicationCoroutineScopeFactory();
  }
}
