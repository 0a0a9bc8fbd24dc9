/*
 * Builds AddNewDeviceUseCase objects for Dagger from three providers held by the factory. Each get
 * call asks every provider for a value, in the order client repository, auth repository, TV id use
 * case. It then passes the values to newInstance, which calls the constructor directly.
 */
package com.ralteza.domain.auth.usecase;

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

  @Override
  public AddNewDeviceUseCase get() {
    // Providers are read at call time rather than at construction. Whether use cases built by
    // separate calls share a repository therefore depends on the providers that were passed to
    // create.
    return newInstance(clientRepositoryProvider.get(), authRepositoryProvider.get(), getTvIdUseCaseProvider.get());
  }

  public static AddNewDeviceUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    return new AddNewDeviceUseCase_Factory(clientRepositoryProvider, authRepositoryProvider, getTvIdUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three objects build the use case without any providers,
   * keeping the same argument order as get.
   */
  public static AddNewDeviceUseCase newInstance(ClientRepository clientRepository,
      AuthRepository authRepository, GetTvIdUseCase getTvIdUseCase) {
    return new AddNewDeviceUseCase(clientRepository, authRepository, getTvIdUseCase);
  }
}
