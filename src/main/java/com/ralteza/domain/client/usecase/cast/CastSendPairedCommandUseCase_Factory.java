/*
 * Supplies CastSendPairedCommandUseCase objects to Dagger. Each get() pulls a ClientRepository
 * from the stored provider and passes it to the use case's constructor.
 */
package com.ralteza.domain.client.usecase.cast;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastSendPairedCommandUseCase_Factory implements Factory<CastSendPairedCommandUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public CastSendPairedCommandUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public CastSendPairedCommandUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives wiring code a static way to build the factory.
   */
  public static CastSendPairedCommandUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new CastSendPairedCommandUseCase_Factory(clientRepositoryProvider);
  }

  public static CastSendPairedCommandUseCase newInstance(ClientRepository clientRepository) {
    return new CastSendPairedCommandUseCase(clientRepository);
  }
}
