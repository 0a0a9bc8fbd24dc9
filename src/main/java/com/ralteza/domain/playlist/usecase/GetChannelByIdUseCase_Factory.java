/*
 * Builds GetChannelByIdUseCase objects for Dagger from a single ClientRepository provider.
 * create() and the constructor just keep the provider. get() resolves a repository on every call
 * and hands it to newInstance, so this class shares nothing between calls.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelByIdUseCase_Factory implements Factory<GetChannelByIdUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetChannelByIdUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetChannelByIdUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetChannelByIdUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetChannelByIdUseCase_Factory(clientRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already resolved.
   */
  public static GetChannelByIdUseCase newInstance(ClientRepository clientRepository) {
    return new GetChannelByIdUseCase(clientRepository);
  }
}
