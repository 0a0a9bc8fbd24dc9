/*
 * Supplies GetQrCodesUseCase objects for Dagger from one AuthRepository provider. On every call,
 * get consults that provider and then builds a new use case through newInstance.
 */
package com.ralteza.domain.auth.usecase;

import com.ralteza.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQrCodesUseCase_Factory implements Factory<GetQrCodesUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetQrCodesUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetQrCodesUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Each call returns a separate factory object that keeps the given provider unchanged.
   */
  public static GetQrCodesUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new GetQrCodesUseCase_Factory(authRepositoryProvider);
  }

  public static GetQrCodesUseCase newInstance(AuthRepository authRepository) {
    return new GetQrCodesUseCase(authRepository);
  }
}
