/*
 * Builds GetTokenValueUseCase objects for Dagger around an AuthRepository provider. Each time, get
 * asks the provider for a repository and passes it to newInstance, so every call yields a distinct
 * use case.
 */
package com.ralteza.domain.auth.usecase;

import com.ralteza.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTokenValueUseCase_Factory implements Factory<GetTokenValueUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetTokenValueUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetTokenValueUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetTokenValueUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetTokenValueUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold an AuthRepository.
   */
  public static GetTokenValueUseCase newInstance(AuthRepository authRepository) {
    return new GetTokenValueUseCase(authRepository);
  }
}
