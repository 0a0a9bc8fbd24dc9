/*
 * Provides ChangeCategoryPinUseCase to Dagger: create wraps the ClientRepository provider, and
 * each get call asks that provider for a repository and passes it to newInstance.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCategoryPinUseCase_Factory implements Factory<ChangeCategoryPinUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public ChangeCategoryPinUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ChangeCategoryPinUseCase get() {
    // Nothing is cached here, so whether calls share one repository depends on how the provider is
    // scoped.
    return newInstance(clientRepositoryProvider.get());
  }

  public static ChangeCategoryPinUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ChangeCategoryPinUseCase_Factory(clientRepositoryProvider);
  }

  public static ChangeCategoryPinUseCase newInstance(ClientRepository clientRepository) {
    return new ChangeCategoryPinUseCase(clientRepository);
  }
}
