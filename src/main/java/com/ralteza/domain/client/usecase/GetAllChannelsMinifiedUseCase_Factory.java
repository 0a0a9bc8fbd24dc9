/*
 * Supplies GetAllChannelsMinifiedUseCase through Dagger; get resolves a ClientRepository from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllChannelsMinifiedUseCase_Factory implements Factory<GetAllChannelsMinifiedUseCase> {
  /**
   * The provider is not called until get, so the repository is looked up only when a use case is
   * requested, and again on each request.
   */
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetAllChannelsMinifiedUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetAllChannelsMinifiedUseCase get() {
    // Each call returns a distinct use case object, even when the provider keeps returning the
    // same repository.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetAllChannelsMinifiedUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetAllChannelsMinifiedUseCase_Factory(clientRepositoryProvider);
  }

  public static GetAllChannelsMinifiedUseCase newInstance(ClientRepository clientRepository) {
    return new GetAllChannelsMinifiedUseCase(clientRepository);
  }
}
