/*
 * Builds GetAllChannelsPlaylistUseCase instances by asking the stored ClientRepository provider
 * for a repository whenever get() is called and passing it to the constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllChannelsPlaylistUseCase_Factory implements Factory<GetAllChannelsPlaylistUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetAllChannelsPlaylistUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetAllChannelsPlaylistUseCase get() {
    // Each call yields a separate use case object; the repository it wraps is whatever the
    // provider supplies at that moment.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetAllChannelsPlaylistUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetAllChannelsPlaylistUseCase_Factory(clientRepositoryProvider);
  }

  public static GetAllChannelsPlaylistUseCase newInstance(ClientRepository clientRepository) {
    return new GetAllChannelsPlaylistUseCase(clientRepository);
  }
}
