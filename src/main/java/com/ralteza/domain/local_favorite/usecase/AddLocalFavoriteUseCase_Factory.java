/*
 * Creates AddLocalFavoriteUseCase objects for injection, each wrapping a ClientRepository taken
 * from the stored provider. create() builds the factory from that provider, get() resolves it, and
 * newInstance() calls the constructor directly.
 */
package com.ralteza.domain.local_favorite.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocalFavoriteUseCase_Factory implements Factory<AddLocalFavoriteUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public AddLocalFavoriteUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  /**
   * Each call resolves the provider again and constructs a new use case, so two calls never return
   * the same object.
   */
  @Override
  public AddLocalFavoriteUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static AddLocalFavoriteUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new AddLocalFavoriteUseCase_Factory(clientRepositoryProvider);
  }

  public static AddLocalFavoriteUseCase newInstance(ClientRepository clientRepository) {
    return new AddLocalFavoriteUseCase(clientRepository);
  }
}
