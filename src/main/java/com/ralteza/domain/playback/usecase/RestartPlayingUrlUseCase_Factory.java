/*
 * Creates RestartPlayingUrlUseCase objects from four use cases: live-state and playing-URL
 * getters, the playing-URL setter and the player UI state getter. Each comes through a
 * javax.inject Provider stored by the constructor or by create. On every get() all four are
 * resolved and handed to newInstance, so a new use case is returned each time and the factory
 * itself holds no other state.
 */
package com.ralteza.domain.playback.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestartPlayingUrlUseCase_Factory implements Factory<RestartPlayingUrlUseCase> {
  private final Provider<GetLiveStateUseCase> getLiveStateUseCaseProvider;

  private final Provider<GetPlayingUrlUseCase> getPlayingUrlUseCaseProvider;

  private final Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider;

  private final Provider<GetPlayerUiStateUseCase> getPlayerUiStateUseCaseProvider;

  public RestartPlayingUrlUseCase_Factory(Provider<GetLiveStateUseCase> getLiveStateUseCaseProvider,
      Provider<GetPlayingUrlUseCase> getPlayingUrlUseCaseProvider,
      Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider,
      Provider<GetPlayerUiStateUseCase> getPlayerUiStateUseCaseProvider) {
    // The Providers are kept without a null check. A null one fails only when get() calls it.
    this.getLiveStateUseCaseProvider = getLiveStateUseCaseProvider;
    this.getPlayingUrlUseCaseProvider = getPlayingUrlUseCaseProvider;
    this.setPlayingUrlUseCaseProvider = setPlayingUrlUseCaseProvider;
    this.getPlayerUiStateUseCaseProvider = getPlayerUiStateUseCaseProvider;
  }

  @Override
  public RestartPlayingUrlUseCase get() {
    // The four dependencies are requested left to right, from the live-state getter to the
    // UI-state getter. If any provider throws, no use case is returned.
    return newInstance(getLiveStateUseCaseProvider.get(), getPlayingUrlUseCaseProvider.get(), setPlayingUrlUseCaseProvider.get(), getPlayerUiStateUseCaseProvider.get());
  }

  public static RestartPlayingUrlUseCase_Factory create(
      Provider<GetLiveStateUseCase> getLiveStateUseCaseProvider,
      Provider<GetPlayingUrlUseCase> getPlayingUrlUseCaseProvider,
      Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider,
      Provider<GetPlayerUiStateUseCase> getPlayerUiStateUseCaseProvider) {
    return new RestartPlayingUrlUseCase_Factory(getLiveStateUseCaseProvider, getPlayingUrlUseCaseProvider, setPlayingUrlUseCaseProvider, getPlayerUiStateUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the four use cases; argument order
   * follows the RestartPlayingUrlUseCase constructor.
   */
  public static RestartPlayingUrlUseCase newInstance(GetLiveStateUseCase getLiveStateUseCase,
      GetPlayingUrlUseCase getPlayingUrlUseCase, SetPlayingUrlUseCase setPlayingUrlUseCase,
      GetPlayerUiStateUseCase getPlayerUiStateUseCase) {
    return new RestartPlayingUrlUseCase(getLiveStateUseCase, getPlayingUrlUseCase, setPlayingUrlUseCase, getPlayerUiStateUseCase);
  }
}
