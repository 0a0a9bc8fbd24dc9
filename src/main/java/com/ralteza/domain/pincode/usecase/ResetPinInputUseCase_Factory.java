/*
 * Produces ResetPinInputUseCase objects: a PinCodeStateRepository provider is held from
 * construction, and each get call resolves it and wraps the result through newInstance.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPinInputUseCase_Factory implements Factory<ResetPinInputUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  public ResetPinInputUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  @Override
  public ResetPinInputUseCase get() {
    return newInstance(pinCodeStateRepositoryProvider.get());
  }

  public static ResetPinInputUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new ResetPinInputUseCase_Factory(pinCodeStateRepositoryProvider);
  }

  /**
   * Static entry that bypasses the provider, for callers already holding a repository; it performs
   * no checks and simply runs the constructor.
   */
  public static ResetPinInputUseCase newInstance(PinCodeStateRepository pinCodeStateRepository) {
    return new ResetPinInputUseCase(pinCodeStateRepository);
  }
}
