/*
 * Builds GetEpgInfoMapUseCase objects from a stored ClientRepository provider, resolving it on
 * each get() and passing the repository through newInstance.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpgInfoMapUseCase_Factory implements Factory<GetEpgInfoMapUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetEpgInfoMapUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetEpgInfoMapUseCase get() {
    // The provider is consulted at call time, so the factory can be created before any repository
    // exists.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetEpgInfoMapUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetEpgInfoMapUseCase_Factory(clientRepositoryProvider);
  }

  public static GetEpgInfoMapUseCase newInstance(ClientRepository clientRepository) {
    return new GetEpgInfoMapUseCase(clientRepository);
  }
}
