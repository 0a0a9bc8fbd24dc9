/*
 * Builds TVProgramViewModel instances for Dagger from four providers: the SavedStateHandle, the
 * cached archive list use case, the playback repository and the episode selector repository. get()
 * asks each provider for a value in constructor order and passes the values to newInstance, which
 * calls the constructor. create wraps the constructor statically, and newInstance serves callers
 * that already hold the dependencies.
 */
package com.ralteza.androidtv.ui.tv_program;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.data.repository.EpisodeSelectorRepository;
import com.ralteza.data.repository.PlaybackRepository;
import com.ralteza.domain.archives.usecase.GetCachedProgramArchiveListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TVProgramViewModel_Factory implements Factory<TVProgramViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCachedProgramArchiveListUseCase> getCachedProgramArchiveListUseCaseProvider;

  private final Provider<PlaybackRepository> playbackRepositoryProvider;

  private final Provider<EpisodeSelectorRepository> episodeSelectorRepositoryProvider;

  /**
   * Only stores the providers and asks none of them for a value, so no dependency is built until
   * get() runs.
   */
  public TVProgramViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCachedProgramArchiveListUseCase> getCachedProgramArchiveListUseCaseProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<EpisodeSelectorRepository> episodeSelectorRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCachedProgramArchiveListUseCaseProvider = getCachedProgramArchiveListUseCaseProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
    this.episodeSelectorRepositoryProvider = episodeSelectorRepositoryProvider;
  }

  @Override
  public TVProgramViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order on
    // each call. Every call builds a new view model, and this factory caches nothing, so any
    // sharing of repositories or the use case comes from the providers' scopes.
    return newInstance(savedStateHandleProvider.get(), getCachedProgramArchiveListUseCaseProvider.get(), playbackRepositoryProvider.get(), episodeSelectorRepositoryProvider.get());
  }

  /**
   * Static wrapper over the constructor with identical parameter order.
   */
  public static TVProgramViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCachedProgramArchiveListUseCase> getCachedProgramArchiveListUseCaseProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<EpisodeSelectorRepository> episodeSelectorRepositoryProvider) {
    return new TVProgramViewModel_Factory(savedStateHandleProvider, getCachedProgramArchiveListUseCaseProvider, playbackRepositoryProvider, episodeSelectorRepositoryProvider);
  }

  /**
   * The parameter order must match the TVProgramViewModel constructor exactly. The second and
   * third parameters have different types, so a mismatch fails at compile time rather than passing
   * the wrong dependency. Any change there requires edits to this method, get(), create and the
   * fields.
   */
  public static TVProgramViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCachedProgramArchiveListUseCase getCachedProgramArchiveListUseCase,
      PlaybackRepository playbackRepository, EpisodeSelectorRepository episodeSelectorRepository) {
    return new TVProgramViewModel(savedStateHandle, getCachedProgramArchiveListUseCase, playbackRepository, episodeSelectorRepository);
  }
}
