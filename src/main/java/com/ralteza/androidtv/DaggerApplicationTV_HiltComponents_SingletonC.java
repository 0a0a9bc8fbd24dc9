package com.ralteza.androidtv;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.ralteza.androidtv.ui.loading.LoadingViewModel;
import com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel;
import com.ralteza.androidtv.ui.player.StreamPlayerViewModel;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel;
import com.ralteza.androidtv.ui.tv_program.TVProgramViewModel;
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase;
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.domain.auth.usecase.GetTokenValueUseCase;
import com.ralteza.domain.client.usecase.GetLargeDataUseCase;
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase;
import com.ralteza.domain.client.usecase.cast.CastGetPairedDevicesUseCase;
import com.ralteza.domain.client.usecase.cast.CastPairDeviceUseCase;
import com.ralteza.domain.client.usecase.cast.CastSendPairedCommandUseCase;
import com.ralteza.domain.client.usecase.cast.CastUnpairDeviceUseCase;
import com.ralteza.domain.local_favorite.usecase.GetFavoritesChannelsUseCase;
import com.ralteza.domain.playlist.usecase.ClearLocalPlaylistUseCase;
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase;
import com.ralteza.domain.playlist.usecase.GetPlaylistHashUseCase;
import com.ralteza.domain.playlist.usecase.ResetPlaylistHashcodeUseCase;
import com.ralteza.domain.playlist.usecase.UpdatePlaylistUseCase;
import com.ralteza.domain.playlist.usecase.UploadPlaylistFileUseCase;
import com.ralteza.domain.playlist.usecase.UploadPlaylistUrlUseCase;
import com.ralteza.domain.preloaders.usecase.AddNewDeviceUseCase;
import com.ralteza.domain.preloaders.usecase.PreloadPlaylistMobileUseCase;
import com.ralteza.domain.unlock.usecase.GetSavedUnlockTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.DiscoverCountriesListUseCase;
import com.ralteza.domain.user_preferences.usecase.GetSmartClubUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserCountryUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserCountryValueUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserEmailUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;
import com.ralteza.domain.user_preferences.usecase.ResetInstallDateUseCase;
import com.ralteza.domain.user_preferences.usecase.SetApiUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.SetSmartClubUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserCountryUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserCountryValueUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserEmailUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserPlaylistUseCase;
import com.ralteza.domain.viewmodel.AddPlaylistViewModel;
import com.ralteza.domain.viewmodel.CastDevicesViewModel;
import com.ralteza.domain.viewmodel.CatalogViewModel;
import com.ralteza.domain.viewmodel.CountryPickerViewModel;
import com.ralteza.domain.viewmodel.FavoritesViewModel;
import com.ralteza.domain.viewmodel.HomeAppContentViewModel;
import com.ralteza.domain.viewmodel.HomeScreenViewModel;
import com.ralteza.domain.viewmodel.NotificationsViewModel;
import com.ralteza.domain.viewmodel.PinCodeViewModel;
import com.ralteza.domain.viewmodel.PlayerViewModel;
import com.ralteza.domain.viewmodel.RateUsViewModel;
import com.ralteza.domain.viewmodel.SearchViewModel;
import com.ralteza.domain.viewmodel.SeriesScreenViewModel;
import com.ralteza.domain.viewmodel.SettingsViewModel;
import com.ralteza.domain.viewmodel.TvHomeViewModel;
import com.ralteza.domain.viewmodel.UnlockViewModel;
import com.ralteza.domain.viewmodel.WeatherViewModel;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelsByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamApiAccountDataUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamContentUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamApiModeUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamApiPasswordUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamCategoriesDownloadedUsecase;
import com.ralteza.domain.xtream.usecase.SetXtreamChannelsDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamMoviesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.UploadXtreamPlaylistUseCase;
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the Hilt component implementations for the app as nested classes. Each child component
 * keeps references to all of its ancestors, so a binding at any level can reach everything scoped
 * above it.
 */
