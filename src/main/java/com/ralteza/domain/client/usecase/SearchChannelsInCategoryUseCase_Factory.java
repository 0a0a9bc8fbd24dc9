/*
 * Supplies SearchChannelsInCategoryUseCase instances to Dagger, taking the ClientRepository from a
 * stored Provider. Both get() and the static newInstance end in the same constructor call.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChannelsInCategoryUseCase_Factory implements Factory<SearchChannelsInCategoryUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public SearchChannelsInCategoryUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SearchChannelsInCategoryUseCase get() {
    // The provider is asked only here, on each get(). Every call therefore builds a fresh use case
    // around whatever repository the provider returns at that moment.
    return newInstance(clientRepositoryProvider.get());
  }

  public static SearchChannelsInCategoryUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SearchChannelsInCategoryUseCase_Factory(clientRepositoryProvider);
  }

  public static SearchChannelsInCategoryUseCase newInstance(ClientRepository clientRepository) {
    return new SearchChannelsInCategoryUseCase(clientRepository);
  }
}
