/*
 * Creates GetPinCodeStateUseCase objects from one PinCodeStateRepository provider. create stores
 * the provider, and get resolves it and routes the repository through newInstance to the
 * constructor.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPinCodeStateUseCase_Factory implements Factory<GetPinCodeStateUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  public GetPinCodeStateUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  /**
   * No caching: each call builds a distinct use case, and pin code state is shared only if the
   * provider hands out one repository.
   */
  @Override
  public GetPinCodeStateUseCase get() {
    return newInstance(pinCodeStateRepositoryProvider.get());
  }

  public static GetPinCodeStateUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new GetPinCodeStateUseCase_Factory(pinCodeStateRepositoryProvider);
  }

  /**
   * Direct construction path from a repository the caller already has.
   */
  public static GetPinCodeStateUseCase newInstance(PinCodeStateRepository pinCodeStateRepository) {
    return new GetPinCodeStateUseCase(pinCodeStateRepository);
  }
}
