/*
 * Creates GetMinifiedPlaylistDataUseCase instances: the factory stores a ClientRepository
 * provider, and each get() resolves it and passes the repository through newInstance to the
 * constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMinifiedPlaylistDataUseCase_Factory implements Factory<GetMinifiedPlaylistDataUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetMinifiedPlaylistDataUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetMinifiedPlaylistDataUseCase get() {
    // Because newInstance always uses new, every call gives a distinct use case even when the
    // provider returns the same repository.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetMinifiedPlaylistDataUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetMinifiedPlaylistDataUseCase_Factory(clientRepositoryProvider);
  }

  public static GetMinifiedPlaylistDataUseCase newInstance(ClientRepository clientRepository) {
    return new GetMinifiedPlaylistDataUseCase(clientRepository);
  }
}
