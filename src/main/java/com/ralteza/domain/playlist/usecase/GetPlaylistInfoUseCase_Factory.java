/*
 * Supplies GetPlaylistInfoUseCase instances to Dagger by resolving the stored ClientRepository
 * provider and passing its value to newInstance.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaylistInfoUseCase_Factory implements Factory<GetPlaylistInfoUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetPlaylistInfoUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetPlaylistInfoUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  /**
   * Only stores the provider and requests the repository later, once per get() call, so creating
   * the factory never touches the repository itself.
   */
  public static GetPlaylistInfoUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetPlaylistInfoUseCase_Factory(clientRepositoryProvider);
  }

  public static GetPlaylistInfoUseCase newInstance(ClientRepository clientRepository) {
    return new GetPlaylistInfoUseCase(clientRepository);
  }
}
