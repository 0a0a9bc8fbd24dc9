package com.ralteza.androidtv;
import android.util.LruCache;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import com.google.common.collect.ImmutableMap;
import com.ralteza.androidtv.ui.loading.LoadingViewModel;
import com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel;
import com.ralteza.androidtv.ui.player.StreamPlayer;
import com.ralteza.androidtv.ui.player.StreamPlayerViewModel;
import com.ralteza.androidtv.ui.player.StreamPlayer_MembersInjector;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel;
import com.ralteza.androidtv.ui.tv_program.TVProgramViewModel;
import com.ralteza.data.api.ClientApiService;
import com.ralteza.data.api.NotificationsApiService;
import com.ralteza.data.api.WeatherApiService;
import com.ralteza.data.api.XtreamApiService;
import com.ralteza.data.data_sources.DataStoreSource;
import com.ralteza.data.db.ApplicationDatabase;
import com.ralteza.data.db.CategoryDatabase;
import com.ralteza.data.db.ChannelsBox;
import com.ralteza.data.db.ChannelsCategoriesBox;
import com.ralteza.data.db.ChannelsDatabase;
import com.ralteza.data.db.WeatherCitiesBox;
import com.ralteza.data.db.WeatherCountriesBox;
import com.ralteza.data.db.WeatherDatabase;
import com.ralteza.data.db.XtreamCategoriesBox;
import com.ralteza.data.db.XtreamChannelsBox;
import com.ralteza.data.db.XtreamDatabase;
import com.ralteza.data.db.XtreamMoviesBox;
import com.ralteza.data.db.XtreamSeriesBox;
import com.ralteza.data.db.XtreamSeriesEpisodesBox;
import com.ralteza.data.db.weather.WeatherRepository;
import com.ralteza.data.di.ObjectBoxModule;
import com.ralteza.data.entity.cache.CacheResponse;
import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.ClientRepository;
import com.ralteza.data.repository.DownloadRepository;
import com.ralteza.data.repository.EpisodeSelectorRepository;
import com.ralteza.data.repository.NotificationsRepository;
import com.ralteza.data.repository.PinCodeStateRepository;
import com.ralteza.data.repository.PlaybackRepository;
import com.ralteza.data.repository.PlayerStateRepository;
import com.ralteza.data.repository.PlaylistUploadRepository;
import com.ralteza.data.repository.SystemInfoRepository;
import com.ralteza.data.repository.TvProgramRepository;
import com.ralteza.data.repository.UserPreferencesRepository;
import com.ralteza.data.repository.XtreamCodesApiRepository;
import com.ralteza.data.utils.RoomMigrationHelper;
import com.ralteza.domain.client.usecase.GetNextChannelUseCase;
import com.ralteza.domain.client.usecase.GetPrevChannelUseCase;
import com.ralteza.domain.notifications.usecase.SetNotificationListUseCase;
import com.ralteza.domain.notifications.usecase.SetNotificationUseCase;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.SetCountryCodeUseCase;
import com.ralteza.domain.user_preferences.usecase.SetMyLocationUseCase;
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
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;
import com.ralteza.framework.ads.AdsHolder;
import com.ralteza.framework.ads.repository.AdsPreferencesRepository;
import com.ralteza.framework.ads.usecase.GetAdsIntervalUseCase;
import com.ralteza.framework.ads.usecase.GetCanShowAdsUseCase;
import com.ralteza.framework.app.AppInitializer;
import com.ralteza.framework.app.OkHttpsInitializer;
import com.ralteza.framework.di.ApplicationModule;
import com.ralteza.framework.tools.NetworkManager;
import com.ralteza.framework.tools.PreferenceHelper;
import com.ralteza.framework.util.AdTimerManager;
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.objectbox.BoxStore;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationTV_HiltComponents_SingletonC {
  /**
   * Holds the view-model graph for one SavedStateHandle and ViewModelLifecycle pair, as passed in
   * by ViewModelCBuilder.build().
   */
  private static final class ViewModelCImpl extends ApplicationTV_HiltComponents.ViewModelC {
    /**
     * Each key is the fully qualified class name, so the key string must match the view model's
     * package and class name exactly.
     */
    private static final class LazyClassKeyProvider {
      static String com_ralteza_androidtv_ui_loading_LoadingViewModel = "com.ralteza.androidtv.ui.loading.LoadingViewModel";

      static String com_ralteza_domain_viewmodel_PlayerViewModel = "com.ralteza.domain.viewmodel.PlayerViewModel";

      static String com_ralteza_domain_viewmodel_NotificationsViewModel = "com.ralteza.domain.viewmodel.NotificationsViewModel";

      static String com_ralteza_domain_viewmodel_PinCodeViewModel = "com.ralteza.domain.viewmodel.PinCodeViewModel";

      static String com_ralteza_domain_viewmodel_RateUsViewModel = "com.ralteza.domain.viewmodel.RateUsViewModel";

      /**
       * This key and the one at the top differ only by package: androidtv.ui.loading versus
       * domain.viewmodel. The full name is the only thing that keeps the two LoadingViewModel
       * entries apart.
       */
      static String com_ralteza_domain_viewmodel_LoadingViewModel = "com.ralteza.domain.viewmodel.LoadingViewModel";

      static String com_ralteza_presentation_mobile_features_xtream_movies_MovieScreenViewModel = "com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel";

      static String com_ralteza_domain_viewmodel_SearchViewModel = "com.ralteza.domain.viewmodel.SearchViewModel";

      static String com_ralteza_domain_viewmodel_FavoritesViewModel = "com.ralteza.domain.viewmodel.FavoritesViewModel";

      static String com_ralteza_domain_viewmodel_TvHomeViewModel = "com.ralteza.domain.viewmodel.TvHomeViewModel";

      static String com_ralteza_domain_viewmodel_SeriesScreenViewModel = "com.ralteza.domain.viewmodel.SeriesScreenViewModel";

      static String com_ralteza_domain_viewmodel_CountryPickerViewModel = "com.ralteza.domain.viewmodel.CountryPickerViewModel";

      static String com_ralteza_domain_viewmodel_CastDevicesViewModel = "com.ralteza.domain.viewmodel.CastDevicesViewModel";

      static String com_ralteza_domain_viewmodel_UnlockViewModel = "com.ralteza.domain.viewmodel.UnlockViewModel";

      static String com_ralteza_domain_viewmodel_HomeAppContentViewModel = "com.ralteza.domain.viewmodel.HomeAppContentViewModel";

      static String com_ralteza_androidtv_ui_playback_PlaybackStreamViewModel = "com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel";

      static String com_ralteza_domain_viewmodel_AddPlaylistViewModel = "com.ralteza.domain.viewmodel.AddPlaylistViewModel";

      static String com_ralteza_androidtv_ui_tv_program_TVDayProgramViewModel = "com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel";

      static String com_ralteza_domain_viewmodel_HomeScreenViewModel = "com.ralteza.domain.viewmodel.HomeScreenViewModel";

      static String com_ralteza_androidtv_ui_tv_program_TVProgramViewModel = "com.ralteza.androidtv.ui.tv_program.TVProgramViewModel";

      static String com_ralteza_domain_viewmodel_WeatherViewModel = "com.ralteza.domain.viewmodel.WeatherViewModel";

      static String com_ralteza_domain_viewmodel_SettingsViewModel = "com.ralteza.domain.viewmodel.SettingsViewModel";

      static String com_ralteza_domain_viewmodel_CatalogViewModel = "com.ralteza.domain.viewmodel.CatalogViewModel";

      static String com_ralteza_androidtv_ui_player_StreamPlayerViewModel = "com.ralteza.androidtv.ui.player.StreamPlayerViewModel";

      LoadingViewModel com_ralteza_androidtv_ui_loading_LoadingViewModel2;

      PlayerViewModel com_ralteza_domain_viewmodel_PlayerViewModel2;

      NotificationsViewModel com_ralteza_domain_viewmodel_NotificationsViewModel2;

      PinCodeViewModel com_ralteza_domain_viewmodel_PinCodeViewModel2;

      RateUsViewModel com_ralteza_domain_viewmodel_RateUsViewModel2;

      /**
       * Written with its full package because the imported LoadingViewModel is the
       * androidtv.ui.loading one. Shortening this type would silently bind it to the wrong class.
       */
      com.ralteza.domain.viewmodel.LoadingViewModel com_ralteza_domain_viewmodel_LoadingViewModel2;

      MovieScreenViewModel com_ralteza_presentation_mobile_features_xtream_movies_MovieScreenViewModel2;

      SearchViewModel com_ralteza_domain_viewmodel_SearchViewModel2;

      FavoritesViewModel com_ralteza_domain_viewmodel_FavoritesViewModel2;

      TvHomeViewModel com_ralteza_domain_viewmodel_TvHomeViewModel2;

      SeriesScreenViewModel com_ralteza_domain_viewmodel_SeriesScreenViewModel2;

      CountryPickerViewModel com_ralteza_domain_viewmodel_CountryPickerViewModel2;

      CastDevicesViewModel com_ralteza_domain_viewmodel_CastDevicesViewModel2;

      UnlockViewModel com_ralteza_domain_viewmodel_UnlockViewModel2;

      HomeAppContentViewModel com_ralteza_domain_viewmodel_HomeAppContentViewModel2;

      PlaybackStreamViewModel com_ralteza_androidtv_ui_playback_PlaybackStreamViewModel2;

      AddPlaylistViewModel com_ralteza_domain_viewmodel_AddPlaylistViewModel2;

      TVDayProgramViewModel com_ralteza_androidtv_ui_tv_program_TVDayProgramViewModel2;

      HomeScreenViewModel com_ralteza_domain_viewmodel_HomeScreenViewModel2;

      TVProgramViewModel com_ralteza_androidtv_ui_tv_program_TVProgramViewModel2;

      WeatherViewModel com_ralteza_domain_viewmodel_WeatherViewModel2;

      SettingsViewModel com_ralteza_domain_viewmodel_SettingsViewModel2;

      CatalogViewModel com_ralteza_domain_viewmodel_CatalogViewModel2;

      StreamPlayerViewModel com_ralteza_androidtv_ui_player_StreamPlayerViewModel2;
    }
  }

  /**
   * Collects the two per-view-model inputs. The singleton and activity-retained components are
   * fixed when the builder is made. Every build() call returns a new ViewModelCImpl that shares
   * those two parents.
   */
  private static final class ViewModelCBuilder implements ApplicationTV_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here, at the setter, rather than later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both setters must have been called before this. If either is skipped,
     * checkBuilderRequirement fails and no component is created.
     */
    @Override
    public ApplicationTV_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a single View. Its only shown job is field injection into StreamPlayer.
   */
  private static final class ViewCImpl extends ApplicationTV_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * viewParam is accepted but never stored, so nothing in this component can reach the View
     * after construction.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectStreamPlayer(StreamPlayer streamPlayer) {
      injectStreamPlayer2(streamPlayer);
    }

    /**
     * Asks the singleton provider for the factory on every injection. Each StreamPlayer therefore
     * gets whatever that provider returns at that moment, and nothing is cached in this component.
     */
    private StreamPlayer injectStreamPlayer2(StreamPlayer instance) {
      StreamPlayer_MembersInjector.injectDefaultDataSourceFactory(instance, singletonCImpl.provideDefaultDataSourceFactoryProvider.get());
      return instance;
    }
  }

  private static final class ViewCBuilder implements ApplicationTV_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected at once, so build() only has to check that view() was called at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.ViewC build() {
      // Calling build() without view() fails here, even though ViewCImpl never keeps the View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. Its Provider fields are not final because initialize() assigns
   * them after the constructor has stored the modules. Reading any provider before initialize()
   * returns would hit null.
   */
  private static final class SingletonCImpl extends ApplicationTV_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final ObjectBoxModule objectBoxModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    private Provider<ApplicationDatabase> provideApplicationDatabaseProvider;

    private Provider<WeatherRepository> provideWeatherRepositoryProvider;

    private Provider<AuthRepository> provideTokenRepositoryProvider;

    private Provider<SystemInfoRepository> provideSystemInfoRepositoryProvider;

    private Provider<DownloadRepository> provideDownloadRepositoryProvider;

    private Provider<RoomMigrationHelper> provideRoomMigrationHelperProvider;

    private Provider<PlayerStateRepository> providePlayerStateRepositoryProvider;

    private Provider<TvProgramRepository> provideProgramRepositoryProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<PreferenceHelper> getPreferenceHelperProvider;

    private Provider<XtreamCodesApiRepository> provideXtreamCodesApiRepositoryProvider;

    private Provider<UserPreferencesRepository> provideUserSettingsRepositoryProvider;

    private Provider<EpisodeSelectorRepository> provideEpisodeSelectorRepositoryProvider;

    private Provider<PlaybackRepository> providePlaybackRepositoryProvider;

    private Provider<BoxStore> provideObjectBoxProvider;

    private Provider<ChannelsCategoriesBox> provideChannelsCategoryBoxProvider;

    private Provider<ClientRepository> provideClientRepositoryProvider;

    private Provider<PlaylistUploadRepository> providePlaylistUploadRepositoryProvider;

    private Provider<OkHttpsInitializer> provideOkHttpsInitializerProvider;

    private Provider<AdTimerManager> provideAdTimerManagerProvider;

    private Provider<ChannelsBox> provideChannelsBoxProvider;

    private Provider<LruCache<String, CacheResponse>> provideLruCacheProvider;

    private Provider<PinCodeStateRepository> providePinStateRepositoryProvider;

    private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

    private Provider<AdsPreferencesRepository> provideAdsPreferencesRepositoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ClientApiService> provideClientServiceProvider;

    private Provider<WeatherApiService> provideWeatherServiceProvider;

    private Provider<WeatherDatabase> provideWeatherDatabaseProvider;

    private Provider<WeatherCitiesBox> provideWeatherCitiesBoxProvider;

    private Provider<WeatherCountriesBox> provideWeatherCountriesBoxProvider;

    private Provider<XtreamApiService> provideXtreamServiceProvider;

    private Provider<XtreamDatabase> provideXtreamDatabaseProvider;

    private Provider<XtreamMoviesBox> provideXtreamMoviesBoxProvider;

    private Provider<NetworkManager> getNetworkManagerProvider;

    private Provider<XtreamSeriesBox> provideXtreamSeriesBoxProvider;

    private Provider<XtreamSeriesEpisodesBox> provideXtreamSeriesEpisodesBoxProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<DefaultHttpDataSource.Factory> provideDefaultHttpDataFactoryProvider;

    private Provider<DefaultDataSource.Factory> provideDefaultDataSourceFactoryProvider;

    private Provider<AppInitializer> provideAppInitializerProvider;

    private Provider<NotificationsApiService> provideNotificationsApiServiceProvider;

    private Provider<AdsHolder> adsHolderProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, ObjectBoxModule objectBoxModuleParam) {
      // The modules are stored before initialize() runs, so anything in initialize() that reads
      // these fields sees them already set.
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      this.objectBoxModule = objectBoxModuleParam;
      initialize(applicationContextModuleParam, applicationModuleParam, objectBoxModuleParam);
    }

    /**
     * Built from an empty map, so this factory has no worker bindings registered. Each call also
     * builds a new factory.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * Builds a new ChannelsDatabase wrapper on every call. Only the ApplicationDatabase inside
     * comes from the provider, so any shared state lives there, not in the wrapper.
     */
    private ChannelsDatabase channelsDatabase() {
      return new ChannelsDatabase(provideApplicationDatabaseProvider.get());
    }

    /**
     * Same pattern as channelsDatabase(): a fresh wrapper each time, around the provider's
     * ApplicationDatabase.
     */
    private CategoryDatabase categoryDatabase() {
      return new CategoryDatabase(provideApplicationDatabaseProvider.get());
    }

    /**
     * Use cases in this class are never cached. Each call makes a new instance around the
     * repository the provider returns. Keep them stateless, or callers will not see each other's
     * state.
     */
    private SetMyLocationUseCase setMyLocationUseCase() {
      return new SetMyLocationUseCase(provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Both notification use cases below take the same NotificationsRepository provider. A single
     * entry and a whole list are written through one repository.
     */
    private SetNotificationUseCase setNotificationUseCase() {
      return new SetNotificationUseCase(provideNotificationsRepositoryProvider.get());
    }

    private SetNotificationListUseCase setNotificationListUseCase() {
      return new SetNotificationListUseCase(provideNotificationsRepositoryProvider.get());
    }

    private SetCountryCodeUseCase setCountryCodeUseCase() {
      return new SetCountryCodeUseCase(provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Argument order matters: the user settings repository comes first, then the system info
     * repository. Both share no common supertype that would stop a swap from compiling, so check
     * the constructor when reordering.
     */
    private GetTvIdUseCase getTvIdUseCase() {
      return new GetTvIdUseCase(provideUserSettingsRepositoryProvider.get(), provideSystemInfoRepositoryProvider.get());
    }

    /**
     * Unlike the other boxes, which have provider fields, the Xtream category and channel boxes
     * are built directly on the BoxStore at each call. Two calls give two box wrappers over the
     * same store the provider returns.
     */
    private XtreamCategoriesBox xtreamCategoriesBox() {
      return new XtreamCategoriesBox(provideObjectBoxProvider.get());
    }

    private XtreamChannelsBox xtreamChannelsBox() {
      return new XtreamChannelsBox(provideObjectBoxProvider.get());
    }

    /**
     * Next and previous channel use cases both read from one ClientRepository provider, so they
     * step through the same channel source.
     */
    private GetNextChannelUseCase getNextChannelUseCase() {
      return new GetNextChannelUseCase(provideClientRepositoryProvider.get());
    }

    private GetPrevChannelUseCase getPrevChannelUseCase() {
      return new GetPrevChannelUseCase(provideClientRepositoryProvider.get());
    }

    /**
     * A new DataStoreSource per call, wrapping the preferences DataStore from the provider.
     * Anything that must be shared belongs in the DataStore, not in this wrapper.
     */
    private DataStoreSource dataStoreSource() {
      return new DataStoreSource(providePreferencesDataStoreProvider.get());
    }

    /**
     * Ad interval and the can-show-ads flag both come from AdsPreferencesRepository, so changing
     * that repository affects both use cases.
     */
    private GetAdsIntervalUseCase getAdsIntervalUseCase() {
      return new GetAdsIntervalUseCase(provideAdsPreferencesRepositoryProvider.get());
    }

    private GetCanShowAdsUseCase getCanShowAdsUseCase() {
      return new GetCanShowAdsUseCase(provideAdsPreferencesRepositoryProvider.get());
    }

    /**
     * Host, login and password for the Xtream API all come from the user settings repository.
     * These three use cases read from the same store that SetMyLocationUseCase and
     * SetCountryCodeUseCase write to.
     */
    private GetXtreamApiHostUseCase getXtreamApiHostUseCase() {
      return new GetXtreamApiHostUseCase(provideUserSettingsRepositoryProvider.get());
    }

    private GetXtreamApiLoginUseCase getXtreamApiLoginUseCase() {
      return new GetXtreamApiLoginUseCase(provideUserSettingsRepositoryProvider.get());
    }

    private GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase() {
      return new GetXtreamApiPasswordUseCase(provideUserSettingsRepositoryProvider.get());
    }

  }
}
