/*
 * Provides RenameChannelCategoryUseCase through Dagger; its single dependency, a ClientRepository,
 * comes from the provider stored at construction and is fetched again each time get runs.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenameChannelCategoryUseCase_Factory implements Factory<RenameChannelCategoryUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public RenameChannelCategoryUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public RenameChannelCategoryUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static RenameChannelCategoryUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new RenameChannelCategoryUseCase_Factory(clientRepositoryProvider);
  }

  /**
   * A static path that builds the use case directly from a repository; get uses it, and other code
   * can call it without a provider.
   */
  public static RenameChannelCategoryUseCase newInstance(ClientRepository clientRepository) {
    return new RenameChannelCategoryUseCase(clientRepository);
  }
}
