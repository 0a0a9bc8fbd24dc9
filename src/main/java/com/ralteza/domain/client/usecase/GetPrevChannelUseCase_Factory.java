/*
 * Supplies GetPrevChannelUseCase instances, fetching a ClientRepository from the stored provider
 * whenever get() runs and passing it through newInstance.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrevChannelUseCase_Factory implements Factory<GetPrevChannelUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetPrevChannelUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetPrevChannelUseCase get() {
    // The provider is consulted at call time, so the factory can exist before the repository is
    // available.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetPrevChannelUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetPrevChannelUseCase_Factory(clientRepositoryProvider);
  }

  public static GetPrevChannelUseCase newInstance(ClientRepository clientRepository) {
    return new GetPrevChannelUseCase(clientRepository);
  }
}
