/*
 * Builds LoadingViewModel instances from nine providers, through Dagger's Factory interface. The
 * constructor only stores the providers and reads none of them. Each get() call reads every
 * provider at that moment and hands the values to newInstance in constructor order. Every call
 * therefore yields a separate LoadingViewModel. The static create and newInstance let callers
 * build the factory, or the model from ready values, without this wiring.
 */
package com.ralteza.androidtv.ui.loading;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.preloaders.usecase.PreloadPlaylistTVUseCase;
import com.ralteza.domain.user_preferences.usecase.SetApiUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.SetInstallDateUseCase;
import com.ralteza.domain.user_preferences.usecase.SetSmartClubUrlUseCase;
import com.ralteza.framework.ads.AdsHolder;
import com.ralteza.framework.tools.NetworkManager;
import com.ralteza.framework.tools.PreferenceHelper;
import com.ralteza.framework.util.AdTimerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  /**
   * A SavedStateHandle is read from this provider on every get() and is never cached here. Each
   * model receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AdTimerManager> adTimerManagerProvider;

  private final Provider<AdsHolder> adsHolderProvider;

  private final Provider<PreloadPlaylistTVUseCase> preloadPlaylistTVUseCaseProvider;

  private final Provider<SetSmartClubUrlUseCase> setSmartClubUrlUseCaseProvider;

  private final Provider<SetApiUrlUseCase> setApiUrlUseCaseProvider;

  private final Provider<SetInstallDateUseCase> setInstallDateUseCaseProvider;

  public LoadingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AdTimerManager> adTimerManagerProvider, Provider<AdsHolder> adsHolderProvider,
      Provider<PreloadPlaylistTVUseCase> preloadPlaylistTVUseCaseProvider,
      Provider<SetSmartClubUrlUseCase> setSmartClubUrlUseCaseProvider,
      Provider<SetApiUrlUseCase> setApiUrlUseCaseProvider,
      Provider<SetInstallDateUseCase> setInstallDateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.adTimerManagerProvider = adTimerManagerProvider;
    this.adsHolderProvider = adsHolderProvider;
    this.preloadPlaylistTVUseCaseProvider = preloadPlaylistTVUseCaseProvider;
    this.setSmartClubUrlUseCaseProvider = setSmartClubUrlUseCaseProvider;
    this.setApiUrlUseCaseProvider = setApiUrlUseCaseProvider;
    this.setInstallDateUseCaseProvider = setInstallDateUseCaseProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Java evaluates these provider calls left to right. If one throws, the later providers are
    // never queried and no model is built.
    return newInstance(savedStateHandleProvider.get(), preferenceHelperProvider.get(), networkManagerProvider.get(), adTimerManagerProvider.get(), adsHolderProvider.get(), preloadPlaylistTVUseCaseProvider.get(), setSmartClubUrlUseCaseProvider.get(), setApiUrlUseCaseProvider.get(), setInstallDateUseCaseProvider.get());
  }

  /**
   * Works the same as calling the constructor. A null provider passes unnoticed here and surfaces
   * only when get() dereferences it.
   */
  public static LoadingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AdTimerManager> adTimerManagerProvider, Provider<AdsHolder> adsHolderProvider,
      Provider<PreloadPlaylistTVUseCase> preloadPlaylistTVUseCaseProvider,
      Provider<SetSmartClubUrlUseCase> setSmartClubUrlUseCaseProvider,
      Provider<SetApiUrlUseCase> setApiUrlUseCaseProvider,
      Provider<SetInstallDateUseCase> setInstallDateUseCaseProvider) {
    return new LoadingViewModel_Factory(savedStateHandleProvider, preferenceHelperProvider, networkManagerProvider, adTimerManagerProvider, adsHolderProvider, preloadPlaylistTVUseCaseProvider, setSmartClubUrlUseCaseProvider, setApiUrlUseCaseProvider, setInstallDateUseCaseProvider);
  }

  /**
   * Passes the nine values to the LoadingViewModel constructor unchanged and without checks, so a
   * null argument reaches the model as is. The parameter order must stay the same as that
   * constructor's order.
   */
  public static LoadingViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferenceHelper preferenceHelper, NetworkManager networkManager,
      AdTimerManager adTimerManager, AdsHolder adsHolder,
      PreloadPlaylistTVUseCase preloadPlaylistTVUseCase,
      SetSmartClubUrlUseCase setSmartClubUrlUseCase, SetApiUrlUseCase setApiUrlUseCase,
      SetInstallDateUseCase setInstallDateUseCase) {
    return new LoadingViewModel(savedStateHandle, preferenceHelper, networkManager, adTimerManager, adsHolder, preloadPlaylistTVUseCase, setSmartClubUrlUseCase, setApiUrlUseCase, setInstallDateUseCase);
  }
}
