/*
 * Creates GetAllCategoriesByPinnedUseCase objects: the factory keeps a ClientRepository provider
 * and, on each get(), resolves it and hands the repository to newInstance, which calls the
 * constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllCategoriesByPinnedUseCase_Factory implements Factory<GetAllCategoriesByPinnedUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetAllCategoriesByPinnedUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetAllCategoriesByPinnedUseCase get() {
    // Because the provider is read on every call, replacing what it returns changes the repository
    // used by later use cases without rebuilding the factory.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetAllCategoriesByPinnedUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetAllCategoriesByPinnedUseCase_Factory(clientRepositoryProvider);
  }

  public static GetAllCategoriesByPinnedUseCase newInstance(ClientRepository clientRepository) {
    return new GetAllCategoriesByPinnedUseCase(clientRepository);
  }
}
