/*
 * Creates SetContentHighlightLockUseCase objects for injection. create or the constructor records
 * a PinCodeStateRepository provider, and get resolves that provider on each call and passes the
 * repository to newInstance.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetContentHighlightLockUseCase_Factory implements Factory<SetContentHighlightLockUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  public SetContentHighlightLockUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  @Override
  public SetContentHighlightLockUseCase get() {
    // No caching happens here, so two get calls give two distinct use case objects even when the
    // provider returns the same repository.
    return newInstance(pinCodeStateRepositoryProvider.get());
  }

  public static SetContentHighlightLockUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new SetContentHighlightLockUseCase_Factory(pinCodeStateRepositoryProvider);
  }

  public static SetContentHighlightLockUseCase newInstance(PinCodeStateRepository pinCodeStateRepository) {
    return new SetContentHighlightLockUseCase(pinCodeStateRepository);
  }
}
