/*
 * Builds SelectCurrentDayUseCase objects from the player state repository and the 24-hour
 * time-format preference use case, both reached through javax.inject Providers. Each get() call
 * resolves the two and constructs a new use case through newInstance.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.data.repository.PlayerStateRepository;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCurrentDayUseCase_Factory implements Factory<SelectCurrentDayUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  private final Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider;

  public SelectCurrentDayUseCase_Factory(
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.getUserTimeFormat24UseCaseProvider = getUserTimeFormat24UseCaseProvider;
  }

  @Override
  public SelectCurrentDayUseCase get() {
    // The repository provider is queried before the time-format provider. If either throws,
    // nothing is constructed.
    return newInstance(playerStateRepositoryProvider.get(), getUserTimeFormat24UseCaseProvider.get());
  }

  public static SelectCurrentDayUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider) {
    return new SelectCurrentDayUseCase_Factory(playerStateRepositoryProvider, getUserTimeFormat24UseCaseProvider);
  }

  /**
   * Lets a caller with both dependencies in hand skip the Providers; the arguments go positionally
   * to the SelectCurrentDayUseCase constructor.
   */
  public static SelectCurrentDayUseCase newInstance(PlayerStateRepository playerStateRepository,
      GetUserTimeFormat24UseCase getUserTimeFormat24UseCase) {
    return new SelectCurrentDayUseCase(playerStateRepository, getUserTimeFormat24UseCase);
  }
}
