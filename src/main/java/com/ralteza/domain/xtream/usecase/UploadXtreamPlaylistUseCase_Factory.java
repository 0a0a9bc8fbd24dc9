/*
 * Supplies UploadXtreamPlaylistUseCase objects to Dagger from three providers: a ClientRepository,
 * an AuthRepository and a GetTvIdUseCase. The constructor and create only store them, so no
 * dependency is resolved until get runs. get then resolves all three and passes them through
 * newInstance to the use case constructor.
 */
package com.ralteza.domain.xtream.usecase;

import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.ClientRepository;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadXtreamPlaylistUseCase_Factory implements Factory<UploadXtreamPlaylistUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  public UploadXtreamPlaylistUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
  }

  @Override
  public UploadXtreamPlaylistUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order client,
    // auth, then tv id. The three providers are queried on every call, and each call builds a new
    // use case.
    return newInstance(clientRepositoryProvider.get(), authRepositoryProvider.get(), getTvIdUseCaseProvider.get());
  }

  /**
   * The parameter order here matches the constructor's. Swapping two providers of different types
   * would not compile, so the fields cannot be crossed by accident.
   */
  public static UploadXtreamPlaylistUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    return new UploadXtreamPlaylistUseCase_Factory(clientRepositoryProvider, authRepositoryProvider, getTvIdUseCaseProvider);
  }

  /**
   * Takes the three dependencies in constructor order, so it can build the use case without any
   * provider.
   */
  public static UploadXtreamPlaylistUseCase newInstance(ClientRepository clientRepository,
      AuthRepository authRepository, GetTvIdUseCase getTvIdUseCase) {
    return new UploadXtreamPlaylistUseCase(clientRepository, authRepository, getTvIdUseCase);
  }
}
