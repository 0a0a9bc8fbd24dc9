/*
 * Yields UnlockPinCodeUseCase instances by resolving a PinCodeStateRepository provider on every
 * get call and passing the repository to newInstance.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockPinCodeUseCase_Factory implements Factory<UnlockPinCodeUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  public UnlockPinCodeUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  @Override
  public UnlockPinCodeUseCase get() {
    return newInstance(pinCodeStateRepositoryProvider.get());
  }

  /**
   * create and the public constructor are equivalent; the returned factory can be reused, and each
   * of its get calls builds a separate use case.
   */
  public static UnlockPinCodeUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new UnlockPinCodeUseCase_Factory(pinCodeStateRepositoryProvider);
  }

  public static UnlockPinCodeUseCase newInstance(PinCodeStateRepository pinCodeStateRepository) {
    return new UnlockPinCodeUseCase(pinCodeStateRepository);
  }
}
