/*
 * Supplies CheckPlaylistUploadingUseCase instances to Dagger. The ClientRepository provider is
 * kept from construction or create(), and get() resolves it and passes the result to newInstance.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPlaylistUploadingUseCase_Factory implements Factory<CheckPlaylistUploadingUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public CheckPlaylistUploadingUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  /**
   * Resolves the provider on every call, so each returned use case is a new object, though it may
   * wrap the same repository if the provider reuses one.
   */
  @Override
  public CheckPlaylistUploadingUseCase get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static CheckPlaylistUploadingUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new CheckPlaylistUploadingUseCase_Factory(clientRepositoryProvider);
  }

  public static CheckPlaylistUploadingUseCase newInstance(ClientRepository clientRepository) {
    return new CheckPlaylistUploadingUseCase(clientRepository);
  }
}
