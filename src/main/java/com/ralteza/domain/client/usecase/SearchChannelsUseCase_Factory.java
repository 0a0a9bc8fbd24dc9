/*
 * Supplies SearchChannelsUseCase objects to Dagger. The ClientRepository provider is kept until
 * get() resolves it and hands it to newInstance.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChannelsUseCase_Factory implements Factory<SearchChannelsUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public SearchChannelsUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SearchChannelsUseCase get() {
    // This factory caches no instance, so each call constructs a new use case.
    return newInstance(clientRepositoryProvider.get());
  }

  public static SearchChannelsUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SearchChannelsUseCase_Factory(clientRepositoryProvider);
  }

  /**
   * Builds the use case without a provider, for callers that already hold the repository.
   */
  public static SearchChannelsUseCase newInstance(ClientRepository clientRepository) {
    return new SearchChannelsUseCase(clientRepository);
  }
}
