/*
 * Supplies CastUnpairDeviceUseCase objects to Dagger. The ClientRepository is resolved from the
 * provider at get() time and handed to newInstance.
 */
package com.ralteza.domain.client.usecase.cast;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastUnpairDeviceUseCase_Factory implements Factory<CastUnpairDeviceUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public CastUnpairDeviceUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public CastUnpairDeviceUseCase get() {
    // A new use case is built on every call, and this factory keeps no instance between calls.
    return newInstance(clientRepositoryProvider.get());
  }

  public static CastUnpairDeviceUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new CastUnpairDeviceUseCase_Factory(clientRepositoryProvider);
  }

  public static CastUnpairDeviceUseCase newInstance(ClientRepository clientRepository) {
    return new CastUnpairDeviceUseCase(clientRepository);
  }
}