public final class DaggerApplicationTV_HiltComponents_SingletonC {
  /**
   * Not meant to be instantiated; start from builder().
   */
  private DaggerApplicationTV_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call. Each built component is a separate graph, so
   * singleton-scoped objects are shared only within one built instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a View hosted inside a fragment. It stores the singleton, activity-retained,
   * activity and fragment components so its bindings can resolve against any of those parents.
   */
  private static final class ViewWithFragmentCImpl extends ApplicationTV_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference kept alongside the parent references, in the same shape the other nested
     * components use.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The parent components must come from the same chain: the fragment component belongs to this
     * activity component, and so on up to the singleton.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the one required input, the View, before the component can be built. The parent
   * components are fixed when the builder is created.
   */
  private static final class ViewWithFragmentCBuilder implements ApplicationTV_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null as soon as it is passed, so a null view fails here rather than later in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called. Calling build() on a fresh
      // builder therefore always fails.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component created per ViewModel. Each instance carries its own SavedStateHandle, and each of
   * the providers below yields that ViewModel type.
   */
  private static final class ViewModelCImpl extends ApplicationTV_HiltComponents.ViewModelC {
    /**
     * Kept for bindings that need the per-ViewModel saved state. It is the same handle passed to
     * initialize.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<MovieScreenViewModel> movieScreenViewModelProvider;

    private Provider<StreamPlayerViewModel> streamPlayerViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<UnlockViewModel> unlockViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<RateUsViewModel> rateUsViewModelProvider;

    private Provider<LoadingViewModel> loadingViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Fully qualified because two classes are named LoadingViewModel: one in ui.loading and one in
     * domain.viewmodel. The "2" suffix keeps the fields distinct; swapping the two would inject
     * the wrong screen's model.
     */
    private Provider<com.ralteza.domain.viewmodel.LoadingViewModel> loadingViewModelProvider2;

    private Provider<AddPlaylistViewModel> addPlaylistViewModelProvider;

    private Provider<CastDevicesViewModel> castDevicesViewModelProvider;

    private Provider<TVProgramViewModel> tVProgramViewModelProvider;

    private Provider<TvHomeViewModel> tvHomeViewModelProvider;

    private Provider<TVDayProgramViewModel> tVDayProgramViewModelProvider;

    private Provider<CatalogViewModel> catalogViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<WeatherViewModel> weatherViewModelProvider;

    private Provider<PlaybackStreamViewModel> playbackStreamViewModelProvider;

    private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private Provider<SeriesScreenViewModel> seriesScreenViewModelProvider;

