/*
 * Provides UnlockUseCase instances by resolving a ClientRepository provider on each get and
 * passing the repository to the constructor through newInstance.
 */
package com.ralteza.domain.unlock.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockUseCase_Factory implements Factory<UnlockUseCase> {
  /**
   * Only read inside get, so it must be non-null before the first get call.
   */
  private final Provider<ClientRepository> clientRepositoryProvider;

  public UnlockUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public UnlockUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static UnlockUseCase_Factory create(Provider<ClientRepository> clientRepositoryProvider) {
    return new UnlockUseCase_Factory(clientRepositoryProvider);
  }

  /**
   * Builds directly from a ready repository without any provider lookup.
   */
  public static UnlockUseCase newInstance(ClientRepository clientRepository) {
    return new UnlockUseCase(clientRepository);
  }
}
