/*
 * Supplies CastPairDeviceUseCase objects to Dagger, with the same shape as the other cast
 * factories: a stored ClientRepository provider, get() resolving it, and static create and
 * newInstance entry points.
 */
package com.ralteza.domain.client.usecase.cast;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastPairDeviceUseCase_Factory implements Factory<CastPairDeviceUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public CastPairDeviceUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public CastPairDeviceUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static CastPairDeviceUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new CastPairDeviceUseCase_Factory(clientRepositoryProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the repository.
   */
  public static CastPairDeviceUseCase newInstance(ClientRepository clientRepository) {
    return new CastPairDeviceUseCase(clientRepository);
  }
}
