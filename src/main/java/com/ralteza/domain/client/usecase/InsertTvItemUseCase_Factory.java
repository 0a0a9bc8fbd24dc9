/*
 * Dagger factory that produces InsertTvItemUseCase from a ClientRepository; the constructor and
 * create only store the provider, and get resolves it and hands the repository to newInstance.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertTvItemUseCase_Factory implements Factory<InsertTvItemUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public InsertTvItemUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public InsertTvItemUseCase get() {
    // Returns a new use case on every call; nothing here reuses an earlier instance.
    return newInstance(clientRepositoryProvider.get());
  }

  public static InsertTvItemUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new InsertTvItemUseCase_Factory(clientRepositoryProvider);
  }

  public static InsertTvItemUseCase newInstance(ClientRepository clientRepository) {
    return new InsertTvItemUseCase(clientRepository);
  }
}
