/*
 * Builds StreamPlayerViewModel instances for Dagger's dependency graph. It holds one Provider for
 * each of the view model's five constructor arguments. get() asks every provider for a value, in
 * constructor parameter order, and passes the results to newInstance, which calls the constructor.
 * create builds the factory from the providers. newInstance can be called directly when the
 * dependencies are already in hand.
 */
package com.ralteza.androidtv.ui.player;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.data.repository.PlaybackRepository;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamPlayerViewModel_Factory implements Factory<StreamPlayerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlaybackRepository> playbackRepositoryProvider;

  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  /**
   * Only stores the providers and asks none of them for a value, so building the factory stays
   * cheap and does not fail even if a dependency could not be built yet.
   */
  public StreamPlayerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
  }

  @Override
  public StreamPlayerViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order on every
    // call. This factory caches nothing. Whether two view models share a repository or use case
    // depends on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), playbackRepositoryProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It does nothing beyond
   * calling the constructor.
   */
  public static StreamPlayerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider) {
    return new StreamPlayerViewModel_Factory(savedStateHandleProvider, playbackRepositoryProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider);
  }

  /**
   * The parameter order must match the StreamPlayerViewModel constructor exactly. Reordering or
   * adding a dependency there means changing this method, get(), the fields and create together.
   */
  public static StreamPlayerViewModel newInstance(SavedStateHandle savedStateHandle,
      PlaybackRepository playbackRepository, GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase) {
    return new StreamPlayerViewModel(savedStateHandle, playbackRepository, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase);
  }
}
