/*
 * Builds PlaybackStreamViewModel instances from eight providers, through Dagger's Factory
 * interface. The constructor only stores the providers. Each get() call reads every provider at
 * that moment and passes the values to newInstance in constructor order, so each call yields a
 * separate model. The static create and newInstance give the same wiring to callers that hold
 * providers or ready values.
 */
package com.ralteza.androidtv.ui.playback;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.data.repository.PlaybackRepository;
import com.ralteza.domain.client.usecase.GetEpgSingleUseCase;
import com.ralteza.domain.xtream.usecase.GetFullXtreamChannelEpgUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;
import com.ralteza.framework.util.AdTimerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackStreamViewModel_Factory implements Factory<PlaybackStreamViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetEpgSingleUseCase> getEpgSingleUseCaseProvider;

  private final Provider<AdTimerManager> adTimerManagerProvider;

  private final Provider<PlaybackRepository> playbackRepositoryProvider;

  /**
   * The host, login and password use cases come from three separate providers. This factory never
   * combines or checks them; it forwards each one to the model.
   */
  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  private final Provider<GetFullXtreamChannelEpgUseCase> getFullXtreamChannelEpgUseCaseProvider;

  public PlaybackStreamViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetEpgSingleUseCase> getEpgSingleUseCaseProvider,
      Provider<AdTimerManager> adTimerManagerProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetFullXtreamChannelEpgUseCase> getFullXtreamChannelEpgUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEpgSingleUseCaseProvider = getEpgSingleUseCaseProvider;
    this.adTimerManagerProvider = adTimerManagerProvider;
    this.playbackRepositoryProvider = playbackRepositoryProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
    this.getFullXtreamChannelEpgUseCaseProvider = getFullXtreamChannelEpgUseCaseProvider;
  }

  @Override
  public PlaybackStreamViewModel get() {
    // Arguments are evaluated left to right. If any provider throws, the providers after it are
    // not read and no model is returned.
    return newInstance(savedStateHandleProvider.get(), getEpgSingleUseCaseProvider.get(), adTimerManagerProvider.get(), playbackRepositoryProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get(), getFullXtreamChannelEpgUseCaseProvider.get());
  }

  /**
   * Works the same as calling the constructor. No provider is checked here, so a null one fails
   * only inside a later get().
   */
  public static PlaybackStreamViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetEpgSingleUseCase> getEpgSingleUseCaseProvider,
      Provider<AdTimerManager> adTimerManagerProvider,
      Provider<PlaybackRepository> playbackRepositoryProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetFullXtreamChannelEpgUseCase> getFullXtreamChannelEpgUseCaseProvider) {
    return new PlaybackStreamViewModel_Factory(savedStateHandleProvider, getEpgSingleUseCaseProvider, adTimerManagerProvider, playbackRepositoryProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider, getFullXtreamChannelEpgUseCaseProvider);
  }

  /**
   * Forwards the eight values unchanged to the PlaybackStreamViewModel constructor, so a null
   * argument reaches the model as is. The parameter order must stay the same as that constructor's
   * order.
   */
  public static PlaybackStreamViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEpgSingleUseCase getEpgSingleUseCase, AdTimerManager adTimerManager,
      PlaybackRepository playbackRepository, GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase,
      GetFullXtreamChannelEpgUseCase getFullXtreamChannelEpgUseCase) {
    return new PlaybackStreamViewModel(savedStateHandle, getEpgSingleUseCase, adTimerManager, playbackRepository, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase, getFullXtreamChannelEpgUseCase);
  }
}