    private Provider<HomeAppContentViewModel> homeAppContentViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * Fields are assigned before initialize runs, so anything initialize reads from them is
     * already set. Keep initialize as the last statement.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * From here on, each method builds a new use-case instance on every call, and nothing is
     * cached in this component. Repositories are fetched from singletonCImpl's providers at call
     * time. Whether two calls share a repository instance depends on how those providers are
     * scoped.
     */
    private CastSendPairedCommandUseCase castSendPairedCommandUseCase() {
      return new CastSendPairedCommandUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private GetXtreamApiSeriesByCategoryUseCase getXtreamApiSeriesByCategoryUseCase() {
      return new GetXtreamApiSeriesByCategoryUseCase(singletonCImpl.provideXtreamSeriesBoxProvider.get());
    }

    private GetFavoritesChannelsUseCase getFavoritesChannelsUseCase() {
      return new GetFavoritesChannelsUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private UploadPlaylistUrlUseCase uploadPlaylistUrlUseCase() {
      // Same three inputs as addNewDeviceUseCase and uploadXtreamPlaylistUseCase: client
      // repository, token repository and the TV id use case. Arguments are positional, so the
      // order must match the constructor.
      return new UploadPlaylistUrlUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.getTvIdUseCase());
    }

    private SetXtreamApiPasswordUseCase setXtreamApiPasswordUseCase() {
      return new SetXtreamApiPasswordUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetUserCountryUseCase setUserCountryUseCase() {
      return new SetUserCountryUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private ResetInstallDateUseCase resetInstallDateUseCase() {
      return new ResetInstallDateUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetChannelGroupsUseCase getChannelGroupsUseCase() {
      return new GetChannelGroupsUseCase(singletonCImpl.provideChannelsCategoryBoxProvider.get());
    }

    private LoadXtreamContentUseCase loadXtreamContentUseCase() {
      // Composes three other factory methods. Every call therefore also creates new
      // SetXtreamCategoriesDownloaded, ResetInstallDate and ClearLocalPlaylist use cases. Adding
      // state to any of those would not be shared across calls.
      return new LoadXtreamContentUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), setXtreamCategoriesDownloadedUsecase(), resetInstallDateUseCase(), clearLocalPlaylistUseCase());
    }

    private SetXtreamMoviesDownloadedUseCase setXtreamMoviesDownloadedUseCase() {
      return new SetXtreamMoviesDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetUserEmailUseCase setUserEmailUseCase() {
      return new SetUserEmailUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetXtreamApiSeriesCategoriesUseCase getXtreamApiSeriesCategoriesUseCase() {
      // The series, movies and channel category use cases all read from
      // singletonCImpl.xtreamCategoriesBox(). A change to that source affects all three.
      return new GetXtreamApiSeriesCategoriesUseCase(singletonCImpl.xtreamCategoriesBox());
    }

    private CastUnpairDeviceUseCase castUnpairDeviceUseCase() {
      return new CastUnpairDeviceUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private SetXtreamChannelsDownloadedUseCase setXtreamChannelsDownloadedUseCase() {
      return new SetXtreamChannelsDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetXtreamSeriesDownloadedUseCase setXtreamSeriesDownloadedUseCase() {
      return new SetXtreamSeriesDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private AddNewDeviceUseCase addNewDeviceUseCase() {
      return new AddNewDeviceUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.getTvIdUseCase());
    }

    private SetSmartClubUrlUseCase setSmartClubUrlUseCase() {
      return new SetSmartClubUrlUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetSmartClubUrlUseCase getSmartClubUrlUseCase() {
      return new GetSmartClubUrlUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetUserTimeFormat24UseCase getUserTimeFormat24UseCase() {
      return new GetUserTimeFormat24UseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private ClearLocalPlaylistUseCase clearLocalPlaylistUseCase() {
      return new ClearLocalPlaylistUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private SetXtreamApiModeUseCase setXtreamApiModeUseCase() {
      return new SetXtreamApiModeUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetXtreamCategoriesDownloadedUsecase setXtreamCategoriesDownloadedUsecase() {
      return new SetXtreamCategoriesDownloadedUsecase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetUserCountryUseCase getUserCountryUseCase() {
      return new GetUserCountryUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetXtreamApiMoviesCategoriesUseCase getXtreamApiMoviesCategoriesUseCase() {
      return new GetXtreamApiMoviesCategoriesUseCase(singletonCImpl.xtreamCategoriesBox());
    }

    private GetLogoServerUrlUseCase getLogoServerUrlUseCase() {
      return new GetLogoServerUrlUseCase(singletonCImpl.provideTokenRepositoryProvider.get());
    }

    private GetMinifiedPlaylistDataUseCase getMinifiedPlaylistDataUseCase() {
      return new GetMinifiedPlaylistDataUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private DiscoverCountriesListUseCase discoverCountriesListUseCase() {
      return new DiscoverCountriesListUseCase(singletonCImpl.provideSystemInfoRepositoryProvider.get());
    }

    private GetXtreamApiChannelsByCategoryUseCase getXtreamApiChannelsByCategoryUseCase() {
      // Unlike the series and movies by-category use cases, which read their own boxes, channels
      // by category go through the Xtream Codes API repository.
      return new GetXtreamApiChannelsByCategoryUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetUserCountryValueUseCase getUserCountryValueUseCase() {
      return new GetUserCountryValueUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetApiUrlUseCase setApiUrlUseCase() {
      return new SetApiUrlUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetLargeDataUseCase getLargeDataUseCase() {
      return new GetLargeDataUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private AuthenticateUserUseCase authenticateUserUseCase() {
      // Depends on the preference helper rather than the user settings repository, unlike most
      // preference-style use cases in this component.
      return new AuthenticateUserUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.getPreferenceHelperProvider.get());
    }

    private PreloadPlaylistMobileUseCase preloadPlaylistMobileUseCase() {
      // Builds a chain of nine dependencies, six of them freshly constructed use cases. Example:
      // one call creates AuthenticateUser, GetMinifiedPlaylistData, GetLargeData, SetSmartClubUrl,
      // AddNewDevice, GetPlaylistHash and SetApiUrl instances. The constructor takes these
      // positionally, so reordering either side breaks the wiring.
      return new PreloadPlaylistMobileUseCase(singletonCImpl.provideTokenRepositoryProvider.get(), authenticateUserUseCase(), getMinifiedPlaylistDataUseCase(), getLargeDataUseCase(), setSmartClubUrlUseCase(), addNewDeviceUseCase(), singletonCImpl.getTvIdUseCase(), getPlaylistHashUseCase(), setApiUrlUseCase());
    }

    private UploadXtreamPlaylistUseCase uploadXtreamPlaylistUseCase() {
      return new UploadXtreamPlaylistUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.getTvIdUseCase());
    }

    private CastPairDeviceUseCase castPairDeviceUseCase() {
      return new CastPairDeviceUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private GetXtreamApiChannelCategoriesUseCase getXtreamApiChannelCategoriesUseCase() {
      return new GetXtreamApiChannelCategoriesUseCase(singletonCImpl.xtreamCategoriesBox());
    }

    private GetTokenValueUseCase getTokenValueUseCase() {
      return new GetTokenValueUseCase(singletonCImpl.provideTokenRepositoryProvider.get());
    }

    private SetUserCountryValueUseCase setUserCountryValueUseCase() {
      return new SetUserCountryValueUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetPlaylistHashUseCase getPlaylistHashUseCase() {
      return new GetPlaylistHashUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private CastGetPairedDevicesUseCase castGetPairedDevicesUseCase() {
      return new CastGetPairedDevicesUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private GetXtreamApiMoviesByCategoryUseCase getXtreamApiMoviesByCategoryUseCase() {
      return new GetXtreamApiMoviesByCategoryUseCase(singletonCImpl.provideXtreamMoviesBoxProvider.get());
    }

    private UpdatePlaylistUseCase updatePlaylistUseCase() {
      // The deepest chain in this component. loadXtreamApiAccountDataUseCase adds four setter use
      // cases and loadXtreamContentUseCase adds three more. As a result, one call constructs
      // eleven use-case objects besides the repositories.
      return new UpdatePlaylistUseCase(getMinifiedPlaylistDataUseCase(), getLargeDataUseCase(), singletonCImpl.getPreferenceHelperProvider.get(), loadXtreamApiAccountDataUseCase(), loadXtreamContentUseCase(), singletonCImpl.provideTokenRepositoryProvider.get());
    }

    private GetSavedUnlockTvIdUseCase getSavedUnlockTvIdUseCase() {
      return new GetSavedUnlockTvIdUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private LoadXtreamApiAccountDataUseCase loadXtreamApiAccountDataUseCase() {
      // Arguments go in the order mode, host, login, password. All four are independent setters
      // backed by the user settings repository.
      return new LoadXtreamApiAccountDataUseCase(setXtreamApiModeUseCase(), setXtreamApiHostUseCase(), setXtreamApiLoginUseCase(), setXtreamApiPasswordUseCase());
    }

    private ResetPlaylistHashcodeUseCase resetPlaylistHashcodeUseCase() {
      return new ResetPlaylistHashcodeUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetUserPlaylistUseCase setUserPlaylistUseCase() {
      return new SetUserPlaylistUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetUserEmailUseCase getUserEmailUseCase() {
      return new GetUserEmailUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetXtreamApiLoginUseCase setXtreamApiLoginUseCase() {
      return new SetXtreamApiLoginUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private UploadPlaylistFileUseCase uploadPlaylistFileUseCase() {
      // The only use case here backed by the playlist upload repository. uploadPlaylistUrlUseCase
      // goes through the client repository instead.
      return new UploadPlaylistFileUseCase(singletonCImpl.providePlaylistUploadRepositoryProvider.get());
    }

    private SetXtreamApiHostUseCase setXtreamApiHostUseCase() {
      return new SetXtreamApiHostUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase() {
      return new GetIsXtreamApiModeEnabledUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }
  }
}
