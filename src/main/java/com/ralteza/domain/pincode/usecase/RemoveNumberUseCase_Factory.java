/*
 * Makes RemoveNumberUseCase instances from a single PinCodeStateRepository provider. create stores
 * the provider, and get resolves it and hands the repository to newInstance, the one place the
 * constructor is called.
 */
package com.ralteza.domain.pincode.usecase;

import com.ralteza.data.repository.PinCodeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveNumberUseCase_Factory implements Factory<RemoveNumberUseCase> {
  private final Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider;

  public RemoveNumberUseCase_Factory(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    this.pinCodeStateRepositoryProvider = pinCodeStateRepositoryProvider;
  }

  /**
   * Every call returns a new use case around the repository the provider returns at that moment.
   */
  @Override
  public RemoveNumberUseCase get() {
    return newInstance(pinCodeStateRepositoryProvider.get());
  }

  public static RemoveNumberUseCase_Factory create(
      Provider<PinCodeStateRepository> pinCodeStateRepositoryProvider) {
    return new RemoveNumberUseCase_Factory(pinCodeStateRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds.
   */
  public static RemoveNumberUseCase newInstance(PinCodeStateRepository pinCodeStateRepository) {
    return new RemoveNumberUseCase(pinCodeStateRepository);
  }
}
