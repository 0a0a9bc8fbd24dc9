/*
 * Supplies ClearLocalPlaylistUseCase instances to Dagger by resolving the stored ClientRepository
 * provider and passing its value to the use case constructor.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearLocalPlaylistUseCase_Factory implements Factory<ClearLocalPlaylistUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public ClearLocalPlaylistUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ClearLocalPlaylistUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  /**
   * Static form of the constructor that only stores the provider without resolving it; nothing is
   * built until get() is called.
   */
  public static ClearLocalPlaylistUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ClearLocalPlaylistUseCase_Factory(clientRepositoryProvider);
  }

  public static ClearLocalPlaylistUseCase newInstance(ClientRepository clientRepository) {
    return new ClearLocalPlaylistUseCase(clientRepository);
  }
}
