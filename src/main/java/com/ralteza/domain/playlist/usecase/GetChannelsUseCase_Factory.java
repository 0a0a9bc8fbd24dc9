/*
 * Supplies GetChannelsUseCase instances to Dagger from a stored ClientRepository provider, which
 * is only resolved when get() is called.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelsUseCase_Factory implements Factory<GetChannelsUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetChannelsUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetChannelsUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetChannelsUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetChannelsUseCase_Factory(clientRepositoryProvider);
  }

  /**
   * Direct builder used by get(); callers that already hold a ClientRepository can use it without
   * a provider or a factory object.
   */
  public static GetChannelsUseCase newInstance(ClientRepository clientRepository) {
    return new GetChannelsUseCase(clientRepository);
  }
}
