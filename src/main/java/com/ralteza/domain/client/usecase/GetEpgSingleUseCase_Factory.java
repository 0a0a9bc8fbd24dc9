/*
 * Creates GetEpgSingleUseCase instances: each get() resolves the held ClientRepository provider
 * and hands the result to the constructor via newInstance.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpgSingleUseCase_Factory implements Factory<GetEpgSingleUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetEpgSingleUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetEpgSingleUseCase get() {
    // Each call constructs a new use case; sharing of the repository is decided entirely by the
    // provider.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetEpgSingleUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetEpgSingleUseCase_Factory(clientRepositoryProvider);
  }

  public static GetEpgSingleUseCase newInstance(ClientRepository clientRepository) {
    return new GetEpgSingleUseCase(clientRepository);
  }
}
