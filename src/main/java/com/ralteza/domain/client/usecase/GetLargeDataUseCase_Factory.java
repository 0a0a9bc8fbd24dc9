/*
 * Produces GetLargeDataUseCase objects by asking the stored ClientRepository provider for a
 * repository on each get() and passing it to the constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLargeDataUseCase_Factory implements Factory<GetLargeDataUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetLargeDataUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetLargeDataUseCase get() {
    // The repository is requested per call, not cached, so the factory holds only the provider.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetLargeDataUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetLargeDataUseCase_Factory(clientRepositoryProvider);
  }

  public static GetLargeDataUseCase newInstance(ClientRepository clientRepository) {
    return new GetLargeDataUseCase(clientRepository);
  }
}
