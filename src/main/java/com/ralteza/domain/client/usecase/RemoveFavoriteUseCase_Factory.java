/*
 * Creates RemoveFavoriteUseCase instances from a held ClientRepository provider, resolving it on
 * every get() and passing the result through newInstance.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFavoriteUseCase_Factory implements Factory<RemoveFavoriteUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public RemoveFavoriteUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public RemoveFavoriteUseCase get() {
    // The repository is looked up at call time, so the factory keeps no repository between calls.
    return newInstance(clientRepositoryProvider.get());
  }

  public static RemoveFavoriteUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new RemoveFavoriteUseCase_Factory(clientRepositoryProvider);
  }

  public static RemoveFavoriteUseCase newInstance(ClientRepository clientRepository) {
    return new RemoveFavoriteUseCase(clientRepository);
  }
}
