/*
 * Produces UnlockFetchUseCase objects. newInstance builds each one around the ClientRepository
 * that get pulls from the stored provider.
 */
package com.ralteza.domain.unlock.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockFetchUseCase_Factory implements Factory<UnlockFetchUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public UnlockFetchUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public UnlockFetchUseCase get() {
    // Each call constructs a fresh use case; the provider decides whether the repository is
    // shared.
    return newInstance(clientRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static UnlockFetchUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new UnlockFetchUseCase_Factory(clientRepositoryProvider);
  }

  public static UnlockFetchUseCase newInstance(ClientRepository clientRepository) {
    return new UnlockFetchUseCase(clientRepository);
  }
}
