/*
 * Creates SetTokenValueUseCase objects for Dagger using a stored AuthRepository provider. Each get
 * resolves that provider and constructs a new use case through newInstance.
 */
package com.ralteza.domain.auth.usecase;

import com.ralteza.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTokenValueUseCase_Factory implements Factory<SetTokenValueUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SetTokenValueUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * The provider is resolved here rather than in the constructor, so no repository is requested
   * until a use case is needed.
   */
  @Override
  public SetTokenValueUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static SetTokenValueUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SetTokenValueUseCase_Factory(authRepositoryProvider);
  }

  public static SetTokenValueUseCase newInstance(AuthRepository authRepository) {
    return new SetTokenValueUseCase(authRepository);
  }
}
