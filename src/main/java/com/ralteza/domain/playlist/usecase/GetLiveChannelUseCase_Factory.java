/*
 * Supplies GetLiveChannelUseCase instances to Dagger from a stored ClientRepository provider,
 * which is resolved again on each get() call.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveChannelUseCase_Factory implements Factory<GetLiveChannelUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetLiveChannelUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  /**
   * Returns a new use case per call, built through newInstance, so this path and direct
   * construction share one constructor call.
   */
  @Override
  public GetLiveChannelUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetLiveChannelUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetLiveChannelUseCase_Factory(clientRepositoryProvider);
  }

  public static GetLiveChannelUseCase newInstance(ClientRepository clientRepository) {
    return new GetLiveChannelUseCase(clientRepository);
  }
}
