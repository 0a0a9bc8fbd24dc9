/*
 * Supplies GetFavoritesChannelsUseCase instances for injection. get() takes a ClientRepository
 * from the provider and passes it to newInstance(), which calls the constructor. The static
 * create() and newInstance() let callers build either the factory or the use case without going
 * through get().
 */
package com.ralteza.domain.local_favorite.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesChannelsUseCase_Factory implements Factory<GetFavoritesChannelsUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetFavoritesChannelsUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetFavoritesChannelsUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetFavoritesChannelsUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetFavoritesChannelsUseCase_Factory(clientRepositoryProvider);
  }

  /**
   * There is no precondition check here, unlike the module-backed factories; the argument goes
   * straight to the constructor.
   */
  public static GetFavoritesChannelsUseCase newInstance(ClientRepository clientRepository) {
    return new GetFavoritesChannelsUseCase(clientRepository);
  }
}
