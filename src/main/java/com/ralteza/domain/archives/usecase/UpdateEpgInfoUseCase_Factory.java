/*
 * Supplies UpdateEpgInfoUseCase objects to a Dagger graph from three providers: player state, TV
 * program data and the 24-hour time-format use case. The constructor and create only store the
 * providers. Each get resolves all three and passes them to newInstance, which calls the use case
 * constructor.
 */
package com.ralteza.domain.archives.usecase;

import com.ralteza.data.repository.PlayerStateRepository;
import com.ralteza.data.repository.TvProgramRepository;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEpgInfoUseCase_Factory implements Factory<UpdateEpgInfoUseCase> {
  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  private final Provider<TvProgramRepository> tvProgramRepositoryProvider;

  private final Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider;

  /**
   * Storing providers instead of values puts off resolving the repositories and the time-format
   * use case until get runs.
   */
  public UpdateEpgInfoUseCase_Factory(Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<TvProgramRepository> tvProgramRepositoryProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider) {
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.tvProgramRepositoryProvider = tvProgramRepositoryProvider;
    this.getUserTimeFormat24UseCaseProvider = getUserTimeFormat24UseCaseProvider;
  }

  @Override
  public UpdateEpgInfoUseCase get() {
    // The three providers are called once each, in this order, on every get, so each call returns
    // a separate UpdateEpgInfoUseCase.
    return newInstance(playerStateRepositoryProvider.get(), tvProgramRepositoryProvider.get(), getUserTimeFormat24UseCaseProvider.get());
  }

  public static UpdateEpgInfoUseCase_Factory create(
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<TvProgramRepository> tvProgramRepositoryProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider) {
    return new UpdateEpgInfoUseCase_Factory(playerStateRepositoryProvider, tvProgramRepositoryProvider, getUserTimeFormat24UseCaseProvider);
  }

  /**
   * The parameter order follows the UpdateEpgInfoUseCase constructor; all three types differ, so a
   * wrong order fails to compile.
   */
  public static UpdateEpgInfoUseCase newInstance(PlayerStateRepository playerStateRepository,
      TvProgramRepository tvProgramRepository,
      GetUserTimeFormat24UseCase getUserTimeFormat24UseCase) {
    return new UpdateEpgInfoUseCase(playerStateRepository, tvProgramRepository, getUserTimeFormat24UseCase);
  }
}
