/*
 * Builds SearchChannelsCategoriesUseCase objects: the factory keeps a ClientRepository provider,
 * and each get() resolves it and hands the repository to newInstance, which calls the constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChannelsCategoriesUseCase_Factory implements Factory<SearchChannelsCategoriesUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public SearchChannelsCategoriesUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SearchChannelsCategoriesUseCase get() {
    // Every call yields a separate use case object, while the repository it wraps is whatever the
    // provider supplies at that moment.
    return newInstance(clientRepositoryProvider.get());
  }

  public static SearchChannelsCategoriesUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SearchChannelsCategoriesUseCase_Factory(clientRepositoryProvider);
  }

  public static SearchChannelsCategoriesUseCase newInstance(ClientRepository clientRepository) {
    return new SearchChannelsCategoriesUseCase(clientRepository);
  }
}
