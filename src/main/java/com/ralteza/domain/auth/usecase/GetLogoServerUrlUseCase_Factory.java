/*
 * Produces GetLogoServerUrlUseCase objects for Dagger around a single AuthRepository provider. On
 * each call, get pulls a repository from the provider and passes it to newInstance.
 */
package com.ralteza.domain.auth.usecase;

import com.ralteza.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLogoServerUrlUseCase_Factory implements Factory<GetLogoServerUrlUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetLogoServerUrlUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetLogoServerUrlUseCase get() {
    // A new use case is built on every call; whether the repository is shared depends on the
    // provider given to create.
    return newInstance(authRepositoryProvider.get());
  }

  public static GetLogoServerUrlUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetLogoServerUrlUseCase_Factory(authRepositoryProvider);
  }

  public static GetLogoServerUrlUseCase newInstance(AuthRepository authRepository) {
    return new GetLogoServerUrlUseCase(authRepository);
  }
}
