/*
 * Supplies CastGetPairedDevicesUseCase objects to Dagger, wrapping a ClientRepository taken from
 * the stored provider when get() runs.
 */
package com.ralteza.domain.client.usecase.cast;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastGetPairedDevicesUseCase_Factory implements Factory<CastGetPairedDevicesUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public CastGetPairedDevicesUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public CastGetPairedDevicesUseCase get() {
    // The provider is read on every call rather than once in the constructor. A provider that
    // yields a new repository each time therefore gives each use case its own.
    return newInstance(clientRepositoryProvider.get());
  }

  public static CastGetPairedDevicesUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new CastGetPairedDevicesUseCase_Factory(clientRepositoryProvider);
  }

  public static CastGetPairedDevicesUseCase newInstance(ClientRepository clientRepository) {
    return new CastGetPairedDevicesUseCase(clientRepository);
  }
}
