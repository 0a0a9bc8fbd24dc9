/*
 * Builds PlayXtreamContentUseCase objects from three use cases, setting the playing URL, the
 * paused flag and the loading state, each obtained through a javax.inject Provider. get() resolves
 * all three and passes them to newInstance, which calls the constructor, so each call produces a
 * fresh use case.
 */
package com.ralteza.domain.playback.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayXtreamContentUseCase_Factory implements Factory<PlayXtreamContentUseCase> {
  private final Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider;

  private final Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider;

  private final Provider<SetLoadingStateUseCase> setLoadingStateUseCaseProvider;

  public PlayXtreamContentUseCase_Factory(Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider,
      Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider,
      Provider<SetLoadingStateUseCase> setLoadingStateUseCaseProvider) {
    this.setPlayingUrlUseCaseProvider = setPlayingUrlUseCaseProvider;
    this.setPlayerPausedUseCaseProvider = setPlayerPausedUseCaseProvider;
    this.setLoadingStateUseCaseProvider = setLoadingStateUseCaseProvider;
  }

  @Override
  public PlayXtreamContentUseCase get() {
    // The providers are asked in order, URL setter first and loading-state setter last, each time
    // get() runs. Whether those dependencies are shared across calls is up to the providers.
    return newInstance(setPlayingUrlUseCaseProvider.get(), setPlayerPausedUseCaseProvider.get(), setLoadingStateUseCaseProvider.get());
  }

  public static PlayXtreamContentUseCase_Factory create(
      Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider,
      Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider,
      Provider<SetLoadingStateUseCase> setLoadingStateUseCaseProvider) {
    return new PlayXtreamContentUseCase_Factory(setPlayingUrlUseCaseProvider, setPlayerPausedUseCaseProvider, setLoadingStateUseCaseProvider);
  }

  /**
   * Builds the use case from ready instances; the three arguments map positionally onto the
   * PlayXtreamContentUseCase constructor.
   */
  public static PlayXtreamContentUseCase newInstance(
      SetPlayingUrlUseCase setPlayingUrlUseCase, SetPlayerPausedUseCase setPlayerPausedUseCase,
      SetLoadingStateUseCase setLoadingStateUseCase) {
    return new PlayXtreamContentUseCase(setPlayingUrlUseCase, setPlayerPausedUseCase, setLoadingStateUseCase);
  }
}
