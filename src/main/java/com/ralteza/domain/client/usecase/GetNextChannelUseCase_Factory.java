/*
 * Builds GetNextChannelUseCase objects by resolving the held ClientRepository provider on each
 * get() and handing the repository to the use case constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextChannelUseCase_Factory implements Factory<GetNextChannelUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetNextChannelUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetNextChannelUseCase get() {
    // Each call constructs a separate use case; the provider alone decides which repository it
    // wraps.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetNextChannelUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetNextChannelUseCase_Factory(clientRepositoryProvider);
  }

  public static GetNextChannelUseCase newInstance(ClientRepository clientRepository) {
    return new GetNextChannelUseCase(clientRepository);
  }
}
