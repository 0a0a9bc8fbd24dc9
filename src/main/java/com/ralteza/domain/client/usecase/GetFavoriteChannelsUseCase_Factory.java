/*
 * Builds GetFavoriteChannelsUseCase instances from a held ClientRepository provider, resolving it
 * on each get() and passing the repository through newInstance to the constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteChannelsUseCase_Factory implements Factory<GetFavoriteChannelsUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetFavoriteChannelsUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetFavoriteChannelsUseCase get() {
    // Each call returns a new use case object; the same type is also a dependency of
    // GetSummaryFavoritesCount in this package.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetFavoriteChannelsUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetFavoriteChannelsUseCase_Factory(clientRepositoryProvider);
  }

  public static GetFavoriteChannelsUseCase newInstance(ClientRepository clientRepository) {
    return new GetFavoriteChannelsUseCase(clientRepository);
  }
}
