/*
 * Builds LoadingViewModel instances for Dagger: the constructor, or the static create, stores 35
 * providers, and each get call resolves every one of them and hands the results to newInstance,
 * which calls the LoadingViewModel constructor. Nothing is resolved while the factory is built, so
 * dependency creation waits until the first get. The same argument order runs through the fields,
 * constructor, create, get and newInstance. Because all 35 parameter types differ, a misplaced
 * argument fails to compile instead of wiring the wrong dependency. The factory keeps no state
 * besides the final providers and may be asked for any number of ViewModels.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase;
import com.ralteza.domain.auth.usecase.GetTokenValueUseCase;
import com.ralteza.domain.auth.usecase.SetTokenValueUseCase;
import com.ralteza.domain.client.usecase.AuthWithDemoUseCase;
import com.ralteza.domain.client.usecase.CheckPlaylistUpdateUseCase;
import com.ralteza.domain.client.usecase.GetLargeDataUseCase;
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase;
import com.ralteza.domain.playlist.usecase.CheckPlaylistUploadingUseCase;
import com.ralteza.domain.playlist.usecase.ClearLocalPlaylistUseCase;
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase;
import com.ralteza.domain.playlist.usecase.IsPlaylistEmptyUseCase;
import com.ralteza.domain.user_preferences.usecase.GetAppCurrentVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.GetAppMinimalVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.GetInstallDateUseCase;
import com.ralteza.domain.user_preferences.usecase.GetPlaylistSyncUseCase;
import com.ralteza.domain.user_preferences.usecase.GetSystemTimeFormat24UseCase;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;
import com.ralteza.domain.user_preferences.usecase.SetApiUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.SetAppCurrentVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.SetAppMinimalVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.SetInstallDateUseCase;
import com.ralteza.domain.user_preferences.usecase.SetSmartClubUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.SetTimeFormat24UseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamCategoriesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamApiAccountDataUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamContentUseCase;
import com.ralteza.framework.ads.usecase.SetAdsIntervalUseCase;
import com.ralteza.framework.tools.NetworkManager;
import com.ralteza.framework.tools.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so code holding this object can treat it like
 * any other provider of LoadingViewModel.
 */
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  /**
   * Position 1 of 35 in every argument list; the provider is asked on each get, so each new
   * ViewModel receives the handle the provider returns at that moment rather than one cached here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Position 2. NetworkManager, and PreferenceHelper at position 5, come from the framework tools
   * package rather than a use-case package, yet they are passed through exactly like every use
   * case.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Positions 3 and 4 hold the token setter and getter; get resolves them independently, so
   * whether they share one backing instance is decided by their Dagger bindings, not by this
   * class.
   */
  private final Provider<SetTokenValueUseCase> setTokenValueUseCaseProvider;

  private final Provider<GetTokenValueUseCase> getTokenValueUseCaseProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Position 6. From here on every field supplies a use case; the factory never calls into any of
   * them and only passes them to the ViewModel.
   */
  private final Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider;

  /**
   * Position 7, the first of the playlist-package use cases; the others from that package sit at
   * 27, 30 and 35, so package grouping does not decide the order.
   */
  private final Provider<ClearLocalPlaylistUseCase> clearLocalPlaylistUseCaseProvider;

  /**
   * Positions 8 to 10 are the user and system time-format getters followed by their setter; each
   * is a separate argument, so the ViewModel, not this factory, decides how the two readings
   * combine.
   */
  private final Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider;

  private final Provider<GetSystemTimeFormat24UseCase> getSystemTimeFormat24UseCaseProvider;

  private final Provider<SetTimeFormat24UseCase> setTimeFormat24UseCaseProvider;

  /**
   * Positions 11 and 12 take the two URL setters; like every other field, they are resolved only
   * inside get, never during construction.
   */
  private final Provider<SetSmartClubUrlUseCase> setSmartClubUrlUseCaseProvider;

  private final Provider<SetApiUrlUseCase> setApiUrlUseCaseProvider;

  /**
   * Positions 13 to 16 are the client-package playlist and data use cases; their order must match
   * the LoadingViewModel constructor, which newInstance calls positionally.
   */
  private final Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider;

  private final Provider<CheckPlaylistUpdateUseCase> checkPlaylistUpdateUseCaseProvider;

  private final Provider<GetPlaylistSyncUseCase> getPlaylistSyncUseCaseProvider;

  private final Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider;

  /**
   * Positions 17 to 19 are the Xtream host, login and password getters, followed by the categories
   * provider at 20; the ViewModel receives each as a separate object.
   */
  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  /**
   * Position 20. The name getXtreamCategoriesDownloadedUseProvider is repeated verbatim in the
   * constructor parameter, the assignment and get, so a rename has to touch each use.
   */
  private final Provider<GetXtreamCategoriesDownloadedUseCase> getXtreamCategoriesDownloadedUseProvider;

  /**
   * Positions 21 and 22; the ads-interval use case comes from the framework ads package, so this
   * factory depends on the framework layer as well as on domain use cases.
   */
  private final Provider<AuthWithDemoUseCase> authWithDemoUseCaseProvider;

  private final Provider<SetAdsIntervalUseCase> setAdsIntervalUseCaseProvider;

  /**
   * Positions 23 and 24 are the two Xtream loaders; the factory only obtains these use-case
   * objects and never invokes them.
   */
  private final Provider<LoadXtreamApiAccountDataUseCase> loadXtreamApiAccountDataUseCaseProvider;

  private final Provider<LoadXtreamContentUseCase> loadXtreamContentUseCaseProvider;

  /**
   * Positions 25 and 26 are the install-date setter and getter, resolved as two separate provider
   * calls in that order.
   */
  private final Provider<SetInstallDateUseCase> setInstallDateUseCaseProvider;

  private final Provider<GetInstallDateUseCase> getInstallDateUseCaseProvider;

  private final Provider<CheckPlaylistUploadingUseCase> checkPlaylistUploadingUseCaseProvider;

  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  /**
   * Position 29, the Xtream mode flag getter, placed apart from the other Xtream getters at 17 to
   * 20.
   */
  private final Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider;

  private final Provider<IsPlaylistEmptyUseCase> isPlaylistEmptyUseCaseProvider;

  /**
   * Positions 31 to 34 run minimal-version setter, current-version setter, then current-version
   * getter and minimal-version getter; setters and getters appear in opposite order, which still
   * wires correctly because each type is distinct and the compiler matches them.
   */
  private final Provider<SetAppMinimalVersionUseCase> setAppMinimalVersionUseCaseProvider;

  private final Provider<SetAppCurrentVersionUseCase> setAppCurrentVersionUseCaseProvider;

  private final Provider<GetAppCurrentVersionUseCase> getAppCurrentVersionUseCaseProvider;

  private final Provider<GetAppMinimalVersionUseCase> getAppMinimalVersionUseCaseProvider;

  /**
   * Position 35, the last argument everywhere; adding a dependency means adding a field, a
   * constructor and create parameter, an assignment, a get argument and a newInstance parameter,
   * all at the same position.
   */
  private final Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider;

  /**
   * Only stores the providers: no get is called and no argument is checked, so a null provider is
   * accepted here and fails only when get dereferences it.
   */
  public LoadingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SetTokenValueUseCase> setTokenValueUseCaseProvider,
      Provider<GetTokenValueUseCase> getTokenValueUseCaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<ClearLocalPlaylistUseCase> clearLocalPlaylistUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<GetSystemTimeFormat24UseCase> getSystemTimeFormat24UseCaseProvider,
      Provider<SetTimeFormat24UseCase> setTimeFormat24UseCaseProvider,
      Provider<SetSmartClubUrlUseCase> setSmartClubUrlUseCaseProvider,
      Provider<SetApiUrlUseCase> setApiUrlUseCaseProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<CheckPlaylistUpdateUseCase> checkPlaylistUpdateUseCaseProvider,
      Provider<GetPlaylistSyncUseCase> getPlaylistSyncUseCaseProvider,
      Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetXtreamCategoriesDownloadedUseCase> getXtreamCategoriesDownloadedUseProvider,
      Provider<AuthWithDemoUseCase> authWithDemoUseCaseProvider,
      Provider<SetAdsIntervalUseCase> setAdsIntervalUseCaseProvider,
      Provider<LoadXtreamApiAccountDataUseCase> loadXtreamApiAccountDataUseCaseProvider,
      Provider<LoadXtreamContentUseCase> loadXtreamContentUseCaseProvider,
      Provider<SetInstallDateUseCase> setInstallDateUseCaseProvider,
      Provider<GetInstallDateUseCase> getInstallDateUseCaseProvider,
      Provider<CheckPlaylistUploadingUseCase> checkPlaylistUploadingUseCaseProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<IsPlaylistEmptyUseCase> isPlaylistEmptyUseCaseProvider,
      Provider<SetAppMinimalVersionUseCase> setAppMinimalVersionUseCaseProvider,
      Provider<SetAppCurrentVersionUseCase> setAppCurrentVersionUseCaseProvider,
      Provider<GetAppCurrentVersionUseCase> getAppCurrentVersionUseCaseProvider,
      Provider<GetAppMinimalVersionUseCase> getAppMinimalVersionUseCaseProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider) {
    // Assignments follow parameter order one to one; every field is final, so the set of providers
    // cannot change after construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.setTokenValueUseCaseProvider = setTokenValueUseCaseProvider;
    this.getTokenValueUseCaseProvider = getTokenValueUseCaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.authenticateUserUseCaseProvider = authenticateUserUseCaseProvider;
    this.clearLocalPlaylistUseCaseProvider = clearLocalPlaylistUseCaseProvider;
    this.getUserTimeFormat24UseCaseProvider = getUserTimeFormat24UseCaseProvider;
    this.getSystemTimeFormat24UseCaseProvider = getSystemTimeFormat24UseCaseProvider;
    this.setTimeFormat24UseCaseProvider = setTimeFormat24UseCaseProvider;
    this.setSmartClubUrlUseCaseProvider = setSmartClubUrlUseCaseProvider;
    this.setApiUrlUseCaseProvider = setApiUrlUseCaseProvider;
    this.getMinifiedPlaylistDataUseCaseProvider = getMinifiedPlaylistDataUseCaseProvider;
    this.checkPlaylistUpdateUseCaseProvider = checkPlaylistUpdateUseCaseProvider;
    this.getPlaylistSyncUseCaseProvider = getPlaylistSyncUseCaseProvider;
    this.getLargeDataUseCaseProvider = getLargeDataUseCaseProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
    this.getXtreamCategoriesDownloadedUseProvider = getXtreamCategoriesDownloadedUseProvider;
    this.authWithDemoUseCaseProvider = authWithDemoUseCaseProvider;
    this.setAdsIntervalUseCaseProvider = setAdsIntervalUseCaseProvider;
    this.loadXtreamApiAccountDataUseCaseProvider = loadXtreamApiAccountDataUseCaseProvider;
    this.loadXtreamContentUseCaseProvider = loadXtreamContentUseCaseProvider;
    this.setInstallDateUseCaseProvider = setInstallDateUseCaseProvider;
    this.getInstallDateUseCaseProvider = getInstallDateUseCaseProvider;
    this.checkPlaylistUploadingUseCaseProvider = checkPlaylistUploadingUseCaseProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
    this.getIsXtreamApiModeEnabledUseCaseProvider = getIsXtreamApiModeEnabledUseCaseProvider;
    this.isPlaylistEmptyUseCaseProvider = isPlaylistEmptyUseCaseProvider;
    this.setAppMinimalVersionUseCaseProvider = setAppMinimalVersionUseCaseProvider;
    this.setAppCurrentVersionUseCaseProvider = setAppCurrentVersionUseCaseProvider;
    this.getAppCurrentVersionUseCaseProvider = getAppCurrentVersionUseCaseProvider;
    this.getAppMinimalVersionUseCaseProvider = getAppMinimalVersionUseCaseProvider;
    this.getChannelGroupsUseCaseProvider = getChannelGroupsUseCaseProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Resolves all 35 providers in one argument list, then delegates to newInstance. Java
    // evaluates arguments left to right, so savedStateHandleProvider.get() runs first and
    // getChannelGroupsUseCaseProvider.get() last; if any provider throws, the later providers are
    // not asked and no ViewModel is built. Two get calls make 70 provider calls, and unscoped
    // bindings yield fresh dependencies each time while scoped ones yield shared instances.
    return newInstance(savedStateHandleProvider.get(), networkManagerProvider.get(), setTokenValueUseCaseProvider.get(), getTokenValueUseCaseProvider.get(), preferenceHelperProvider.get(), authenticateUserUseCaseProvider.get(), clearLocalPlaylistUseCaseProvider.get(), getUserTimeFormat24UseCaseProvider.get(), getSystemTimeFormat24UseCaseProvider.get(), setTimeFormat24UseCaseProvider.get(), setSmartClubUrlUseCaseProvider.get(), setApiUrlUseCaseProvider.get(), getMinifiedPlaylistDataUseCaseProvider.get(), checkPlaylistUpdateUseCaseProvider.get(), getPlaylistSyncUseCaseProvider.get(), getLargeDataUseCaseProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get(), getXtreamCategoriesDownloadedUseProvider.get(), authWithDemoUseCaseProvider.get(), setAdsIntervalUseCaseProvider.get(), loadXtreamApiAccountDataUseCaseProvider.get(), loadXtreamContentUseCaseProvider.get(), setInstallDateUseCaseProvider.get(), getInstallDateUseCaseProvider.get(), checkPlaylistUploadingUseCaseProvider.get(), getTvIdUseCaseProvider.get(), getIsXtreamApiModeEnabledUseCaseProvider.get(), isPlaylistEmptyUseCaseProvider.get(), setAppMinimalVersionUseCaseProvider.get(), setAppCurrentVersionUseCaseProvider.get(), getAppCurrentVersionUseCaseProvider.get(), getAppMinimalVersionUseCaseProvider.get(), getChannelGroupsUseCaseProvider.get());
  }

  /**
   * Static entry that wraps the 35 providers in a new factory; unlike the key-module factory it
   * returns a fresh object on each call rather than a shared one.
   */
  public static LoadingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SetTokenValueUseCase> setTokenValueUseCaseProvider,
      Provider<GetTokenValueUseCase> getTokenValueUseCaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<ClearLocalPlaylistUseCase> clearLocalPlaylistUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<GetSystemTimeFormat24UseCase> getSystemTimeFormat24UseCaseProvider,
      Provider<SetTimeFormat24UseCase> setTimeFormat24UseCaseProvider,
      Provider<SetSmartClubUrlUseCase> setSmartClubUrlUseCaseProvider,
      Provider<SetApiUrlUseCase> setApiUrlUseCaseProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<CheckPlaylistUpdateUseCase> checkPlaylistUpdateUseCaseProvider,
      Provider<GetPlaylistSyncUseCase> getPlaylistSyncUseCaseProvider,
      Provider<GetLargeDataUseCase> getLargeDataUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetXtreamCategoriesDownloadedUseCase> getXtreamCategoriesDownloadedUseProvider,
      Provider<AuthWithDemoUseCase> authWithDemoUseCaseProvider,
      Provider<SetAdsIntervalUseCase> setAdsIntervalUseCaseProvider,
      Provider<LoadXtreamApiAccountDataUseCase> loadXtreamApiAccountDataUseCaseProvider,
      Provider<LoadXtreamContentUseCase> loadXtreamContentUseCaseProvider,
      Provider<SetInstallDateUseCase> setInstallDateUseCaseProvider,
      Provider<GetInstallDateUseCase> getInstallDateUseCaseProvider,
      Provider<CheckPlaylistUploadingUseCase> checkPlaylistUploadingUseCaseProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<IsPlaylistEmptyUseCase> isPlaylistEmptyUseCaseProvider,
      Provider<SetAppMinimalVersionUseCase> setAppMinimalVersionUseCaseProvider,
      Provider<SetAppCurrentVersionUseCase> setAppCurrentVersionUseCaseProvider,
      Provider<GetAppCurrentVersionUseCase> getAppCurrentVersionUseCaseProvider,
      Provider<GetAppMinimalVersionUseCase> getAppMinimalVersionUseCaseProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider) {
    // Same positional order as the constructor; since create does not cache, callers that want one
    // shared factory must keep the returned object themselves.
    return new LoadingViewModel_Factory(savedStateHandleProvider, networkManagerProvider, setTokenValueUseCaseProvider, getTokenValueUseCaseProvider, preferenceHelperProvider, authenticateUserUseCaseProvider, clearLocalPlaylistUseCaseProvider, getUserTimeFormat24UseCaseProvider, getSystemTimeFormat24UseCaseProvider, setTimeFormat24UseCaseProvider, setSmartClubUrlUseCaseProvider, setApiUrlUseCaseProvider, getMinifiedPlaylistDataUseCaseProvider, checkPlaylistUpdateUseCaseProvider, getPlaylistSyncUseCaseProvider, getLargeDataUseCaseProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider, getXtreamCategoriesDownloadedUseProvider, authWithDemoUseCaseProvider, setAdsIntervalUseCaseProvider, loadXtreamApiAccountDataUseCaseProvider, loadXtreamContentUseCaseProvider, setInstallDateUseCaseProvider, getInstallDateUseCaseProvider, checkPlaylistUploadingUseCaseProvider, getTvIdUseCaseProvider, getIsXtreamApiModeEnabledUseCaseProvider, isPlaylistEmptyUseCaseProvider, setAppMinimalVersionUseCaseProvider, setAppCurrentVersionUseCaseProvider, getAppCurrentVersionUseCaseProvider, getAppMinimalVersionUseCaseProvider, getChannelGroupsUseCaseProvider);
  }

  /**
   * Builds the ViewModel from already resolved dependencies, skipping the providers entirely; get
   * funnels through it, and a caller holding real instances can call it directly for the same
   * construction path.
   */
  public static LoadingViewModel newInstance(SavedStateHandle savedStateHandle,
      NetworkManager networkManager, SetTokenValueUseCase setTokenValueUseCase,
      GetTokenValueUseCase getTokenValueUseCase, PreferenceHelper preferenceHelper,
      AuthenticateUserUseCase authenticateUserUseCase,
      ClearLocalPlaylistUseCase clearLocalPlaylistUseCase,
      GetUserTimeFormat24UseCase getUserTimeFormat24UseCase,
      GetSystemTimeFormat24UseCase getSystemTimeFormat24UseCase,
      SetTimeFormat24UseCase setTimeFormat24UseCase, SetSmartClubUrlUseCase setSmartClubUrlUseCase,
      SetApiUrlUseCase setApiUrlUseCase, GetMinifiedPlaylistDataUseCase getMinifiedPlaylistDataUseCase,
      CheckPlaylistUpdateUseCase checkPlaylistUpdateUseCase,
      GetPlaylistSyncUseCase getPlaylistSyncUseCase, GetLargeDataUseCase getLargeDataUseCase,
      GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase,
      GetXtreamCategoriesDownloadedUseCase getXtreamCategoriesDownloadedUseCase,
      AuthWithDemoUseCase authWithDemoUseCase, SetAdsIntervalUseCase setAdsIntervalUseCase,
      LoadXtreamApiAccountDataUseCase loadXtreamApiAccountDataUseCase,
      LoadXtreamContentUseCase loadXtreamContentUseCase, SetInstallDateUseCase setInstallDateUseCase,
      GetInstallDateUseCase getInstallDateUseCase,
      CheckPlaylistUploadingUseCase checkPlaylistUploadingUseCase, GetTvIdUseCase getTvIdUseCase,
      GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase,
      IsPlaylistEmptyUseCase isPlaylistEmptyUseCase,
      SetAppMinimalVersionUseCase setAppMinimalVersionUseCase,
      SetAppCurrentVersionUseCase setAppCurrentVersionUseCase,
      GetAppCurrentVersionUseCase getAppCurrentVersionUseCase,
      GetAppMinimalVersionUseCase getAppMinimalVersionUseCase,
      GetChannelGroupsUseCase getChannelGroupsUseCase) {
    // Arguments reach LoadingViewModel's constructor by position, so this list must mirror that
    // constructor exactly; since every type is distinct, any drift shows up as a compile error
    // here.
    return new LoadingViewModel(savedStateHandle, networkManager, setTokenValueUseCase, getTokenValueUseCase, preferenceHelper, authenticateUserUseCase, clearLocalPlaylistUseCase, getUserTimeFormat24UseCase, getSystemTimeFormat24UseCase, setTimeFormat24UseCase, setSmartClubUrlUseCase, setApiUrlUseCase, getMinifiedPlaylistDataUseCase, checkPlaylistUpdateUseCase, getPlaylistSyncUseCase, getLargeDataUseCase, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase, getXtreamCategoriesDownloadedUseCase, authWithDemoUseCase, setAdsIntervalUseCase, loadXtreamApiAccountDataUseCase, loadXtreamContentUseCase, setInstallDateUseCase, getInstallDateUseCase, checkPlaylistUploadingUseCase, getTvIdUseCase, getIsXtreamApiModeEnabledUseCase, isPlaylistEmptyUseCase, setAppMinimalVersionUseCase, setAppCurrentVersionUseCase, getAppCurrentVersionUseCase, getAppMinimalVersionUseCase, getChannelGroupsUseCase);
  }
}
