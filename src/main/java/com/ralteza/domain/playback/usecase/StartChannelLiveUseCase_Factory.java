/*
 * Builds StartChannelLiveUseCase objects from a PlayerStateRepository and a
 * SetSelectedPlayerContentUseCase, each taken from its own provider when get() runs, so this use
 * case sits on top of the selected-content use case rather than beside it.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartChannelLiveUseCase_Factory implements Factory<StartChannelLiveUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  /**
   * The use case behind this provider is itself constructed from a PlayerStateRepository and a
   * GetContentCategoryUseCase, so resolving it pulls in both.
   */
  private final Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider;

  public StartChannelLiveUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.setSelectedPlayerContentUseCaseProvider = setSelectedPlayerContentUseCaseProvider;
  }

  @Override
  public StartChannelLiveUseCase get() {
    // The repository provider is queried first, then the selected-content provider; a new
    // StartChannelLiveUseCase is returned on every call.
    return newInstance(playerStateRepositoryProvider.get(), setSelectedPlayerContentUseCaseProvider.get());
  }

  public static StartChannelLiveUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider) {
    return new StartChannelLiveUseCase_Factory(playerStateRepositoryProvider, setSelectedPlayerContentUseCaseProvider);
  }

  /**
   * Argument order mirrors the use case constructor: repository, then the selected-content use
   * case.
   */
  public static StartChannelLiveUseCase newInstance(
      PlayerStateRepository playerStateRepository,
      SetSelectedPlayerContentUseCase setSelectedPlayerContentUseCase) {
    return new StartChannelLiveUseCase(playerStateRepository, setSelectedPlayerContentUseCase);
  }
}
