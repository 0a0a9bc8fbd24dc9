/*
 * Produces LogServerEventUseCase objects by resolving the stored ClientRepository provider on each
 * get() and passing the repository to the constructor.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogServerEventUseCase_Factory implements Factory<LogServerEventUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public LogServerEventUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public LogServerEventUseCase get() {
    // Each call creates a new use case instance; repository sharing depends only on what the
    // provider returns.
    return newInstance(clientRepositoryProvider.get());
  }

  public static LogServerEventUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new LogServerEventUseCase_Factory(clientRepositoryProvider);
  }

  public static LogServerEventUseCase newInstance(ClientRepository clientRepository) {
    return new LogServerEventUseCase(clientRepository);
  }
}
