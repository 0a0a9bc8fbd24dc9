/*
 * Builds ChangeCategoryPinUseCase objects for Dagger from one ClientRepository provider. The
 * constructor and create only store that provider. Each get() call fetches a repository and passes
 * it to newInstance, so this class caches nothing itself.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCategoryPinUseCase_Factory implements Factory<ChangeCategoryPinUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public ChangeCategoryPinUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ChangeCategoryPinUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static ChangeCategoryPinUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ChangeCategoryPinUseCase_Factory(clientRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a ClientRepository build the use case without going through a
   * provider.
   */
  public static ChangeCategoryPinUseCase newInstance(ClientRepository clientRepository) {
    return new ChangeCategoryPinUseCase(clientRepository);
  }
}
