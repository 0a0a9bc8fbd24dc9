/*
 * Creates CheckPlaylistUpdateUseCase objects from three dependencies: a UserPreferencesRepository,
 * a GetTokenValueUseCase and a GetPlaylistInfoUseCase. The constructor only stores three
 * providers, and get() resolves each one and forwards the results to newInstance, which calls the
 * use case constructor. The static create and newInstance methods are the entry points for
 * building the factory or the use case directly.
 */
package com.ralteza.domain.client.usecase;

import com.ralteza.data.repository.UserPreferencesRepository;
import com.ralteza.domain.auth.usecase.GetTokenValueUseCase;
import com.ralteza.domain.playlist.usecase.GetPlaylistInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPlaylistUpdateUseCase_Factory implements Factory<CheckPlaylistUpdateUseCase> {
  /**
   * Each provider is kept unresolved so that its get() runs only when a use case is requested, not
   * when the factory is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<GetTokenValueUseCase> getTokenValueUseCaseProvider;

  private final Provider<GetPlaylistInfoUseCase> getPlaylistInfoUseCaseProvider;

  public CheckPlaylistUpdateUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GetTokenValueUseCase> getTokenValueUseCaseProvider,
      Provider<GetPlaylistInfoUseCase> getPlaylistInfoUseCaseProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.getTokenValueUseCaseProvider = getTokenValueUseCaseProvider;
    this.getPlaylistInfoUseCaseProvider = getPlaylistInfoUseCaseProvider;
  }

  @Override
  public CheckPlaylistUpdateUseCase get() {
    // Arguments are evaluated left to right, matching the constructor's parameter order; if one
    // provider throws, the later providers are not queried and no use case is created.
    return newInstance(userPreferencesRepositoryProvider.get(), getTokenValueUseCaseProvider.get(), getPlaylistInfoUseCaseProvider.get());
  }

  public static CheckPlaylistUpdateUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GetTokenValueUseCase> getTokenValueUseCaseProvider,
      Provider<GetPlaylistInfoUseCase> getPlaylistInfoUseCaseProvider) {
    return new CheckPlaylistUpdateUseCase_Factory(userPreferencesRepositoryProvider, getTokenValueUseCaseProvider, getPlaylistInfoUseCaseProvider);
  }

  public static CheckPlaylistUpdateUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository, GetTokenValueUseCase getTokenValueUseCase,
      GetPlaylistInfoUseCase getPlaylistInfoUseCase) {
    // Skips the providers, so a caller can pass ready-made dependencies directly in the same order
    // the constructor expects.
    return new CheckPlaylistUpdateUseCase(userPreferencesRepository, getTokenValueUseCase, getPlaylistInfoUseCase);
  }
}
