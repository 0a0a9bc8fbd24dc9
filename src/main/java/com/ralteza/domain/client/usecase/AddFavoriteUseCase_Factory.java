/*
 * Builds AddFavoriteUseCase objects from a stored provider of ClientRepository: each call to get()
 * asks the provider for a repository and passes it to the use case constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavoriteUseCase_Factory implements Factory<AddFavoriteUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public AddFavoriteUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public AddFavoriteUseCase get() {
    // The repository is requested only at call time, so the factory itself never holds a
    // repository instance.
    return newInstance(clientRepositoryProvider.get());
  }

  public static AddFavoriteUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new AddFavoriteUseCase_Factory(clientRepositoryProvider);
  }

  public static AddFavoriteUseCase newInstance(ClientRepository clientRepository) {
    return new AddFavoriteUseCase(clientRepository);
  }
}
