/*
 * Supplies GetChannelPinCodeUseCase instances built around a PinCodeStateRepository. The field
 * holding that provider is named pinCodeRepositoryProvider. get resolves it and passes the
 * repository to newInstance.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelPinCodeUseCase_Factory implements Factory<GetChannelPinCodeUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeRepositoryProvider;

  public GetChannelPinCodeUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeRepositoryProvider) {
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
  }

  /**
   * Resolves the repository afresh and returns a new use case on every call.
   */
  @Override
  public GetChannelPinCodeUseCase get() {
    return newInstance(pinCodeRepositoryProvider.get());
  }

  public static GetChannelPinCodeUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeRepositoryProvider) {
    return new GetChannelPinCodeUseCase_Factory(pinCodeRepositoryProvider);
  }

  /**
   * Also callable directly with an already obtained PinCodeStateRepository.
   */
  public static GetChannelPinCodeUseCase newInstance(PinCodeStateRepository pinCodeRepository) {
    return new GetChannelPinCodeUseCase(pinCodeRepository);
  }
}
