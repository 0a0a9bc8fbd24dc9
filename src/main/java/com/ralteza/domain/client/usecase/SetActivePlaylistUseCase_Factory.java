/*
 * Supplies SetActivePlaylistUseCase objects to Dagger, resolving the ClientRepository provider
 * when get() runs rather than at construction.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetActivePlaylistUseCase_Factory implements Factory<SetActivePlaylistUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Only stores the provider and resolves nothing yet, so constructing this factory does not cause
   * the repository to be obtained.
   */
  public SetActivePlaylistUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SetActivePlaylistUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static SetActivePlaylistUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    // Same effect as the constructor, offered as a static entry point.
    return new SetActivePlaylistUseCase_Factory(clientRepositoryProvider);
  }

  public static SetActivePlaylistUseCase newInstance(ClientRepository clientRepository) {
    return new SetActivePlaylistUseCase(clientRepository);
  }
}
