/*
 * Produces RemoveLocalFavoriteUseCase instances for injection, each built with the
 * ClientRepository the stored provider returns when get() is called. create() wraps the provider,
 * and newInstance() is the constructor call that get() delegates to.
 */
package com.ralteza.domain.local_favorite.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveLocalFavoriteUseCase_Factory implements Factory<RemoveLocalFavoriteUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public RemoveLocalFavoriteUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  /**
   * A new use case is created on every call, so whether instances share one ClientRepository
   * depends only on what the provider returns.
   */
  @Override
  public RemoveLocalFavoriteUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static RemoveLocalFavoriteUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new RemoveLocalFavoriteUseCase_Factory(clientRepositoryProvider);
  }

  public static RemoveLocalFavoriteUseCase newInstance(ClientRepository clientRepository) {
    return new RemoveLocalFavoriteUseCase(clientRepository);
  }
}
