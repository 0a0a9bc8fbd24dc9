/*
 * Supplies AddNewDeviceUseCase instances from the same three dependency types, in the same order,
 * as UploadPlaylistUrlUseCase_Factory: the client repository, the auth repository and the TV id
 * use case. Nothing is resolved in the constructor. get() queries the three providers left to
 * right and passes the results to newInstance.
 */
package com.ralteza.domain.preloaders.usecase;

import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.ClientRepository;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewDeviceUseCase_Factory implements Factory<AddNewDeviceUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  public AddNewDeviceUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
  }

  /**
   * Each call constructs a new AddNewDeviceUseCase. PreloadPlaylistMobileUseCase_Factory takes
   * this type in through its own provider.
   */
  @Override
  public AddNewDeviceUseCase get() {
    return newInstance(clientRepositoryProvider.get(), authRepositoryProvider.get(), getTvIdUseCaseProvider.get());
  }

  public static AddNewDeviceUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    return new AddNewDeviceUseCase_Factory(clientRepositoryProvider, authRepositoryProvider, getTvIdUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static AddNewDeviceUseCase newInstance(ClientRepository clientRepository,
      AuthRepository authRepository, GetTvIdUseCase getTvIdUseCase) {
    return new AddNewDeviceUseCase(clientRepository, authRepository, getTvIdUseCase);
  }
}
