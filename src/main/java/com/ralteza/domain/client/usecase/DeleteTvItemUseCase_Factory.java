/*
 * Builds DeleteTvItemUseCase objects for Dagger from a ClientRepository obtained through the
 * stored provider, one new use case per get call.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTvItemUseCase_Factory implements Factory<DeleteTvItemUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public DeleteTvItemUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public DeleteTvItemUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static DeleteTvItemUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    // create and the public constructor do the same thing: both store the provider without calling
    // it, so no repository is resolved until get runs.
    return new DeleteTvItemUseCase_Factory(clientRepositoryProvider);
  }

  public static DeleteTvItemUseCase newInstance(ClientRepository clientRepository) {
    return new DeleteTvItemUseCase(clientRepository);
  }
}
