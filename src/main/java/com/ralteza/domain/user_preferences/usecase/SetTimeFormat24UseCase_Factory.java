/*
 * Builds SetTimeFormat24UseCase for Dagger. Unlike the single-dependency factories beside it, this
 * one holds two providers, one for UserPreferencesRepository and one for PlayerStateRepository.
 * get() resolves both and passes them to newInstance() in the same order the constructor declares.
 */
package com.ralteza.domain.user_preferences.usecase;

import com.ralteza.data.repository.PlayerStateRepository;
import com.ralteza.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTimeFormat24UseCase_Factory implements Factory<SetTimeFormat24UseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * This second dependency is resolved alongside the preferences repository on each get().
   */
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  /**
   * The parameter order (preferences first, player state second) matches create() and
   * newInstance(); since the types differ, swapping them would fail to compile rather than mix
   * them up silently.
   */
  public SetTimeFormat24UseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
  }

  @Override
  public SetTimeFormat24UseCase get() {
    // The preferences provider is resolved before the player state provider, and both are queried
    // again on every call, so each call yields a new use case.
    return newInstance(userPreferencesRepositoryProvider.get(), playerStateRepositoryProvider.get());
  }

  public static SetTimeFormat24UseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PlayerStateRepository> playerStateRepositoryProvider) {
    return new SetTimeFormat24UseCase_Factory(userPreferencesRepositoryProvider, playerStateRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold both repositories.
   */
  public static SetTimeFormat24UseCase newInstance(
      UserPreferencesRepository userPreferencesRepository,
      PlayerStateRepository playerStateRepository) {
    return new SetTimeFormat24UseCase(userPreferencesRepository, playerStateRepository);
  }
}
