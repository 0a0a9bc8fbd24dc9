/*
 * Supplies GetCategoryByIdUseCase objects, resolving the held ClientRepository provider on each
 * get() and passing the repository through newInstance to the constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryByIdUseCase_Factory implements Factory<GetCategoryByIdUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetCategoryByIdUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetCategoryByIdUseCase get() {
    // Delegating to newInstance keeps a single construction path shared by this method and direct
    // static callers.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetCategoryByIdUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetCategoryByIdUseCase_Factory(clientRepositoryProvider);
  }

  public static GetCategoryByIdUseCase newInstance(ClientRepository clientRepository) {
    return new GetCategoryByIdUseCase(clientRepository);
  }
}
