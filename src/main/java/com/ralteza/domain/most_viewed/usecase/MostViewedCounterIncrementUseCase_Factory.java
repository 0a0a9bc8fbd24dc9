/*
 * Creates MostViewedCounterIncrementUseCase instances for injection, passing each one the
 * ClientRepository returned by the stored provider. create() builds the factory, and get()
 * resolves the provider and delegates to newInstance(), which is the bare constructor call.
 */
package com.ralteza.domain.most_viewed.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostViewedCounterIncrementUseCase_Factory implements Factory<MostViewedCounterIncrementUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public MostViewedCounterIncrementUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  /**
   * Each call resolves the provider and constructs a new use case; the factory holds no other
   * state.
   */
  @Override
  public MostViewedCounterIncrementUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static MostViewedCounterIncrementUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new MostViewedCounterIncrementUseCase_Factory(clientRepositoryProvider);
  }

  public static MostViewedCounterIncrementUseCase newInstance(ClientRepository clientRepository) {
    return new MostViewedCounterIncrementUseCase(clientRepository);
  }
}
