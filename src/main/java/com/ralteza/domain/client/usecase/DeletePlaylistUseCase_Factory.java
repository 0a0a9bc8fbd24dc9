/*
 * Produces DeletePlaylistUseCase objects by resolving the stored ClientRepository provider on
 * every get() and passing the result to the use case constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePlaylistUseCase_Factory implements Factory<DeletePlaylistUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public DeletePlaylistUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public DeletePlaylistUseCase get() {
    // A new use case is built on each call; whether they share one repository depends only on what
    // the provider returns.
    return newInstance(clientRepositoryProvider.get());
  }

  public static DeletePlaylistUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new DeletePlaylistUseCase_Factory(clientRepositoryProvider);
  }

  public static DeletePlaylistUseCase newInstance(ClientRepository clientRepository) {
    return new DeletePlaylistUseCase(clientRepository);
  }
}
