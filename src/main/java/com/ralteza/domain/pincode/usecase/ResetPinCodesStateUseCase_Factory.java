/*
 * Supplies ResetPinCodesStateUseCase instances through Dagger's Factory contract. The constructor
 * or create keeps a PinCodeStateRepository provider, and get pulls a repository from it and hands
 * it to newInstance, which calls the use case constructor.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPinCodesStateUseCase_Factory implements Factory<ResetPinCodesStateUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  public ResetPinCodesStateUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  @Override
  public ResetPinCodesStateUseCase get() {
    // Every call yields a new use case; whether the repository is shared between them is up to the
    // provider.
    return newInstance(pinCodeStateRepositoryProvider.get());
  }

  public static ResetPinCodesStateUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new ResetPinCodesStateUseCase_Factory(pinCodeStateRepositoryProvider);
  }

  public static ResetPinCodesStateUseCase newInstance(PinCodeStateRepository pinCodeStateRepository) {
    return new ResetPinCodesStateUseCase(pinCodeStateRepository);
  }
}
