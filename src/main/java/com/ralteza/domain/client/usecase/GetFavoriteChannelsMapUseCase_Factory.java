/*
 * Supplies GetFavoriteChannelsMapUseCase objects by resolving the stored ClientRepository provider
 * whenever get() runs and passing that repository to the use case constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteChannelsMapUseCase_Factory implements Factory<GetFavoriteChannelsMapUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetFavoriteChannelsMapUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetFavoriteChannelsMapUseCase get() {
    // The provider is read on every call rather than once in the constructor, so each use case
    // receives whatever repository the provider currently returns.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetFavoriteChannelsMapUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetFavoriteChannelsMapUseCase_Factory(clientRepositoryProvider);
  }

  public static GetFavoriteChannelsMapUseCase newInstance(ClientRepository clientRepository) {
    return new GetFavoriteChannelsMapUseCase(clientRepository);
  }
}
