/*
 * Makes CancelRemovePinCodeUseCase instances from one PinCodeStateRepository provider. create
 * stores that provider, and get resolves it and passes the repository to newInstance, the single
 * place the use case constructor runs.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRemovePinCodeUseCase_Factory implements Factory<CancelRemovePinCodeUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  public CancelRemovePinCodeUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  /**
   * Each call yields a new use case. Whether it shares pin code state with other use cases depends
   * on the repository provider returning a shared instance.
   */
  @Override
  public CancelRemovePinCodeUseCase get() {
    return newInstance(pinCodeStateRepositoryProvider.get());
  }

  public static CancelRemovePinCodeUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new CancelRemovePinCodeUseCase_Factory(pinCodeStateRepositoryProvider);
  }

  /**
   * Direct construction from a repository that has already been resolved.
   */
  public static CancelRemovePinCodeUseCase newInstance(
      PinCodeStateRepository pinCodeStateRepository) {
    return new CancelRemovePinCodeUseCase(pinCodeStateRepository);
  }
}
