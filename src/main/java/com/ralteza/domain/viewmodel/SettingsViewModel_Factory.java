/*
 * Builds SettingsViewModel instances from thirteen providers: a SavedStateHandle and twelve use
 * cases. Construction, by constructor or by create, only stores the providers. Each get call
 * resolves every provider once and hands the values to the static newInstance, which is the single
 * caller of the view model constructor. The parameter order is the same in the constructor,
 * create, get and newInstance, and any edit must keep all four aligned.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase;
import com.ralteza.domain.unlock.usecase.GetSavedUnlockTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.GetPlaylistSyncUseCase;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserPlaylistUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;
import com.ralteza.domain.user_preferences.usecase.SetPlaylistSyncUseCase;
import com.ralteza.domain.user_preferences.usecase.SetTimeFormat24UseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the final provider fields, so repeated get calls each return a separate
 * view model built from whatever the providers return at that moment.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Held as a Provider like every other dependency, so a different handle can be supplied per get
   * call. Which handle arrives is up to the provider.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  private final Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider;

  private final Provider<SetTimeFormat24UseCase> setTimeFormat24UseCaseProvider;

  private final Provider<SetPlaylistSyncUseCase> setPlaylistSyncUseCaseProvider;

  private final Provider<GetPlaylistSyncUseCase> getPlaylistSyncUseCaseProvider;

  private final Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider;

  private final Provider<GetUserPlaylistUseCase> getUserPlaylistUseCaseProvider;

  /**
   * Host, login and password are three independent providers. They are resolved separately on each
   * get, with no consistency check between them here.
   */
  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  private final Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider;

  private final Provider<GetSavedUnlockTvIdUseCase> getSavedUnlockTvIdUseCaseProvider;

  /**
   * Stores the providers without calling or null-checking them. A null provider surfaces only
   * later, as a NullPointerException in get.
   */
  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<SetTimeFormat24UseCase> setTimeFormat24UseCaseProvider,
      Provider<SetPlaylistSyncUseCase> setPlaylistSyncUseCaseProvider,
      Provider<GetPlaylistSyncUseCase> getPlaylistSyncUseCaseProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetUserPlaylistUseCase> getUserPlaylistUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<GetSavedUnlockTvIdUseCase> getSavedUnlockTvIdUseCaseProvider) {
    // Only references are stored here. No provider is invoked until get runs, so building the
    // factory is cheap and free of side effects on the dependencies.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
    this.getUserTimeFormat24UseCaseProvider = getUserTimeFormat24UseCaseProvider;
    this.setTimeFormat24UseCaseProvider = setTimeFormat24UseCaseProvider;
    this.setPlaylistSyncUseCaseProvider = setPlaylistSyncUseCaseProvider;
    this.getPlaylistSyncUseCaseProvider = getPlaylistSyncUseCaseProvider;
    this.getChannelGroupsUseCaseProvider = getChannelGroupsUseCaseProvider;
    this.getUserPlaylistUseCaseProvider = getUserPlaylistUseCaseProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
    this.getIsXtreamApiModeEnabledUseCaseProvider = getIsXtreamApiModeEnabledUseCaseProvider;
    this.getSavedUnlockTvIdUseCaseProvider = getSavedUnlockTvIdUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are evaluated left to right, one provider get each. If any provider throws, the
    // earlier ones have already run and no SettingsViewModel is created.
    return newInstance(savedStateHandleProvider.get(), getTvIdUseCaseProvider.get(), getUserTimeFormat24UseCaseProvider.get(), setTimeFormat24UseCaseProvider.get(), setPlaylistSyncUseCaseProvider.get(), getPlaylistSyncUseCaseProvider.get(), getChannelGroupsUseCaseProvider.get(), getUserPlaylistUseCaseProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get(), getIsXtreamApiModeEnabledUseCaseProvider.get(), getSavedUnlockTvIdUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments. There is no instance sharing,
   * so every call returns a new factory.
   */
  public static SettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<SetTimeFormat24UseCase> setTimeFormat24UseCaseProvider,
      Provider<SetPlaylistSyncUseCase> setPlaylistSyncUseCaseProvider,
      Provider<GetPlaylistSyncUseCase> getPlaylistSyncUseCaseProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetUserPlaylistUseCase> getUserPlaylistUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<GetSavedUnlockTvIdUseCase> getSavedUnlockTvIdUseCaseProvider) {
    return new SettingsViewModel_Factory(savedStateHandleProvider, getTvIdUseCaseProvider, getUserTimeFormat24UseCaseProvider, setTimeFormat24UseCaseProvider, setPlaylistSyncUseCaseProvider, getPlaylistSyncUseCaseProvider, getChannelGroupsUseCaseProvider, getUserPlaylistUseCaseProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider, getIsXtreamApiModeEnabledUseCaseProvider, getSavedUnlockTvIdUseCaseProvider);
  }

  /**
   * Constructs the view model from resolved values without providers. Because the twelve use-case
   * types and the handle type are all different, a misordered argument is a compile error rather
   * than a silent swap.
   */
  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTvIdUseCase getTvIdUseCase, GetUserTimeFormat24UseCase getUserTimeFormat24UseCase,
      SetTimeFormat24UseCase setTimeFormat24UseCase,
      SetPlaylistSyncUseCase setPlaylistSyncUseCase,
      GetPlaylistSyncUseCase getPlaylistSyncUseCase,
      GetChannelGroupsUseCase getChannelGroupsUseCase,
      GetUserPlaylistUseCase getUserPlaylistUseCase, GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase,
      GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase,
      GetSavedUnlockTvIdUseCase getSavedUnlockTvIdUseCase) {
    // Passes every argument through unchanged, so nulls or shared instances reach
    // SettingsViewModel exactly as supplied.
    return new SettingsViewModel(savedStateHandle, getTvIdUseCase, getUserTimeFormat24UseCase, setTimeFormat24UseCase, setPlaylistSyncUseCase, getPlaylistSyncUseCase, getChannelGroupsUseCase, getUserPlaylistUseCase, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase, getIsXtreamApiModeEnabledUseCase, getSavedUnlockTvIdUseCase);
  }
}
