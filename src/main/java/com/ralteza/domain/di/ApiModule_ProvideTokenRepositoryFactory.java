/*
 * Supplies an AuthRepository from ApiModule.INSTANCE, which needs no inputs, so one shared factory
 * object serves every caller.
 */
package com.ralteza.domain.di;

import com.ralteza.data.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideTokenRepositoryFactory implements Factory<AuthRepository> {
  @Override
  public AuthRepository get() {
    return provideTokenRepository();
  }

  public static ApiModule_ProvideTokenRepositoryFactory create() {
    // Returns the same holder instance each time; the JVM builds it once, when InstanceHolder is
    // first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static AuthRepository provideTokenRepository() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTokenRepository());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideTokenRepositoryFactory INSTANCE = new ApiModule_ProvideTokenRepositoryFactory();
  }
}
