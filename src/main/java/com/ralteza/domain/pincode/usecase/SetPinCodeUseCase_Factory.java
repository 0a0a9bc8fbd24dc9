/*
 * Builds SetPinCodeUseCase objects: the stored PinCodeStateRepository provider is resolved inside
 * get, and newInstance turns that repository into a use case.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPinCodeUseCase_Factory implements Factory<SetPinCodeUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  /**
   * The provider is kept unresolved, so no repository is requested until the first get call, which
   * is where a null provider would fail.
   */
  public SetPinCodeUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  @Override
  public SetPinCodeUseCase get() {
    return newInstance(pinCodeStateRepositoryProvider.get());
  }

  public static SetPinCodeUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new SetPinCodeUseCase_Factory(pinCodeStateRepositoryProvider);
  }

  public static SetPinCodeUseCase newInstance(PinCodeStateRepository pinCodeStateRepository) {
    return new SetPinCodeUseCase(pinCodeStateRepository);
  }
}
