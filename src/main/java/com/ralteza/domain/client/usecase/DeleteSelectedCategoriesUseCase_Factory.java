/*
 * Dagger factory for DeleteSelectedCategoriesUseCase, whose only dependency is a ClientRepository;
 * the provider stored at construction is queried on every get, and the result goes to the
 * constructor through newInstance.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSelectedCategoriesUseCase_Factory implements Factory<DeleteSelectedCategoriesUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public DeleteSelectedCategoriesUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public DeleteSelectedCategoriesUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static DeleteSelectedCategoriesUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new DeleteSelectedCategoriesUseCase_Factory(clientRepositoryProvider);
  }

  /**
   * Because it is static, code that already holds a repository can build the use case without any
   * provider or factory.
   */
  public static DeleteSelectedCategoriesUseCase newInstance(ClientRepository clientRepository) {
    return new DeleteSelectedCategoriesUseCase(clientRepository);
  }
}
