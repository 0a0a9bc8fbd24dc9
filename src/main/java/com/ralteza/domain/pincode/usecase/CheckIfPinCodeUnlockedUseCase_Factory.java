/*
 * Builds CheckIfPinCodeUnlockedUseCase objects around a PinCodeStateRepository taken from a stored
 * provider. The static create method builds the factory, and get resolves the provider and routes
 * the repository through newInstance to the constructor.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfPinCodeUnlockedUseCase_Factory implements Factory<CheckIfPinCodeUnlockedUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  public CheckIfPinCodeUnlockedUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  /**
   * Nothing is memoised, so repeated calls give distinct use cases, each tied to whatever
   * repository the provider returns at that time.
   */
  @Override
  public CheckIfPinCodeUnlockedUseCase get() {
    return newInstance(pinCodeStateRepositoryProvider.get());
  }

  public static CheckIfPinCodeUnlockedUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new CheckIfPinCodeUnlockedUseCase_Factory(pinCodeStateRepositoryProvider);
  }

  /**
   * Shared construction path, also callable directly with an existing repository.
   */
  public static CheckIfPinCodeUnlockedUseCase newInstance(
      PinCodeStateRepository pinCodeStateRepository) {
    return new CheckIfPinCodeUnlockedUseCase(pinCodeStateRepository);
  }
}
