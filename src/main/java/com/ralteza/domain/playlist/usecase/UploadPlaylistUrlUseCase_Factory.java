/*
 * Supplies UploadPlaylistUrlUseCase instances from providers of the client repository, the auth
 * repository and the TV id use case. The providers are stored at construction and resolved only
 * when get() runs, once each and in that order. newInstance then calls the use case constructor
 * with the results.
 */
package com.ralteza.domain.playlist.usecase;

import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.ClientRepository;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPlaylistUrlUseCase_Factory implements Factory<UploadPlaylistUrlUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  public UploadPlaylistUrlUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
  }

  /**
   * Yields a fresh UploadPlaylistUrlUseCase on every call; the three dependencies are as shared or
   * as new as their providers make them.
   */
  @Override
  public UploadPlaylistUrlUseCase get() {
    return newInstance(clientRepositoryProvider.get(), authRepositoryProvider.get(), getTvIdUseCaseProvider.get());
  }

  public static UploadPlaylistUrlUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider) {
    return new UploadPlaylistUrlUseCase_Factory(clientRepositoryProvider, authRepositoryProvider, getTvIdUseCaseProvider);
  }

  /**
   * Lets a caller build the use case directly from a repository pair and a TV id use case it
   * already holds.
   */
  public static UploadPlaylistUrlUseCase newInstance(ClientRepository clientRepository,
      AuthRepository authRepository, GetTvIdUseCase getTvIdUseCase) {
    return new UploadPlaylistUrlUseCase(clientRepository, authRepository, getTvIdUseCase);
  }
}
