/*
 * Produces GetChannelIsFavoriteUseCase instances by fetching a ClientRepository from the stored
 * provider on each get() and passing it to the use case constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelIsFavoriteUseCase_Factory implements Factory<GetChannelIsFavoriteUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetChannelIsFavoriteUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetChannelIsFavoriteUseCase get() {
    // A fresh use case is created per call, so no state carries over between instances through
    // this factory.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetChannelIsFavoriteUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetChannelIsFavoriteUseCase_Factory(clientRepositoryProvider);
  }

  public static GetChannelIsFavoriteUseCase newInstance(ClientRepository clientRepository) {
    return new GetChannelIsFavoriteUseCase(clientRepository);
  }
}
