/*
 * Supplies AuthWithDemoUseCase instances by pulling a ClientRepository from the stored provider
 * each time get() runs and handing it to the constructor through newInstance.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthWithDemoUseCase_Factory implements Factory<AuthWithDemoUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public AuthWithDemoUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public AuthWithDemoUseCase get() {
    // Each call returns a new use case object because newInstance uses new; only the provider
    // decides whether the repository behind it is shared.
    return newInstance(clientRepositoryProvider.get());
  }

  public static AuthWithDemoUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new AuthWithDemoUseCase_Factory(clientRepositoryProvider);
  }

  public static AuthWithDemoUseCase newInstance(ClientRepository clientRepository) {
    return new AuthWithDemoUseCase(clientRepository);
  }
}
