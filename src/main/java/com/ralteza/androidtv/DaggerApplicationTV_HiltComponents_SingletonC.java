/*
 * Hand-wires the application's object graph. A Builder creates SingletonCImpl, which holds one
 * lazily built, cached instance per scoped binding: the HTTP stack, the Room and ObjectBox stores,
 * and the repositories. SingletonCImpl passes itself to child components for retained activities,
 * activities, fragments, views, services and view models. Children keep references to their
 * parents rather than copies, so a repository read through singletonCImpl is the same object
 * everywhere. Each provider is a SwitchingProvider whose integer id selects a switch branch, run
 * only on get(), and DoubleCheck caches scoped results. View models are built per request, with
 * fresh use-case objects around the shared repositories.
 */
package com.ralteza.androidtv;

import android.app.Activity;
import android.app.Service;
import android.util.LruCache;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.ralteza.androidtv.di.ExoPlayerModule_ProvideDefaultDataSourceFactoryFactory;
import com.ralteza.androidtv.di.ExoPlayerModule_ProvideDefaultHttpDataFactoryFactory;
import com.ralteza.androidtv.ui.home.TvHomeActivity;
import com.ralteza.androidtv.ui.ima.ImaVideoActivity;
import com.ralteza.androidtv.ui.ima.ImaVideoActivity_MembersInjector;
import com.ralteza.androidtv.ui.loading.LoadingTVActivity;
import com.ralteza.androidtv.ui.loading.LoadingViewModel;
import com.ralteza.androidtv.ui.playback.PlaybackStreamFragment;
import com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel;
import com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel_HiltModules;
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity;
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity_MembersInjector;
import com.ralteza.androidtv.ui.player.StreamPlayer;
import com.ralteza.androidtv.ui.player.StreamPlayerViewModel;
import com.ralteza.androidtv.ui.player.StreamPlayerViewModel_HiltModules;
import com.ralteza.androidtv.ui.player.StreamPlayer_MembersInjector;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramFragment;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel_HiltModules;
import com.ralteza.androidtv.ui.tv_program.TVProgramActivity;
import com.ralteza.androidtv.ui.tv_program.TVProgramFragment;
import com.ralteza.androidtv.ui.tv_program.TVProgramViewModel;
import com.ralteza.androidtv.ui.tv_program.TVProgramViewModel_HiltModules;
import com.ralteza.data.api.ClientApiService;
import com.ralteza.data.api.NotificationsApiService;
import com.ralteza.data.api.WeatherApiService;
import com.ralteza.data.api.XtreamApiService;
import com.ralteza.data.data.xtream.SearchXtreamContentUseCase;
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
import com.ralteza.data.di.DataModule_ProvidePreferencesDataStoreFactory;
import com.ralteza.data.di.DataModule_ProvideUserSettingsRepositoryFactory;
import com.ralteza.data.di.ObjectBoxModule;
import com.ralteza.data.di.ObjectBoxModule_ProvideChannelsBoxFactory;
import com.ralteza.data.di.ObjectBoxModule_ProvideChannelsCategoryBoxFactory;
import com.ralteza.data.di.ObjectBoxModule_ProvideObjectBoxFactory;
import com.ralteza.data.di.ObjectBoxModule_ProvideRoomMigrationHelperFactory;
import com.ralteza.data.di.ObjectBoxModule_ProvideWeatherCitiesBoxFactory;
import com.ralteza.data.di.ObjectBoxModule_ProvideWeatherCountriesBoxFactory;
import com.ralteza.data.di.ObjectBoxModule_ProvideXtreamMoviesBoxFactory;
import com.ralteza.data.di.ObjectBoxModule_ProvideXtreamSeriesBoxFactory;
import com.ralteza.data.di.ObjectBoxModule_ProvideXtreamSeriesEpisodesBoxFactory;
import com.ralteza.data.di.RoomModule_ProvideApplicationDatabaseFactory;
import com.ralteza.data.di.RoomModule_ProvideWeatherDatabaseFactory;
import com.ralteza.data.di.RoomModule_ProvideXtreamDatabaseFactory;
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
import com.ralteza.domain.archives.usecase.GetCachedProgramArchiveListUseCase;
import com.ralteza.domain.archives.usecase.UpdateEpgInfoUseCase;
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase;
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.domain.auth.usecase.GetQrCodesUseCase;
import com.ralteza.domain.auth.usecase.GetTokenValueUseCase;
import com.ralteza.domain.client.usecase.GetEpgInfoMapUseCase;
import com.ralteza.domain.client.usecase.GetFavoriteChannelsUseCase;
import com.ralteza.domain.client.usecase.GetLargeDataUseCase;
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase;
import com.ralteza.domain.client.usecase.GetNextChannelUseCase;
import com.ralteza.domain.client.usecase.GetPrevChannelUseCase;
import com.ralteza.domain.client.usecase.GetSummaryFavoritesCount;
import com.ralteza.domain.client.usecase.SearchChannelsUseCase;
import com.ralteza.domain.client.usecase.SetCurrentContentFavoriteUseCase;
import com.ralteza.domain.client.usecase.cast.CastGetPairedDevicesUseCase;
import com.ralteza.domain.client.usecase.cast.CastPairDeviceUseCase;
import com.ralteza.domain.client.usecase.cast.CastSendPairedCommandUseCase;
import com.ralteza.domain.client.usecase.cast.CastUnpairDeviceUseCase;
import com.ralteza.domain.di.ApiModule_GetNetworkManagerFactory;
import com.ralteza.domain.di.ApiModule_ProvideApplicationCoroutineScopeFactory;
import com.ralteza.domain.di.ApiModule_ProvideClientRepositoryFactory;
import com.ralteza.domain.di.ApiModule_ProvideClientServiceFactory;
import com.ralteza.domain.di.ApiModule_ProvideLruCacheFactory;
import com.ralteza.domain.di.ApiModule_ProvideNotificationsApiServiceFactory;
import com.ralteza.domain.di.ApiModule_ProvideOkHttpClientFactory;
import com.ralteza.domain.di.ApiModule_ProvideRetrofitFactory;
import com.ralteza.domain.di.ApiModule_ProvideSystemInfoRepositoryFactory;
import com.ralteza.domain.di.ApiModule_ProvideTokenRepositoryFactory;
import com.ralteza.domain.di.ApiModule_ProvideWeatherServiceFactory;
import com.ralteza.domain.di.ApiModule_ProvideXtreamCodesApiRepositoryFactory;
import com.ralteza.domain.di.ApiModule_ProvideXtreamServiceFactory;
import com.ralteza.domain.di.PlayerModule_ProvideAdsPreferencesRepositoryFactory;
import com.ralteza.domain.di.PlayerModule_ProvideDownloadRepositoryFactory;
import com.ralteza.domain.di.PlayerModule_ProvideEpisodeSelectorRepositoryFactory;
import com.ralteza.domain.di.PlayerModule_ProvideNotificationsRepositoryFactory;
import com.ralteza.domain.di.PlayerModule_ProvidePinStateRepositoryFactory;
import com.ralteza.domain.di.PlayerModule_ProvidePlaybackRepositoryFactory;
import com.ralteza.domain.di.PlayerModule_ProvidePlayerStateRepositoryFactory;
import com.ralteza.domain.di.PlayerModule_ProvidePlaylistUploadRepositoryFactory;
import com.ralteza.domain.di.PlayerModule_ProvideProgramRepositoryFactory;
import com.ralteza.domain.di.PlayerModule_ProvideWeatherRepositoryFactory;
import com.ralteza.domain.local_favorite.usecase.GetFavoritesChannelsUseCase;
import com.ralteza.domain.notifications.usecase.GetNotificationListUseCase;
import com.ralteza.domain.notifications.usecase.SetNotificationListUseCase;
import com.ralteza.domain.notifications.usecase.SetNotificationReadUseCase;
import com.ralteza.domain.notifications.usecase.SetNotificationUseCase;
import com.ralteza.domain.pincode.usecase.AddPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.CancelRemovePinCodeUseCase;
import com.ralteza.domain.pincode.usecase.ClearPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.ErasePinCodeUseCase;
import com.ralteza.domain.playback.usecase.DismissPlayerErrorUseCase;
import com.ralteza.domain.playback.usecase.GetPlayerPausedUseCase;
import com.ralteza.domain.playback.usecase.GetPlayerUiStateUseCase;
import com.ralteza.domain.playback.usecase.GetPlayingUrlUseCase;
import com.ralteza.domain.playback.usecase.GetScheduleUseCase;
import com.ralteza.domain.playback.usecase.PlayNextSeriesEpisodeUseCase;
import com.ralteza.domain.playback.usecase.PlayPrevSeriesEpisodeUseCase;
import com.ralteza.domain.playback.usecase.PlayXtreamContentUseCase;
import com.ralteza.domain.playback.usecase.RestartPlayingUrlUseCase;
import com.ralteza.domain.playback.usecase.SetBottomPlayerStateVisibleUseCase;
import com.ralteza.domain.playback.usecase.SetDeviceNotCompatibleStreamUseCase;
import com.ralteza.domain.playback.usecase.SetPlayerControllerVisibleUseCase;
import com.ralteza.domain.playback.usecase.SetPlayerErrorUseCase;
import com.ralteza.domain.playback.usecase.SetScheduleUseCase;
import com.ralteza.domain.playback.usecase.SetSeriesCurrentEpisodeUseCase;
import com.ralteza.domain.playback.usecase.SetSeriesEpisodesListUseCase;
import com.ralteza.domain.playback.usecase.StartChannelLiveUseCase;
import com.ralteza.domain.playback.usecase.UpdateSliderTimeUseCase;
import com.ralteza.domain.playlist.usecase.CheckErrorUseCase;
import com.ralteza.domain.playlist.usecase.ClearLocalPlaylistUseCase;
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase;
import com.ralteza.domain.playlist.usecase.GetEpisodesUiStateUseCase;
import com.ralteza.domain.playlist.usecase.GetPlaylistHashUseCase;
import com.ralteza.domain.playlist.usecase.ResetPlaylistHashcodeUseCase;
import com.ralteza.domain.playlist.usecase.UpdatePlaylistUseCase;
import com.ralteza.domain.playlist.usecase.UploadPlaylistFileUseCase;
import com.ralteza.domain.playlist.usecase.UploadPlaylistUrlUseCase;
import com.ralteza.domain.preloaders.usecase.AddNewDeviceUseCase;
import com.ralteza.domain.preloaders.usecase.PreloadPlaylistMobileUseCase;
import com.ralteza.domain.unlock.usecase.GetSavedUnlockTvIdUseCase;
import com.ralteza.domain.unlock.usecase.SaveUnlockTvIdUseCase;
import com.ralteza.domain.unlock.usecase.UnlockFetchUseCase;
import com.ralteza.domain.unlock.usecase.UnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.DiscoverCountriesListUseCase;
import com.ralteza.domain.user_preferences.usecase.GetCountryCodeUseCase;
import com.ralteza.domain.user_preferences.usecase.GetIsFirstUnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.GetMyLocationUseCase;
import com.ralteza.domain.user_preferences.usecase.GetRateUsLastRate;
import com.ralteza.domain.user_preferences.usecase.GetSmartClubUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserCountryUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserCountryValueUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserEmailUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserPlaylistUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;
import com.ralteza.domain.user_preferences.usecase.ResetInstallDateUseCase;
import com.ralteza.domain.user_preferences.usecase.SetApiUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.SetCountryCodeUseCase;
import com.ralteza.domain.user_preferences.usecase.SetIsFirstUnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.SetMyLocationUseCase;
import com.ralteza.domain.user_preferences.usecase.SetPlaylistSyncUseCase;
import com.ralteza.domain.user_preferences.usecase.SetRateUsLastRate;
import com.ralteza.domain.user_preferences.usecase.SetSmartClubUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserCountryUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserCountryValueUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserEmailUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserPlaylistUseCase;
import com.ralteza.domain.viewmodel.AddPlaylistViewModel;
import com.ralteza.domain.viewmodel.AddPlaylistViewModel_HiltModules;
import com.ralteza.domain.viewmodel.CastDevicesViewModel;
import com.ralteza.domain.viewmodel.CastDevicesViewModel_HiltModules;
import com.ralteza.domain.viewmodel.CatalogViewModel;
import com.ralteza.domain.viewmodel.CatalogViewModel_HiltModules;
import com.ralteza.domain.viewmodel.CountryPickerViewModel;
import com.ralteza.domain.viewmodel.CountryPickerViewModel_HiltModules;
import com.ralteza.domain.viewmodel.FavoritesViewModel;
import com.ralteza.domain.viewmodel.FavoritesViewModel_HiltModules;
import com.ralteza.domain.viewmodel.HomeAppContentViewModel;
import com.ralteza.domain.viewmodel.HomeAppContentViewModel_HiltModules;
import com.ralteza.domain.viewmodel.HomeScreenViewModel;
import com.ralteza.domain.viewmodel.HomeScreenViewModel_HiltModules;
import com.ralteza.domain.viewmodel.LoadingViewModel_HiltModules;
import com.ralteza.domain.viewmodel.NotificationsViewModel;
import com.ralteza.domain.viewmodel.NotificationsViewModel_HiltModules;
import com.ralteza.domain.viewmodel.PinCodeViewModel;
import com.ralteza.domain.viewmodel.PinCodeViewModel_HiltModules;
import com.ralteza.domain.viewmodel.PlayerViewModel;
import com.ralteza.domain.viewmodel.PlayerViewModel_HiltModules;
import com.ralteza.domain.viewmodel.RateUsViewModel;
import com.ralteza.domain.viewmodel.RateUsViewModel_HiltModules;
import com.ralteza.domain.viewmodel.SearchViewModel;
import com.ralteza.domain.viewmodel.SearchViewModel_HiltModules;
import com.ralteza.domain.viewmodel.SeriesScreenViewModel;
import com.ralteza.domain.viewmodel.SeriesScreenViewModel_HiltModules;
import com.ralteza.domain.viewmodel.SettingsViewModel;
import com.ralteza.domain.viewmodel.SettingsViewModel_HiltModules;
import com.ralteza.domain.viewmodel.TvHomeViewModel;
import com.ralteza.domain.viewmodel.TvHomeViewModel_HiltModules;
import com.ralteza.domain.viewmodel.UnlockViewModel;
import com.ralteza.domain.viewmodel.UnlockViewModel_HiltModules;
import com.ralteza.domain.viewmodel.WeatherViewModel;
import com.ralteza.domain.viewmodel.WeatherViewModel_HiltModules;
import com.ralteza.domain.weather.usecase.GetWeatherCitiesByCountryIdLocalUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherCountriesLocalUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherCountriesUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherForCityUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherMyLocationUseCase;
import com.ralteza.domain.weather.usecase.SaveWeatherCitiesLocalUseCase;
import com.ralteza.domain.weather.usecase.SaveWeatherCountriesLocalUseCase;
import com.ralteza.domain.xtream.usecase.GetFullXtreamChannelEpgUseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelsByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesEntityUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamMovieWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesCurrentEpisodeUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesCurrentSeasonUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesEpisodeWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamApiAccountDataUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamContentUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamApiModeUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamApiPasswordUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamCategoriesDownloadedUsecase;
import com.ralteza.domain.xtream.usecase.SetXtreamChannelsDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamMovieWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamMoviesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentEpisodeUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentSeasonUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesEpisodeWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.UploadXtreamPlaylistUseCase;
import com.ralteza.framework.ads.AdsHolder;
import com.ralteza.framework.ads.repository.AdsPreferencesRepository;
import com.ralteza.framework.ads.usecase.GetAdsIntervalUseCase;
import com.ralteza.framework.ads.usecase.GetCanShowAdsUseCase;
import com.ralteza.framework.app.AppInitializer;
import com.ralteza.framework.app.OkHttpsInitializer;
import com.ralteza.framework.base.BaseTVActivity_MembersInjector;
import com.ralteza.framework.di.AdsModule_ProvideAdTimerManagerFactory;
import com.ralteza.framework.di.ApplicationModule;
import com.ralteza.framework.di.ApplicationModule_ProvideAppInitializerFactory;
import com.ralteza.framework.di.ApplicationModule_ProvideOkHttpsInitializerFactory;
import com.ralteza.framework.di.SharedPreferenceModule_GetPreferenceHelperFactory;
import com.ralteza.framework.tools.NetworkManager;
import com.ralteza.framework.tools.PreferenceHelper;
import com.ralteza.framework.util.AdTimerManager;
import com.ralteza.framework.util.EpochTimeToLabelMapper;
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel;
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel_HiltModules;
import com.ralteza.domain.auth.usecase.SetTokenValueUseCase;
import com.ralteza.domain.client.usecase.AddFavoriteUseCase;
import com.ralteza.domain.client.usecase.AuthWithDemoUseCase;
import com.ralteza.domain.client.usecase.CheckPlaylistUpdateUseCase;
import com.ralteza.domain.client.usecase.GetEpgSingleUseCase;
import com.ralteza.domain.client.usecase.RemoveFavoriteUseCase;
import com.ralteza.domain.local_favorite.usecase.AddLocalFavoriteUseCase;
import com.ralteza.domain.local_favorite.usecase.RemoveLocalFavoriteUseCase;
import com.ralteza.domain.most_viewed.usecase.GetMostViewedChannelsUseCase;
import com.ralteza.domain.most_viewed.usecase.GetMostViewedXtreamChannelsUseCase;
import com.ralteza.domain.most_viewed.usecase.MostViewedCounterIncrementUseCase;
import com.ralteza.domain.most_viewed.usecase.XtreamMostViewedCounterIncrementUseCase;
import com.ralteza.domain.pincode.usecase.CheckIfPinCodeUnlockedUseCase;
import com.ralteza.domain.pincode.usecase.CheckPinCodeAndStartContentUseCase;
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.GetChannelPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.GetPinCodeStateUseCase;
import com.ralteza.domain.pincode.usecase.RemoveNumberUseCase;
import com.ralteza.domain.pincode.usecase.ResetPinCodesStateUseCase;
import com.ralteza.domain.pincode.usecase.ResetPinInputUseCase;
import com.ralteza.domain.pincode.usecase.SetContentHighlightLockUseCase;
import com.ralteza.domain.pincode.usecase.SetPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.UnlockPinCodeUseCase;
import com.ralteza.domain.playback.usecase.GetLiveStateUseCase;
import com.ralteza.domain.playback.usecase.GetSliderProgressUseCase;
import com.ralteza.domain.playback.usecase.PlayChannelStreamUseCase;
import com.ralteza.domain.playback.usecase.PlayNextChannelUseCase;
import com.ralteza.domain.playback.usecase.PlayPrevChannelUseCase;
import com.ralteza.domain.playback.usecase.SelectCurrentDayUseCase;
import com.ralteza.domain.playback.usecase.SetFullScreenModeUseCase;
import com.ralteza.domain.playback.usecase.SetLiveStateUseCase;
import com.ralteza.domain.playback.usecase.SetLoadingStateUseCase;
import com.ralteza.domain.playback.usecase.SetPlayerPausedUseCase;
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase;
import com.ralteza.domain.playback.usecase.SetPlayingUrlUseCase;
import com.ralteza.domain.playback.usecase.SetSelectedPlayerContentUseCase;
import com.ralteza.domain.playback.usecase.SetSliderProgressUseCase;
import com.ralteza.domain.playlist.usecase.CheckPlaylistUploadingUseCase;
import com.ralteza.domain.playlist.usecase.EraseDataUseCase;
import com.ralteza.domain.playlist.usecase.GetChannelsUseCase;
import com.ralteza.domain.playlist.usecase.GetContentCategoryUseCase;
import com.ralteza.domain.playlist.usecase.GetLiveChannelUseCase;
import com.ralteza.domain.playlist.usecase.GetPlaylistInfoUseCase;
import com.ralteza.domain.playlist.usecase.IsPlaylistEmptyUseCase;
import com.ralteza.domain.preloaders.usecase.PreloadPlaylistTVUseCase;
import com.ralteza.domain.user_preferences.usecase.GetAppCurrentVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.GetAppMinimalVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.GetInstallDateUseCase;
import com.ralteza.domain.user_preferences.usecase.GetPlaylistSyncUseCase;
import com.ralteza.domain.user_preferences.usecase.GetSystemTimeFormat24UseCase;
import com.ralteza.domain.user_preferences.usecase.ResetIsFirstUnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.SetAppCurrentVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.SetAppMinimalVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.SetInstallDateUseCase;
import com.ralteza.domain.user_preferences.usecase.SetTimeFormat24UseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamChannelsDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamMoviesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamSeriesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelsFavoritesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMovieEntityUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesFavoritesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesFavoritesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamCategoriesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamLiveChannelUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamChannelsUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamMoviesUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamSeriesUseCase;
import com.ralteza.framework.ads.usecase.SetAdsIntervalUseCase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.objectbox.BoxStore;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds every component implementation as a nested class. Only Builder is public, so outside code
 * reaches the graph solely through builder().
 */
public final class DaggerApplicationTV_HiltComponents_SingletonC {
  /**
   * The private constructor means no instance of the outer class is ever made; all state lives in
   * the nested components.
   */
  private DaggerApplicationTV_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on each call. Each build() on a builder creates a separate
   * SingletonCImpl, so two builds give two independent graphs with two sets of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view placed inside a fragment. It declares no bindings and no injection
   * methods of its own and only keeps references to the four parent components it was built under.
   */
  private static final class ViewWithFragmentCImpl extends ApplicationTV_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is checked by the builder but only the parent references are stored in
     * fields.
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
   * Created by FragmentCImpl.viewWithFragmentComponentBuilder with the parent chain already filled
   * in, so the caller supplies only the view.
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

    /**
     * Preconditions.checkNotNull throws NullPointerException here, so a null view fails at this
     * call rather than later at build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * If view() was never called the field is still null and checkBuilderRequirement throws
     * IllegalStateException.
     */
    @Override
    public ApplicationTV_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View-model component. Each ViewModelCBuilder.build() makes one of these, holding one
   * SavedStateHandle and a SwitchingProvider for each of the 24 supported view-model classes. Its
   * private factory methods build use-case objects on demand: every call returns a new object,
   * while the repositories inside come from singletonCImpl's cached providers.
   */
  private static final class ViewModelCImpl extends ApplicationTV_HiltComponents.ViewModelC {
    /**
     * Passed to every view model built here except PinCodeViewModel and PlayerViewModel, whose
     * constructors take no handle; all view models made through one instance of this component get
     * this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to each SwitchingProvider so that its get() can call this component's
     * private factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are assigned only in initialize(). None is wrapped in DoubleCheck, so
     * every get() on them constructs a brand-new view model.
     */
    private Provider<MovieScreenViewModel> movieScreenViewModelProvider;

    private Provider<StreamPlayerViewModel> streamPlayerViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<UnlockViewModel> unlockViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<RateUsViewModel> rateUsViewModelProvider;

    /**
     * Holds id 7, the ui.loading LoadingViewModel. loadingViewModelProvider2 below holds id 8, the
     * domain.viewmodel class with the same simple name, and the two take entirely different
     * constructor graphs.
     */
    private Provider<LoadingViewModel> loadingViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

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
     * Stores the parents and the handle, then calls initialize(), which only creates providers; no
     * view model or use case is built during construction.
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
     * Wraps the cached ClientRepository. The other three Cast* factories pass that same instance,
     * so all four cast use cases operate on one repository object.
     */
    private CastSendPairedCommandUseCase castSendPairedCommandUseCase() {
      return new CastSendPairedCommandUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * Reads through the cached XtreamSeriesBox rather than XtreamCodesApiRepository. Movies by
     * category likewise takes a box, while getXtreamApiChannelsByCategoryUseCase takes the
     * repository.
     */
    private GetXtreamApiSeriesByCategoryUseCase getXtreamApiSeriesByCategoryUseCase() {
      return new GetXtreamApiSeriesByCategoryUseCase(singletonCImpl.provideXtreamSeriesBoxProvider.get());
    }

    /**
     * This is the local_favorite GetFavoritesChannelsUseCase, a different class from the client
     * package's GetFavoriteChannelsUseCase built in getFavoriteChannelsUseCase(); both wrap the
     * same ClientRepository.
     */
    private GetFavoritesChannelsUseCase getFavoritesChannelsUseCase() {
      return new GetFavoritesChannelsUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * Combines the cached ClientRepository and AuthRepository with a fresh GetTvIdUseCase from
     * singletonCImpl. uploadXtreamPlaylistUseCase and addNewDeviceUseCase are wired with the same
     * three kinds of argument.
     */
    private UploadPlaylistUrlUseCase uploadPlaylistUrlUseCase() {
      return new UploadPlaylistUrlUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.getTvIdUseCase());
    }

    /**
     * Writes through the shared UserPreferencesRepository, the same instance that
     * singletonCImpl.getXtreamApiPasswordUseCase reads through when XtreamCodesApiRepository is
     * built.
     */
    private SetXtreamApiPasswordUseCase setXtreamApiPasswordUseCase() {
      return new SetXtreamApiPasswordUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetUserCountryUseCase setUserCountryUseCase() {
      return new SetUserCountryUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Used on its own and also nested in loadXtreamContentUseCase and eraseDataUseCase; each of
     * those calls makes its own ResetInstallDateUseCase object.
     */
    private ResetInstallDateUseCase resetInstallDateUseCase() {
      return new ResetInstallDateUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Reads channel groups from the cached ChannelsCategoriesBox. It is one of the four inputs of
     * isPlaylistEmptyUseCase and is also handed directly to several view models.
     */
    private GetChannelGroupsUseCase getChannelGroupsUseCase() {
      return new GetChannelGroupsUseCase(singletonCImpl.provideChannelsCategoryBoxProvider.get());
    }

    /**
     * Builds a new SetXtreamCategoriesDownloadedUsecase, ResetInstallDateUseCase and
     * ClearLocalPlaylistUseCase on every call. Every LoadXtreamContentUseCase therefore owns
     * separate helper objects; only the repositories inside them are shared.
     */
    private LoadXtreamContentUseCase loadXtreamContentUseCase() {
      return new LoadXtreamContentUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), setXtreamCategoriesDownloadedUsecase(), resetInstallDateUseCase(), clearLocalPlaylistUseCase());
    }

    private SetXtreamMoviesDownloadedUseCase setXtreamMoviesDownloadedUseCase() {
      return new SetXtreamMoviesDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetUserEmailUseCase setUserEmailUseCase() {
      return new SetUserEmailUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * The channel, movie and series category use cases each get a new XtreamCategoriesBox from
     * singletonCImpl.xtreamCategoriesBox(), which is not cached; all of those boxes wrap the one
     * cached BoxStore.
     */
    private GetXtreamApiSeriesCategoriesUseCase getXtreamApiSeriesCategoriesUseCase() {
      return new GetXtreamApiSeriesCategoriesUseCase(singletonCImpl.xtreamCategoriesBox());
    }

    private CastUnpairDeviceUseCase castUnpairDeviceUseCase() {
      return new CastUnpairDeviceUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * This setter and the series, movies and categories "downloaded" setters all write through one
     * UserPreferencesRepository; the matching getters further down read through that same
     * instance.
     */
    private SetXtreamChannelsDownloadedUseCase setXtreamChannelsDownloadedUseCase() {
      return new SetXtreamChannelsDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetXtreamSeriesDownloadedUseCase setXtreamSeriesDownloadedUseCase() {
      return new SetXtreamSeriesDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Same wiring as uploadPlaylistUrlUseCase; among the factories here, only
     * preloadPlaylistMobileUseCase uses it.
     */
    private AddNewDeviceUseCase addNewDeviceUseCase() {
      return new AddNewDeviceUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.getTvIdUseCase());
    }

    private SetSmartClubUrlUseCase setSmartClubUrlUseCase() {
      return new SetSmartClubUrlUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Reads through the same UserPreferencesRepository instance that setSmartClubUrlUseCase writes
     * through.
     */
    private GetSmartClubUrlUseCase getSmartClubUrlUseCase() {
      return new GetSmartClubUrlUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Besides being passed straight to many view models, it is nested inside updateEpgInfoUseCase
     * and selectCurrentDayUseCase, each time as a new object.
     */
    private GetUserTimeFormat24UseCase getUserTimeFormat24UseCase() {
      return new GetUserTimeFormat24UseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Wraps ClientRepository. It is nested in loadXtreamContentUseCase and also handed directly to
     * the domain LoadingViewModel.
     */
    private ClearLocalPlaylistUseCase clearLocalPlaylistUseCase() {
      return new ClearLocalPlaylistUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * Appears both inside loadXtreamApiAccountDataUseCase and as the last argument of
     * preloadPlaylistTVUseCase, as two separate objects over one repository.
     */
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

    /**
     * Reads through AuthRepository (the object held in provideTokenRepositoryProvider), not
     * through user preferences.
     */
    private GetLogoServerUrlUseCase getLogoServerUrlUseCase() {
      return new GetLogoServerUrlUseCase(singletonCImpl.provideTokenRepositoryProvider.get());
    }

    private GetMinifiedPlaylistDataUseCase getMinifiedPlaylistDataUseCase() {
      return new GetMinifiedPlaylistDataUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * Wraps SystemInfoRepository, which case 20 builds from the application Context alone.
     */
    private DiscoverCountriesListUseCase discoverCountriesListUseCase() {
      return new DiscoverCountriesListUseCase(singletonCImpl.provideSystemInfoRepositoryProvider.get());
    }

    /**
     * Unlike the movie and series variants, this one goes through XtreamCodesApiRepository, whose
     * first creation (case 35) pulls in the Xtream database, API service and boxes.
     */
    private GetXtreamApiChannelsByCategoryUseCase getXtreamApiChannelsByCategoryUseCase() {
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

    /**
     * Combines ClientRepository with the cached PreferenceHelper. AddPlaylistViewModel receives
     * one directly and another inside preloadPlaylistMobileUseCase.
     */
    private AuthenticateUserUseCase authenticateUserUseCase() {
      return new AuthenticateUserUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.getPreferenceHelperProvider.get());
    }

    /**
     * Nine arguments: the cached AuthRepository plus eight fresh use cases (authenticate, minified
     * data, large data, smart-club URL setter, new-device registration, GetTvIdUseCase, playlist
     * hash, API URL setter). addNewDeviceUseCase builds one more GetTvIdUseCase inside, so each
     * call creates nine use-case objects around the shared repositories.
     */
    private PreloadPlaylistMobileUseCase preloadPlaylistMobileUseCase() {
      return new PreloadPlaylistMobileUseCase(singletonCImpl.provideTokenRepositoryProvider.get(), authenticateUserUseCase(), getMinifiedPlaylistDataUseCase(), getLargeDataUseCase(), setSmartClubUrlUseCase(), addNewDeviceUseCase(), singletonCImpl.getTvIdUseCase(), getPlaylistHashUseCase(), setApiUrlUseCase());
    }

    /**
     * Same three-argument wiring as uploadPlaylistUrlUseCase, with its own new GetTvIdUseCase.
     */
    private UploadXtreamPlaylistUseCase uploadXtreamPlaylistUseCase() {
      return new UploadXtreamPlaylistUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.getTvIdUseCase());
    }

    private CastPairDeviceUseCase castPairDeviceUseCase() {
      return new CastPairDeviceUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private GetXtreamApiChannelCategoriesUseCase getXtreamApiChannelCategoriesUseCase() {
      return new GetXtreamApiChannelCategoriesUseCase(singletonCImpl.xtreamCategoriesBox());
    }

    /**
     * Wraps AuthRepository. It is also built inside checkPlaylistUpdateUseCase, so the domain
     * LoadingViewModel ends up holding two GetTvIdUseCase-free token getters over one repository.
     */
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

    /**
     * Reads the cached XtreamMoviesBox directly, as getXtreamApiSeriesByCategoryUseCase does with
     * the series box.
     */
    private GetXtreamApiMoviesByCategoryUseCase getXtreamApiMoviesByCategoryUseCase() {
      return new GetXtreamApiMoviesByCategoryUseCase(singletonCImpl.provideXtreamMoviesBoxProvider.get());
    }

    /**
     * Six arguments. loadXtreamApiAccountDataUseCase adds four setter objects and
     * loadXtreamContentUseCase adds three more, so one call builds eleven use-case objects (2 + 1
     * + 4 + 1 + 3) around the cached PreferenceHelper, AuthRepository and other repositories.
     */
    private UpdatePlaylistUseCase updatePlaylistUseCase() {
      return new UpdatePlaylistUseCase(getMinifiedPlaylistDataUseCase(), getLargeDataUseCase(), singletonCImpl.getPreferenceHelperProvider.get(), loadXtreamApiAccountDataUseCase(), loadXtreamContentUseCase(), singletonCImpl.provideTokenRepositoryProvider.get());
    }

    private GetSavedUnlockTvIdUseCase getSavedUnlockTvIdUseCase() {
      return new GetSavedUnlockTvIdUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Bundles the four setters for mode, host, login and password, all writing through the one
     * UserPreferencesRepository; singletonCImpl's host, login and password getters read through
     * that same instance.
     */
    private LoadXtreamApiAccountDataUseCase loadXtreamApiAccountDataUseCase() {
      return new LoadXtreamApiAccountDataUseCase(setXtreamApiModeUseCase(), setXtreamApiHostUseCase(), setXtreamApiLoginUseCase(), setXtreamApiPasswordUseCase());
    }

    /**
     * Wraps UserPreferencesRepository, as getPlaylistHashUseCase does; AddPlaylistViewModel and
     * preloadPlaylistTVUseCase are the ones given this reset.
     */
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

    /**
     * The only use case here built on PlaylistUploadRepository, whose first creation (case 33)
     * also builds DownloadRepository and a new GetTvIdUseCase.
     */
    private UploadPlaylistFileUseCase uploadPlaylistFileUseCase() {
      return new UploadPlaylistFileUseCase(singletonCImpl.providePlaylistUploadRepositoryProvider.get());
    }

    private SetXtreamApiHostUseCase setXtreamApiHostUseCase() {
      return new SetXtreamApiHostUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * One of the most widely shared reads: it is handed to nearly every content view model and
     * nested in preloadPlaylistTVUseCase, each time as a new object over the same repository.
     */
    private GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase() {
      return new GetIsXtreamApiModeEnabledUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Every player-state use case from here on wraps the one cached PlayerStateRepository (case
     * 38, built with no arguments), so setters and getters built for different view models all
     * operate on one repository object.
     */
    private GetEpisodesUiStateUseCase getEpisodesUiStateUseCase() {
      return new GetEpisodesUiStateUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private GetPlayingUrlUseCase getPlayingUrlUseCase() {
      return new GetPlayingUrlUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private GetPlayerUiStateUseCase getPlayerUiStateUseCase() {
      return new GetPlayerUiStateUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private GetPlayerPausedUseCase getPlayerPausedUseCase() {
      return new GetPlayerPausedUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * Combines four player-state use cases (live state, current URL getter, current URL setter and
     * UI state), each a new object around the same PlayerStateRepository.
     */
    private RestartPlayingUrlUseCase restartPlayingUrlUseCase() {
      return new RestartPlayingUrlUseCase(getLiveStateUseCase(), getPlayingUrlUseCase(), setPlayingUrlUseCase(), getPlayerUiStateUseCase());
    }

    private SetScheduleUseCase setScheduleUseCase() {
      return new SetScheduleUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private GetScheduleUseCase getScheduleUseCase() {
      return new GetScheduleUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private UpdateSliderTimeUseCase updateSliderTimeUseCase() {
      return new UpdateSliderTimeUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private CheckErrorUseCase checkErrorUseCase() {
      return new CheckErrorUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private DismissPlayerErrorUseCase dismissPlayerErrorUseCase() {
      return new DismissPlayerErrorUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private SetDeviceNotCompatibleStreamUseCase setDeviceNotCompatibleStreamUseCase() {
      return new SetDeviceNotCompatibleStreamUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private SetPlayerErrorUseCase setPlayerErrorUseCase() {
      return new SetPlayerErrorUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private SetBottomPlayerStateVisibleUseCase setBottomPlayerStateVisibleUseCase() {
      return new SetBottomPlayerStateVisibleUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * Needs ClientRepository and XtreamCodesApiRepository besides the pin state. Its nested
     * GetCategoryPinCodeUseCase takes those same two repositories, and UnlockPinCodeUseCase wraps
     * PinCodeStateRepository.
     */
    private AddPinCodeUseCase addPinCodeUseCase() {
      return new AddPinCodeUseCase(singletonCImpl.providePinStateRepositoryProvider.get(), getCategoryPinCodeUseCase(), unlockPinCodeUseCase(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    /**
     * clearPinCodeUseCase and erasePinCodeUseCase take the same three repositories; erase
     * additionally gets its own GetCategoryPinCodeUseCase.
     */
    private ClearPinCodeUseCase clearPinCodeUseCase() {
      return new ClearPinCodeUseCase(singletonCImpl.providePinStateRepositoryProvider.get(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private ErasePinCodeUseCase erasePinCodeUseCase() {
      return new ErasePinCodeUseCase(getCategoryPinCodeUseCase(), singletonCImpl.providePinStateRepositoryProvider.get(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private CancelRemovePinCodeUseCase cancelRemovePinCodeUseCase() {
      return new CancelRemovePinCodeUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    /**
     * Pairs PlayerStateRepository with setSelectedPlayerContentUseCase, which itself builds a
     * GetContentCategoryUseCase from three category sources.
     */
    private StartChannelLiveUseCase startChannelLiveUseCase() {
      return new StartChannelLiveUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get(), setSelectedPlayerContentUseCase());
    }

    /**
     * Links three singletons: player state, TvProgramRepository and, through
     * GetUserTimeFormat24UseCase, user preferences. The first creation of TvProgramRepository
     * (case 37) builds GetEpgInfoMapUseCase and GetFullXtreamChannelEpgUseCase, which forces
     * ClientRepository and XtreamCodesApiRepository into existence.
     */
    private UpdateEpgInfoUseCase updateEpgInfoUseCase() {
      return new UpdateEpgInfoUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get(), singletonCImpl.provideProgramRepositoryProvider.get(), getUserTimeFormat24UseCase());
    }

    private SetPlayerControllerVisibleUseCase setPlayerControllerVisibleUseCase() {
      return new SetPlayerControllerVisibleUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private GetXtreamSeriesCurrentEpisodeUseCase getXtreamSeriesCurrentEpisodeUseCase() {
      return new GetXtreamSeriesCurrentEpisodeUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    /**
     * Takes the same three setters that open playChannelStreamUseCase (URL, paused, loading) but
     * none of the pin-code pieces; it is nested in both series-episode navigators and passed
     * directly to PlayerViewModel.
     */
    private PlayXtreamContentUseCase playXtreamContentUseCase() {
      return new PlayXtreamContentUseCase(setPlayingUrlUseCase(), setPlayerPausedUseCase(), setLoadingStateUseCase());
    }

    private SetSeriesEpisodesListUseCase setSeriesEpisodesListUseCase() {
      return new SetSeriesEpisodesListUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private SetSeriesCurrentEpisodeUseCase setSeriesCurrentEpisodeUseCase() {
      return new SetSeriesCurrentEpisodeUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * Seven arguments: player state, a selected-content setter, the three Xtream credential
     * getters from singletonCImpl, a playXtreamContentUseCase (three more setters) and a
     * current-episode setter. playPrevSeriesEpisodeUseCase is wired identically, so the two never
     * share helper objects even inside one PlayerViewModel.
     */
    private PlayNextSeriesEpisodeUseCase playNextSeriesEpisodeUseCase() {
      return new PlayNextSeriesEpisodeUseCase(setSelectedPlayerContentUseCase(), singletonCImpl.providePlayerStateRepositoryProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), playXtreamContentUseCase(), setSeriesCurrentEpisodeUseCase());
    }

    private PlayPrevSeriesEpisodeUseCase playPrevSeriesEpisodeUseCase() {
      return new PlayPrevSeriesEpisodeUseCase(setSelectedPlayerContentUseCase(), singletonCImpl.providePlayerStateRepositoryProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), playXtreamContentUseCase(), setSeriesCurrentEpisodeUseCase());
    }

    /**
     * The watch-progress, current-season and current-episode use cases from here on all wrap
     * XtreamCodesApiRepository, not user preferences, so they depend on the database and boxes
     * that repository received in case 35.
     */
    private GetXtreamMovieWatchProgressUseCase getXtreamMovieWatchProgressUseCase() {
      return new GetXtreamMovieWatchProgressUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private SetXtreamMovieWatchProgressUseCase setXtreamMovieWatchProgressUseCase() {
      return new SetXtreamMovieWatchProgressUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetXtreamSeriesCurrentSeasonUseCase getXtreamSeriesCurrentSeasonUseCase() {
      return new GetXtreamSeriesCurrentSeasonUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private SetXtreamSeriesCurrentSeasonUseCase setXtreamSeriesCurrentSeasonUseCase() {
      return new SetXtreamSeriesCurrentSeasonUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private SetXtreamSeriesCurrentEpisodeUseCase setXtreamSeriesCurrentEpisodeUseCase() {
      return new SetXtreamSeriesCurrentEpisodeUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private SetXtreamSeriesEpisodeWatchProgressUseCase setXtreamSeriesEpisodeWatchProgressUseCase(
        ) {
      return new SetXtreamSeriesEpisodeWatchProgressUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetXtreamSeriesEpisodeWatchProgressUseCase getXtreamSeriesEpisodeWatchProgressUseCase(
        ) {
      return new GetXtreamSeriesEpisodeWatchProgressUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetXtreamApiSeriesEntityUseCase getXtreamApiSeriesEntityUseCase() {
      return new GetXtreamApiSeriesEntityUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    /**
     * Getter and setter wrap the same UserPreferencesRepository; only RateUsViewModel receives
     * them.
     */
    private GetRateUsLastRate getRateUsLastRate() {
      return new GetRateUsLastRate(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetRateUsLastRate setRateUsLastRate() {
      return new SetRateUsLastRate(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * The client package's favorites reader over ClientRepository; it is one input of
     * getSummaryFavoritesCount.
     */
    private GetFavoriteChannelsUseCase getFavoriteChannelsUseCase() {
      return new GetFavoriteChannelsUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private SetCurrentContentFavoriteUseCase setCurrentContentFavoriteUseCase() {
      return new SetCurrentContentFavoriteUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * Combines three sources: ClientRepository favorites through GetFavoriteChannelsUseCase, and
     * Xtream movie and series favorites through XtreamCodesApiRepository. Xtream channel favorites
     * are not among its inputs.
     */
    private GetSummaryFavoritesCount getSummaryFavoritesCount() {
      return new GetSummaryFavoritesCount(getFavoriteChannelsUseCase(), getXtreamApiMoviesFavoritesUseCase(), getXtreamApiSeriesFavoritesUseCase());
    }

    /**
     * This is the data.data.xtream SearchXtreamContentUseCase, which goes through
     * XtreamCodesApiRepository and is what SearchViewModel gets. The domain.xtream.usecase class
     * of the same name, built in SingletonCImpl, reads the movies and series boxes instead.
     */
    private SearchXtreamContentUseCase searchXtreamContentUseCase() {
      return new SearchXtreamContentUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private SearchChannelsUseCase searchChannelsUseCase() {
      return new SearchChannelsUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private SetPlaylistSyncUseCase setPlaylistSyncUseCase() {
      return new SetPlaylistSyncUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetUserPlaylistUseCase getUserPlaylistUseCase() {
      return new GetUserPlaylistUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Wraps TvProgramRepository; only TVProgramViewModel receives it.
     */
    private GetCachedProgramArchiveListUseCase getCachedProgramArchiveListUseCase() {
      return new GetCachedProgramArchiveListUseCase(singletonCImpl.provideProgramRepositoryProvider.get());
    }

    /**
     * Both notification use cases wrap the cached NotificationsRepository (case 15), which is
     * built from the notifications API service and AuthRepository; they go to TvHomeViewModel.
     */
    private SetNotificationReadUseCase setNotificationReadUseCase() {
      return new SetNotificationReadUseCase(singletonCImpl.provideNotificationsRepositoryProvider.get());
    }

    private GetNotificationListUseCase getNotificationListUseCase() {
      return new GetNotificationListUseCase(singletonCImpl.provideNotificationsRepositoryProvider.get());
    }

    /**
     * Wraps AuthRepository; only TvHomeViewModel receives it.
     */
    private GetQrCodesUseCase getQrCodesUseCase() {
      return new GetQrCodesUseCase(singletonCImpl.provideTokenRepositoryProvider.get());
    }

    /**
     * Both unlock use cases wrap ClientRepository; they go only to UnlockViewModel together with
     * saveUnlockTvIdUseCase.
     */
    private UnlockFetchUseCase unlockFetchUseCase() {
      return new UnlockFetchUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private UnlockUseCase unlockUseCase() {
      return new UnlockUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private SaveUnlockTvIdUseCase saveUnlockTvIdUseCase() {
      return new SaveUnlockTvIdUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Set and get wrap one UserPreferencesRepository; resetIsFirstUnlockUseCase, used inside
     * eraseDataUseCase, wraps the same instance.
     */
    private SetIsFirstUnlockUseCase setIsFirstUnlockUseCase() {
      return new SetIsFirstUnlockUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetIsFirstUnlockUseCase getIsFirstUnlockUseCase() {
      return new GetIsFirstUnlockUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * The remote and local favorite add/remove pairs all wrap ClientRepository;
     * HomeScreenViewModel and TvHomeViewModel each receive all four.
     */
    private AddFavoriteUseCase addFavoriteUseCase() {
      return new AddFavoriteUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private AddLocalFavoriteUseCase addLocalFavoriteUseCase() {
      return new AddLocalFavoriteUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private AuthWithDemoUseCase authWithDemoUseCase() {
      return new AuthWithDemoUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * Wraps PinCodeStateRepository. It is used alone and also nested in
     * checkPinCodeAndStartContentUseCase and playChannelStreamUseCase.
     */
    private CheckIfPinCodeUnlockedUseCase checkIfPinCodeUnlockedUseCase() {
      return new CheckIfPinCodeUnlockedUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    /**
     * Five arguments: PinCodeStateRepository, three fresh use cases over that same repository, and
     * a GetCategoryPinCodeUseCase over both content repositories. MovieScreenViewModel,
     * SeriesScreenViewModel and playChannelStreamUseCase each get their own copy.
     */
    private CheckPinCodeAndStartContentUseCase checkPinCodeAndStartContentUseCase() {
      return new CheckPinCodeAndStartContentUseCase(getPinCodeStateUseCase(), unlockPinCodeUseCase(), checkIfPinCodeUnlockedUseCase(), getCategoryPinCodeUseCase(), singletonCImpl.providePinStateRepositoryProvider.get());
    }

    /**
     * Combines user preferences with a new token getter over AuthRepository and a new
     * GetPlaylistInfoUseCase over ClientRepository.
     */
    private CheckPlaylistUpdateUseCase checkPlaylistUpdateUseCase() {
      return new CheckPlaylistUpdateUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get(), getTokenValueUseCase(), getPlaylistInfoUseCase());
    }

    private CheckPlaylistUploadingUseCase checkPlaylistUploadingUseCase() {
      return new CheckPlaylistUploadingUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * Takes ClientRepository and UserPreferencesRepository directly plus two reset use cases that
     * wrap UserPreferencesRepository again; HomeScreenViewModel and TvHomeViewModel receive it.
     */
    private EraseDataUseCase eraseDataUseCase() {
      return new EraseDataUseCase(singletonCImpl.provideClientRepositoryProvider.get(), resetInstallDateUseCase(), singletonCImpl.provideUserSettingsRepositoryProvider.get(), resetIsFirstUnlockUseCase());
    }

    private GetAppCurrentVersionUseCase getAppCurrentVersionUseCase() {
      return new GetAppCurrentVersionUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetAppMinimalVersionUseCase getAppMinimalVersionUseCase() {
      return new GetAppMinimalVersionUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Reads through ClientRepository and XtreamCodesApiRepository together, unlike
     * getChannelPinCodeUseCase below, which only takes PinCodeStateRepository.
     */
    private GetCategoryPinCodeUseCase getCategoryPinCodeUseCase() {
      return new GetCategoryPinCodeUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetChannelPinCodeUseCase getChannelPinCodeUseCase() {
      return new GetChannelPinCodeUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    /**
     * Wraps ClientRepository; HomeScreenViewModel and TvHomeViewModel receive it.
     */
    private GetChannelsUseCase getChannelsUseCase() {
      return new GetChannelsUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * Mixes all three category stores in one constructor: the cached ChannelsCategoriesBox, a new
     * XtreamCategoriesBox and XtreamCodesApiRepository.
     */
    private GetContentCategoryUseCase getContentCategoryUseCase() {
      return new GetContentCategoryUseCase(singletonCImpl.provideChannelsCategoryBoxProvider.get(), singletonCImpl.xtreamCategoriesBox(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    /**
     * Wraps ClientRepository; only PlaybackStreamViewModel receives it.
     */
    private GetEpgSingleUseCase getEpgSingleUseCase() {
      return new GetEpgSingleUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private GetInstallDateUseCase getInstallDateUseCase() {
      return new GetInstallDateUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetIsXtreamChannelsDownloadedUseCase getIsXtreamChannelsDownloadedUseCase() {
      return new GetIsXtreamChannelsDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetIsXtreamMoviesDownloadedUseCase getIsXtreamMoviesDownloadedUseCase() {
      return new GetIsXtreamMoviesDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetIsXtreamSeriesDownloadedUseCase getIsXtreamSeriesDownloadedUseCase() {
      return new GetIsXtreamSeriesDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * The playlist live-channel reader goes through ClientRepository, while
     * getXtreamLiveChannelUseCase goes through XtreamCodesApiRepository; PlayerViewModel receives
     * both.
     */
    private GetLiveChannelUseCase getLiveChannelUseCase() {
      return new GetLiveChannelUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private GetLiveStateUseCase getLiveStateUseCase() {
      return new GetLiveStateUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * Both most-viewed readers also take TvProgramRepository, so their creation can force case 37
     * and with it both content repositories.
     */
    private GetMostViewedChannelsUseCase getMostViewedChannelsUseCase() {
      return new GetMostViewedChannelsUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideProgramRepositoryProvider.get());
    }

    private GetMostViewedXtreamChannelsUseCase getMostViewedXtreamChannelsUseCase() {
      return new GetMostViewedXtreamChannelsUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), singletonCImpl.provideProgramRepositoryProvider.get());
    }

    private GetPinCodeStateUseCase getPinCodeStateUseCase() {
      return new GetPinCodeStateUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    private GetPlaylistSyncUseCase getPlaylistSyncUseCase() {
      return new GetPlaylistSyncUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetSliderProgressUseCase getSliderProgressUseCase() {
      return new GetSliderProgressUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private GetSystemTimeFormat24UseCase getSystemTimeFormat24UseCase() {
      return new GetSystemTimeFormat24UseCase(singletonCImpl.provideSystemInfoRepositoryProvider.get());
    }

    private GetXtreamApiChannelsFavoritesUseCase getXtreamApiChannelsFavoritesUseCase() {
      return new GetXtreamApiChannelsFavoritesUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetXtreamApiMovieEntityUseCase getXtreamApiMovieEntityUseCase() {
      return new GetXtreamApiMovieEntityUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetXtreamApiMoviesFavoritesUseCase getXtreamApiMoviesFavoritesUseCase() {
      return new GetXtreamApiMoviesFavoritesUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetXtreamApiSeriesFavoritesUseCase getXtreamApiSeriesFavoritesUseCase() {
      return new GetXtreamApiSeriesFavoritesUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetXtreamCategoriesDownloadedUseCase getXtreamCategoriesDownloadedUseCase() {
      return new GetXtreamCategoriesDownloadedUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetXtreamLiveChannelUseCase getXtreamLiveChannelUseCase() {
      return new GetXtreamLiveChannelUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    /**
     * Built from four reads: the playlist channel groups plus Xtream channel, movie and series
     * categories. The last three each receive their own new XtreamCategoriesBox over one BoxStore.
     */
    private IsPlaylistEmptyUseCase isPlaylistEmptyUseCase() {
      return new IsPlaylistEmptyUseCase(getChannelGroupsUseCase(), getXtreamApiChannelCategoriesUseCase(), getXtreamApiMoviesCategoriesUseCase(), getXtreamApiSeriesCategoriesUseCase());
    }

    /**
     * Pairs the repository with a setter and a getter for the channels "downloaded" flag. Movies
     * and series below follow the same three-argument pattern, each with its own flag use cases.
     */
    private LoadXtreamChannelsUseCase loadXtreamChannelsUseCase() {
      return new LoadXtreamChannelsUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), setXtreamChannelsDownloadedUseCase(), getIsXtreamChannelsDownloadedUseCase());
    }

    private LoadXtreamMoviesUseCase loadXtreamMoviesUseCase() {
      return new LoadXtreamMoviesUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), setXtreamMoviesDownloadedUseCase(), getIsXtreamMoviesDownloadedUseCase());
    }

    private LoadXtreamSeriesUseCase loadXtreamSeriesUseCase() {
      return new LoadXtreamSeriesUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), setXtreamSeriesDownloadedUseCase(), getIsXtreamSeriesDownloadedUseCase());
    }

    /**
     * Playlist and Xtream view counters are separate classes over ClientRepository and
     * XtreamCodesApiRepository respectively; HomeScreenViewModel gets both.
     */
    private MostViewedCounterIncrementUseCase mostViewedCounterIncrementUseCase() {
      return new MostViewedCounterIncrementUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * Eleven arguments, eight of them fresh use cases, and checkPinCodeAndStartContentUseCase
     * alone builds four more. Counting 8 + 4 use cases plus 3 fresh credential getters from
     * singletonCImpl, each call creates 15 use-case objects over the pin, player-state and
     * preference repositories.
     */
    private PlayChannelStreamUseCase playChannelStreamUseCase() {
      return new PlayChannelStreamUseCase(setPlayingUrlUseCase(), setPlayerPausedUseCase(), setLoadingStateUseCase(), checkIfPinCodeUnlockedUseCase(), checkPinCodeAndStartContentUseCase(), getCategoryPinCodeUseCase(), resetPinCodesStateUseCase(), setContentHighlightLockUseCase(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase());
    }

    /**
     * Adds a new EpochTimeToLabelMapper, a logo-URL getter, a whole playChannelStreamUseCase graph
     * and a selected-content setter to the client and preference repositories. One PlayerViewModel
     * thus holds three independent PlayChannelStreamUseCase objects: this one, the
     * previous-channel one and the one passed to it directly.
     */
    private PlayNextChannelUseCase playNextChannelUseCase() {
      return new PlayNextChannelUseCase(new EpochTimeToLabelMapper(), getLogoServerUrlUseCase(), playChannelStreamUseCase(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideUserSettingsRepositoryProvider.get(), setSelectedPlayerContentUseCase());
    }

    private PlayPrevChannelUseCase playPrevChannelUseCase() {
      return new PlayPrevChannelUseCase(new EpochTimeToLabelMapper(), getLogoServerUrlUseCase(), playChannelStreamUseCase(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideUserSettingsRepositoryProvider.get(), setSelectedPlayerContentUseCase());
    }

    /**
     * Nineteen arguments. SetXtreamApiModeUseCase appears both inside
     * loadXtreamApiAccountDataUseCase and last, and SetXtreamCategoriesDownloadedUsecase appears
     * both inside loadXtreamContentUseCase and directly, each as separate objects; both copies
     * wrap the same UserPreferencesRepository, so the duplication does not split the repository
     * behind them.
     */
    private PreloadPlaylistTVUseCase preloadPlaylistTVUseCase() {
      return new PreloadPlaylistTVUseCase(authenticateUserUseCase(), getMinifiedPlaylistDataUseCase(), getLargeDataUseCase(), singletonCImpl.provideTokenRepositoryProvider.get(), loadXtreamApiAccountDataUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), singletonCImpl.getXtreamApiHostUseCase(), getXtreamCategoriesDownloadedUseCase(), loadXtreamContentUseCase(), getPlaylistHashUseCase(), setXtreamMoviesDownloadedUseCase(), setXtreamSeriesDownloadedUseCase(), setXtreamCategoriesDownloadedUsecase(), setXtreamChannelsDownloadedUseCase(), resetPlaylistHashcodeUseCase(), checkPlaylistUpdateUseCase(), getIsXtreamApiModeEnabledUseCase(), setXtreamApiModeUseCase());
    }

    private RemoveFavoriteUseCase removeFavoriteUseCase() {
      return new RemoveFavoriteUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private RemoveLocalFavoriteUseCase removeLocalFavoriteUseCase() {
      return new RemoveLocalFavoriteUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    /**
     * The pin-input use cases from here on each wrap the one cached PinCodeStateRepository (case
     * 39).
     */
    private RemoveNumberUseCase removeNumberUseCase() {
      return new RemoveNumberUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    private ResetPinCodesStateUseCase resetPinCodesStateUseCase() {
      return new ResetPinCodesStateUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    private ResetPinInputUseCase resetPinInputUseCase() {
      return new ResetPinInputUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    /**
     * Combines PlayerStateRepository with a new time-format getter over user preferences.
     */
    private SelectCurrentDayUseCase selectCurrentDayUseCase() {
      return new SelectCurrentDayUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get(), getUserTimeFormat24UseCase());
    }

    /**
     * Wraps AdsPreferencesRepository (case 30); singletonCImpl's GetAdsIntervalUseCase, which
     * AdTimerManager holds, reads through that same repository instance.
     */
    private SetAdsIntervalUseCase setAdsIntervalUseCase() {
      return new SetAdsIntervalUseCase(singletonCImpl.provideAdsPreferencesRepositoryProvider.get());
    }

    /**
     * The version setters and getters all wrap UserPreferencesRepository; the domain
     * LoadingViewModel receives all four, HomeScreenViewModel only the getters.
     */
    private SetAppCurrentVersionUseCase setAppCurrentVersionUseCase() {
      return new SetAppCurrentVersionUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetAppMinimalVersionUseCase setAppMinimalVersionUseCase() {
      return new SetAppMinimalVersionUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetContentHighlightLockUseCase setContentHighlightLockUseCase() {
      return new SetContentHighlightLockUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    private SetFullScreenModeUseCase setFullScreenModeUseCase() {
      return new SetFullScreenModeUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private SetInstallDateUseCase setInstallDateUseCase() {
      return new SetInstallDateUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetLiveStateUseCase setLiveStateUseCase() {
      return new SetLiveStateUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * Also nested in playXtreamContentUseCase and playChannelStreamUseCase, each time as a new
     * object over the same PlayerStateRepository.
     */
    private SetLoadingStateUseCase setLoadingStateUseCase() {
      return new SetLoadingStateUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private SetPinCodeUseCase setPinCodeUseCase() {
      return new SetPinCodeUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    private SetPlayerPausedUseCase setPlayerPausedUseCase() {
      return new SetPlayerPausedUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private SetPlayerStateUseCase setPlayerStateUseCase() {
      return new SetPlayerStateUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    private SetPlayingUrlUseCase setPlayingUrlUseCase() {
      return new SetPlayingUrlUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * Every call also builds a new GetContentCategoryUseCase, which makes a new
     * XtreamCategoriesBox. It is nested in startChannelLiveUseCase, both channel navigators and
     * both series navigators.
     */
    private SetSelectedPlayerContentUseCase setSelectedPlayerContentUseCase() {
      return new SetSelectedPlayerContentUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get(), getContentCategoryUseCase());
    }

    private SetSliderProgressUseCase setSliderProgressUseCase() {
      return new SetSliderProgressUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * The only setter here taking both UserPreferencesRepository and PlayerStateRepository.
     */
    private SetTimeFormat24UseCase setTimeFormat24UseCase() {
      return new SetTimeFormat24UseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get(), singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * Wraps AuthRepository; only the domain LoadingViewModel receives it, alongside a token getter
     * over the same repository.
     */
    private SetTokenValueUseCase setTokenValueUseCase() {
      return new SetTokenValueUseCase(singletonCImpl.provideTokenRepositoryProvider.get());
    }

    /**
     * Wraps PinCodeStateRepository; nested in addPinCodeUseCase and
     * checkPinCodeAndStartContentUseCase.
     */
    private UnlockPinCodeUseCase unlockPinCodeUseCase() {
      return new UnlockPinCodeUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    private XtreamMostViewedCounterIncrementUseCase xtreamMostViewedCounterIncrementUseCase() {
      return new XtreamMostViewedCounterIncrementUseCase(singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    /**
     * Wraps ClientRepository; used only inside checkPlaylistUpdateUseCase.
     */
    private GetPlaylistInfoUseCase getPlaylistInfoUseCase() {
      return new GetPlaylistInfoUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private ResetIsFirstUnlockUseCase resetIsFirstUnlockUseCase() {
      return new ResetIsFirstUnlockUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * The weather use cases from here on wrap the cached WeatherRepository (case 42), whose first
     * creation builds WeatherApiService from the shared Retrofit and a GetMyLocationUseCase.
     */
    private GetWeatherCitiesByCountryIdLocalUseCase getWeatherCitiesByCountryIdLocalUseCase() {
      return new GetWeatherCitiesByCountryIdLocalUseCase(singletonCImpl.provideWeatherRepositoryProvider.get());
    }

    private GetWeatherCountriesUseCase getWeatherCountriesUseCase() {
      return new GetWeatherCountriesUseCase(singletonCImpl.provideWeatherRepositoryProvider.get());
    }

    private SaveWeatherCitiesLocalUseCase saveWeatherCitiesLocalUseCase() {
      return new SaveWeatherCitiesLocalUseCase(singletonCImpl.provideWeatherRepositoryProvider.get());
    }

    private GetWeatherForCityUseCase getWeatherForCityUseCase() {
      return new GetWeatherForCityUseCase(singletonCImpl.provideWeatherRepositoryProvider.get());
    }

    /**
     * Reads user preferences, not weather data; only WeatherViewModel receives it.
     */
    private GetCountryCodeUseCase getCountryCodeUseCase() {
      return new GetCountryCodeUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SaveWeatherCountriesLocalUseCase saveWeatherCountriesLocalUseCase() {
      return new SaveWeatherCountriesLocalUseCase(singletonCImpl.provideWeatherRepositoryProvider.get());
    }

    private GetWeatherMyLocationUseCase getWeatherMyLocationUseCase() {
      return new GetWeatherMyLocationUseCase(singletonCImpl.provideWeatherRepositoryProvider.get());
    }

    private GetWeatherCountriesLocalUseCase getWeatherCountriesLocalUseCase() {
      return new GetWeatherCountriesLocalUseCase(singletonCImpl.provideWeatherRepositoryProvider.get());
    }

    /**
     * Only assigns providers. Each id must equal the case in SwitchingProvider.get that builds
     * that field's type; ids 0 to 23 follow the alphabetical order of the view models' simple
     * names.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addPlaylistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.castDevicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.catalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.countryPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeAppContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.loadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.loadingViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.movieScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.pinCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.playbackStreamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.rateUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.seriesScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.streamPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.tVDayProgramViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.tVProgramViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.tvHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.unlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.weatherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    /**
     * Builds a fresh map on each call, keyed by fully qualified class-name strings that
     * LazyClassKeyMap compares with Class.getName() on lookup. The raw (Provider) casts let each
     * typed provider sit in a map of Provider<ViewModel>. Guava's ImmutableMap builder throws
     * IllegalArgumentException on a repeated key, so every added view model needs a distinct name
     * here.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(24).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_AddPlaylistViewModel, ((Provider) addPlaylistViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CastDevicesViewModel, ((Provider) castDevicesViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CatalogViewModel, ((Provider) catalogViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CountryPickerViewModel, ((Provider) countryPickerViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_FavoritesViewModel, ((Provider) favoritesViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_HomeAppContentViewModel, ((Provider) homeAppContentViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_HomeScreenViewModel, ((Provider) homeScreenViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_loading_LoadingViewModel, ((Provider) loadingViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_LoadingViewModel, ((Provider) loadingViewModelProvider2)).put(LazyClassKeyProvider.com_ralteza_presentation_mobile_features_xtream_movies_MovieScreenViewModel, ((Provider) movieScreenViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_NotificationsViewModel, ((Provider) notificationsViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_PinCodeViewModel, ((Provider) pinCodeViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_playback_PlaybackStreamViewModel, ((Provider) playbackStreamViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_PlayerViewModel, ((Provider) playerViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_RateUsViewModel, ((Provider) rateUsViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SeriesScreenViewModel, ((Provider) seriesScreenViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_player_StreamPlayerViewModel, ((Provider) streamPlayerViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_tv_program_TVDayProgramViewModel, ((Provider) tVDayProgramViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_tv_program_TVProgramViewModel, ((Provider) tVProgramViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_TvHomeViewModel, ((Provider) tvHomeViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_UnlockViewModel, ((Provider) unlockViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_WeatherViewModel, ((Provider) weatherViewModelProvider)).build());
    }

    /**
     * Empty: no view model here is built with assisted injection, so every one goes through
     * getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 24 view-model bindings: the stored id picks which branch of get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Runs the branch for id on each call, building the view model and every use case in its
       * constructor from scratch. The (T) casts are unchecked, so an id paired with a field of
       * another type would surface as a ClassCastException at the caller, not here.
       */
      @SuppressWarnings({
        "unchecked",
        "rawtypes"
      })
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ralteza.domain.viewmodel.AddPlaylistViewModel 
          // 23 arguments including the handle. updatePlaylistUseCase and
          // preloadPlaylistMobileUseCase expand into nested graphs, and authenticateUserUseCase is
          // built both directly and inside preloadPlaylistMobileUseCase.
          return (T) new AddPlaylistViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getMinifiedPlaylistDataUseCase(), viewModelCImpl.setUserCountryUseCase(), viewModelCImpl.setUserCountryValueUseCase(), viewModelCImpl.getUserCountryUseCase(), viewModelCImpl.getUserCountryValueUseCase(), viewModelCImpl.setUserEmailUseCase(), viewModelCImpl.getUserEmailUseCase(), viewModelCImpl.setUserPlaylistUseCase(), viewModelCImpl.uploadPlaylistUrlUseCase(), viewModelCImpl.uploadPlaylistFileUseCase(), viewModelCImpl.updatePlaylistUseCase(), viewModelCImpl.uploadXtreamPlaylistUseCase(), viewModelCImpl.getSmartClubUrlUseCase(), viewModelCImpl.preloadPlaylistMobileUseCase(), viewModelCImpl.getTokenValueUseCase(), viewModelCImpl.authenticateUserUseCase(), viewModelCImpl.resetPlaylistHashcodeUseCase(), viewModelCImpl.setXtreamCategoriesDownloadedUsecase(), viewModelCImpl.setXtreamChannelsDownloadedUseCase(), viewModelCImpl.setXtreamSeriesDownloadedUseCase(), viewModelCImpl.setXtreamMoviesDownloadedUseCase(), viewModelCImpl.getSavedUnlockTvIdUseCase());

          case 1: // com.ralteza.domain.viewmodel.CastDevicesViewModel 
          return (T) new CastDevicesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.castPairDeviceUseCase(), viewModelCImpl.castUnpairDeviceUseCase(), viewModelCImpl.castGetPairedDevicesUseCase(), viewModelCImpl.castSendPairedCommandUseCase());

          case 2: // com.ralteza.domain.viewmodel.CatalogViewModel 
          // Gets a new EpochTimeToLabelMapper made with no arguments, as do FavoritesViewModel,
          // HomeScreenViewModel, PlayerViewModel, SearchViewModel and TvHomeViewModel.
          return (T) new CatalogViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getXtreamApiChannelCategoriesUseCase(), viewModelCImpl.getXtreamApiMoviesCategoriesUseCase(), viewModelCImpl.getXtreamApiSeriesCategoriesUseCase(), viewModelCImpl.getXtreamApiChannelsByCategoryUseCase(), viewModelCImpl.getXtreamApiMoviesByCategoryUseCase(), viewModelCImpl.getXtreamApiSeriesByCategoryUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getUserTimeFormat24UseCase());

          case 3: // com.ralteza.domain.viewmodel.CountryPickerViewModel 
          return (T) new CountryPickerViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.discoverCountriesListUseCase());

          case 4: // com.ralteza.domain.viewmodel.FavoritesViewModel 
          // Receives UserPreferencesRepository and XtreamCodesApiRepository directly from
          // singletonCImpl, along with use cases that wrap those same instances.
          return (T) new FavoritesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getFavoritesChannelsUseCase(), new EpochTimeToLabelMapper(), singletonCImpl.provideUserSettingsRepositoryProvider.get(), viewModelCImpl.getLogoServerUrlUseCase(), viewModelCImpl.getXtreamApiChannelsFavoritesUseCase(), viewModelCImpl.getXtreamApiMoviesFavoritesUseCase(), viewModelCImpl.getXtreamApiSeriesFavoritesUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getXtreamApiChannelCategoriesUseCase(), viewModelCImpl.getXtreamApiMoviesCategoriesUseCase(), viewModelCImpl.getXtreamApiSeriesCategoriesUseCase());

          case 5: // com.ralteza.domain.viewmodel.HomeAppContentViewModel 
          return (T) new HomeAppContentViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.getMostViewedChannelsUseCase(), viewModelCImpl.getMostViewedXtreamChannelsUseCase(), viewModelCImpl.getLogoServerUrlUseCase());

          case 6: // com.ralteza.domain.viewmodel.HomeScreenViewModel 
          // 36 arguments. GetContentCategoryUseCase arrives twice, once directly and once inside
          // setSelectedPlayerContentUseCase, as two objects; preloadPlaylistMobileUseCase brings
          // its own nine-object graph.
          return (T) new HomeScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getChannelsUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.getXtreamApiChannelCategoriesUseCase(), viewModelCImpl.getXtreamApiMoviesCategoriesUseCase(), viewModelCImpl.getXtreamApiSeriesCategoriesUseCase(), viewModelCImpl.getXtreamApiChannelsByCategoryUseCase(), viewModelCImpl.getXtreamApiMoviesByCategoryUseCase(), viewModelCImpl.getXtreamApiSeriesByCategoryUseCase(), viewModelCImpl.setSelectedPlayerContentUseCase(), viewModelCImpl.getContentCategoryUseCase(), viewModelCImpl.setPlayerPausedUseCase(), viewModelCImpl.preloadPlaylistMobileUseCase(), viewModelCImpl.getSmartClubUrlUseCase(), viewModelCImpl.mostViewedCounterIncrementUseCase(), viewModelCImpl.xtreamMostViewedCounterIncrementUseCase(), viewModelCImpl.eraseDataUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getLogoServerUrlUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.resetPinCodesStateUseCase(), viewModelCImpl.addFavoriteUseCase(), viewModelCImpl.removeFavoriteUseCase(), viewModelCImpl.addLocalFavoriteUseCase(), viewModelCImpl.removeLocalFavoriteUseCase(), viewModelCImpl.getSavedUnlockTvIdUseCase(), viewModelCImpl.getIsXtreamChannelsDownloadedUseCase(), viewModelCImpl.getIsXtreamMoviesDownloadedUseCase(), viewModelCImpl.getIsXtreamSeriesDownloadedUseCase(), viewModelCImpl.loadXtreamChannelsUseCase(), viewModelCImpl.loadXtreamMoviesUseCase(), viewModelCImpl.loadXtreamSeriesUseCase(), viewModelCImpl.getAppCurrentVersionUseCase(), viewModelCImpl.getAppMinimalVersionUseCase());

          case 7: // com.ralteza.androidtv.ui.loading.LoadingViewModel 
          // Besides PreferenceHelper it takes the NetworkManager, AdTimerManager and AdsHolder
          // singletons. The first read of AdTimerManager also creates the application
          // CoroutineScope and the ads preferences repository (cases 28 to 30).
          return (T) new LoadingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getPreferenceHelperProvider.get(), singletonCImpl.getNetworkManagerProvider.get(), singletonCImpl.provideAdTimerManagerProvider.get(), singletonCImpl.adsHolderProvider.get(), viewModelCImpl.preloadPlaylistTVUseCase(), viewModelCImpl.setSmartClubUrlUseCase(), viewModelCImpl.setApiUrlUseCase(), viewModelCImpl.setInstallDateUseCase());

          case 8: // com.ralteza.domain.viewmodel.LoadingViewModel 
          // Takes setTokenValueUseCase and getTokenValueUseCase over one AuthRepository, and gets
          // another token getter inside checkPlaylistUpdateUseCase. The channel-groups reader is
          // passed both directly and inside isPlaylistEmptyUseCase.
          return (T) new com.ralteza.domain.viewmodel.LoadingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getNetworkManagerProvider.get(), viewModelCImpl.setTokenValueUseCase(), viewModelCImpl.getTokenValueUseCase(), singletonCImpl.getPreferenceHelperProvider.get(), viewModelCImpl.authenticateUserUseCase(), viewModelCImpl.clearLocalPlaylistUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.getSystemTimeFormat24UseCase(), viewModelCImpl.setTimeFormat24UseCase(), viewModelCImpl.setSmartClubUrlUseCase(), viewModelCImpl.setApiUrlUseCase(), viewModelCImpl.getMinifiedPlaylistDataUseCase(), viewModelCImpl.checkPlaylistUpdateUseCase(), viewModelCImpl.getPlaylistSyncUseCase(), viewModelCImpl.getLargeDataUseCase(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), viewModelCImpl.getXtreamCategoriesDownloadedUseCase(), viewModelCImpl.authWithDemoUseCase(), viewModelCImpl.setAdsIntervalUseCase(), viewModelCImpl.loadXtreamApiAccountDataUseCase(), viewModelCImpl.loadXtreamContentUseCase(), viewModelCImpl.setInstallDateUseCase(), viewModelCImpl.getInstallDateUseCase(), viewModelCImpl.checkPlaylistUploadingUseCase(), singletonCImpl.getTvIdUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.isPlaylistEmptyUseCase(), viewModelCImpl.setAppMinimalVersionUseCase(), viewModelCImpl.setAppCurrentVersionUseCase(), viewModelCImpl.getAppCurrentVersionUseCase(), viewModelCImpl.getAppMinimalVersionUseCase(), viewModelCImpl.getChannelGroupsUseCase());

          case 9: // com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel 
          // Receives the same pin-code set as SeriesScreenViewModel (reset input, check-and-start,
          // highlight lock, category pin, reset states, unlocked check) plus the shared AdsHolder.
          return (T) new MovieScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adsHolderProvider.get(), viewModelCImpl.getXtreamApiMovieEntityUseCase(), viewModelCImpl.resetPinInputUseCase(), viewModelCImpl.checkPinCodeAndStartContentUseCase(), viewModelCImpl.setContentHighlightLockUseCase(), viewModelCImpl.getCategoryPinCodeUseCase(), viewModelCImpl.resetPinCodesStateUseCase(), viewModelCImpl.checkIfPinCodeUnlockedUseCase(), viewModelCImpl.getContentCategoryUseCase(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase());

          case 10: // com.ralteza.domain.viewmodel.NotificationsViewModel 
          // Gets only the handle; the notification list and read use cases go to TvHomeViewModel
          // instead.
          return (T) new NotificationsViewModel(viewModelCImpl.savedStateHandle);

          case 11: // com.ralteza.domain.viewmodel.PinCodeViewModel 
          // No SavedStateHandle; its three use cases all wrap PinCodeStateRepository.
          return (T) new PinCodeViewModel(viewModelCImpl.setPinCodeUseCase(), viewModelCImpl.removeNumberUseCase(), viewModelCImpl.getChannelPinCodeUseCase());

          case 12: // com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel 
          // PlaybackRepository (case 27) is built on first use from next and previous channel use
          // cases over ClientRepository; the full Xtream EPG use case comes from singletonCImpl.
          return (T) new PlaybackStreamViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getEpgSingleUseCase(), singletonCImpl.provideAdTimerManagerProvider.get(), singletonCImpl.providePlaybackRepositoryProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), singletonCImpl.getFullXtreamChannelEpgUseCase());

          case 13: // com.ralteza.domain.viewmodel.PlayerViewModel 
          // 59 arguments. SetPlayerPausedUseCase is passed twice, as the 1st and 32nd arguments,
          // as two distinct objects over one PlayerStateRepository. The credential getters come in
          // login, password, host order here, unlike the host-first order elsewhere; their
          // distinct types keep the order from mixing up.
          return (T) new PlayerViewModel(viewModelCImpl.setPlayerPausedUseCase(), viewModelCImpl.setPlayingUrlUseCase(), viewModelCImpl.setPlayerStateUseCase(), viewModelCImpl.setSliderProgressUseCase(), viewModelCImpl.getSliderProgressUseCase(), viewModelCImpl.getLiveStateUseCase(), viewModelCImpl.setLiveStateUseCase(), viewModelCImpl.playNextChannelUseCase(), viewModelCImpl.playPrevChannelUseCase(), viewModelCImpl.selectCurrentDayUseCase(), viewModelCImpl.getLiveChannelUseCase(), viewModelCImpl.getXtreamLiveChannelUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.setFullScreenModeUseCase(), viewModelCImpl.restartPlayingUrlUseCase(), viewModelCImpl.setCurrentContentFavoriteUseCase(), viewModelCImpl.updateSliderTimeUseCase(), viewModelCImpl.checkErrorUseCase(), viewModelCImpl.dismissPlayerErrorUseCase(), viewModelCImpl.setDeviceNotCompatibleStreamUseCase(), viewModelCImpl.setPlayerErrorUseCase(), viewModelCImpl.setBottomPlayerStateVisibleUseCase(), viewModelCImpl.setLoadingStateUseCase(), viewModelCImpl.addPinCodeUseCase(), viewModelCImpl.clearPinCodeUseCase(), viewModelCImpl.erasePinCodeUseCase(), viewModelCImpl.cancelRemovePinCodeUseCase(), viewModelCImpl.playChannelStreamUseCase(), viewModelCImpl.resetPinInputUseCase(), viewModelCImpl.startChannelLiveUseCase(), viewModelCImpl.updateEpgInfoUseCase(), viewModelCImpl.setPlayerPausedUseCase(), viewModelCImpl.setPlayerControllerVisibleUseCase(), viewModelCImpl.getCategoryPinCodeUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getLogoServerUrlUseCase(), viewModelCImpl.playXtreamContentUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), singletonCImpl.getXtreamApiHostUseCase(), viewModelCImpl.setSeriesEpisodesListUseCase(), viewModelCImpl.playNextSeriesEpisodeUseCase(), viewModelCImpl.playPrevSeriesEpisodeUseCase(), viewModelCImpl.setSeriesCurrentEpisodeUseCase(), viewModelCImpl.setSelectedPlayerContentUseCase(), viewModelCImpl.getXtreamMovieWatchProgressUseCase(), viewModelCImpl.setXtreamMovieWatchProgressUseCase(), viewModelCImpl.setXtreamSeriesEpisodeWatchProgressUseCase(), viewModelCImpl.getXtreamSeriesEpisodeWatchProgressUseCase(), viewModelCImpl.getEpisodesUiStateUseCase(), viewModelCImpl.setXtreamSeriesCurrentSeasonUseCase(), viewModelCImpl.setXtreamSeriesCurrentEpisodeUseCase(), viewModelCImpl.setScheduleUseCase(), viewModelCImpl.castSendPairedCommandUseCase(), viewModelCImpl.getPlayerUiStateUseCase(), viewModelCImpl.getPinCodeStateUseCase(), viewModelCImpl.getPlayingUrlUseCase(), viewModelCImpl.getPlayerPausedUseCase(), viewModelCImpl.getScheduleUseCase());

          case 14: // com.ralteza.domain.viewmodel.RateUsViewModel 
          // Combines the rate getters and setters with the install date, the summary favorites
          // count and the channel groups.
          return (T) new RateUsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getRateUsLastRate(), viewModelCImpl.setRateUsLastRate(), viewModelCImpl.getInstallDateUseCase(), viewModelCImpl.getSummaryFavoritesCount(), viewModelCImpl.getChannelGroupsUseCase());

          case 15: // com.ralteza.domain.viewmodel.SearchViewModel 
          // Gets XtreamCodesApiRepository directly and also the search use case built over it.
          return (T) new SearchViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.searchChannelsUseCase(), viewModelCImpl.searchXtreamContentUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getLogoServerUrlUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());

          case 16: // com.ralteza.domain.viewmodel.SeriesScreenViewModel 
          // Besides the series watch-progress setter, it also receives
          // setXtreamMovieWatchProgressUseCase as its last argument.
          return (T) new SeriesScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adsHolderProvider.get(), viewModelCImpl.getXtreamApiSeriesEntityUseCase(), viewModelCImpl.resetPinInputUseCase(), viewModelCImpl.checkPinCodeAndStartContentUseCase(), viewModelCImpl.setContentHighlightLockUseCase(), viewModelCImpl.getCategoryPinCodeUseCase(), viewModelCImpl.resetPinCodesStateUseCase(), viewModelCImpl.checkIfPinCodeUnlockedUseCase(), viewModelCImpl.getContentCategoryUseCase(), viewModelCImpl.getXtreamSeriesEpisodeWatchProgressUseCase(), viewModelCImpl.getXtreamSeriesCurrentSeasonUseCase(), viewModelCImpl.getXtreamSeriesCurrentEpisodeUseCase(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), viewModelCImpl.setXtreamSeriesEpisodeWatchProgressUseCase(), viewModelCImpl.setXtreamMovieWatchProgressUseCase());

          case 17: // com.ralteza.domain.viewmodel.SettingsViewModel 
          // Its GetTvIdUseCase comes from singletonCImpl, freshly built like every other use of
          // it.
          return (T) new SettingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getTvIdUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.setTimeFormat24UseCase(), viewModelCImpl.setPlaylistSyncUseCase(), viewModelCImpl.getPlaylistSyncUseCase(), viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getUserPlaylistUseCase(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.getSavedUnlockTvIdUseCase());

          case 18: // com.ralteza.androidtv.ui.player.StreamPlayerViewModel 
          // Shares the cached PlaybackRepository with PlaybackStreamViewModel and
          // TVProgramViewModel.
          return (T) new StreamPlayerViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providePlaybackRepositoryProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase());

          case 19: // com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel 
          // EpisodeSelectorRepository is cached (case 41), so this view model and
          // TVProgramViewModel receive the same instance.
          return (T) new TVDayProgramViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideEpisodeSelectorRepositoryProvider.get());

          case 20: // com.ralteza.androidtv.ui.tv_program.TVProgramViewModel 
          return (T) new TVProgramViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getCachedProgramArchiveListUseCase(), singletonCImpl.providePlaybackRepositoryProvider.get(), singletonCImpl.provideEpisodeSelectorRepositoryProvider.get());

          case 21: // com.ralteza.domain.viewmodel.TvHomeViewModel 
          // Takes XtreamCodesApiRepository and AuthRepository directly as well as many use cases
          // over them, plus the shared AdsHolder and AdTimerManager.
          return (T) new TvHomeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adsHolderProvider.get(), singletonCImpl.provideAdTimerManagerProvider.get(), viewModelCImpl.getMinifiedPlaylistDataUseCase(), viewModelCImpl.getIsXtreamChannelsDownloadedUseCase(), viewModelCImpl.getIsXtreamMoviesDownloadedUseCase(), viewModelCImpl.getIsXtreamSeriesDownloadedUseCase(), viewModelCImpl.loadXtreamChannelsUseCase(), viewModelCImpl.loadXtreamMoviesUseCase(), viewModelCImpl.loadXtreamSeriesUseCase(), viewModelCImpl.authenticateUserUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.getXtreamApiChannelsByCategoryUseCase(), viewModelCImpl.getLogoServerUrlUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.getXtreamApiMoviesByCategoryUseCase(), viewModelCImpl.getXtreamApiSeriesByCategoryUseCase(), viewModelCImpl.getChannelsUseCase(), viewModelCImpl.eraseDataUseCase(), viewModelCImpl.addFavoriteUseCase(), viewModelCImpl.removeFavoriteUseCase(), viewModelCImpl.addLocalFavoriteUseCase(), viewModelCImpl.removeLocalFavoriteUseCase(), singletonCImpl.getTvIdUseCase(), viewModelCImpl.getSmartClubUrlUseCase(), viewModelCImpl.setXtreamSeriesCurrentEpisodeUseCase(), viewModelCImpl.setXtreamSeriesCurrentSeasonUseCase(), viewModelCImpl.setNotificationReadUseCase(), viewModelCImpl.getNotificationListUseCase(), viewModelCImpl.getQrCodesUseCase(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getXtreamApiChannelCategoriesUseCase(), viewModelCImpl.getXtreamApiMoviesCategoriesUseCase(), viewModelCImpl.getXtreamApiSeriesCategoriesUseCase());

          case 22: // com.ralteza.domain.viewmodel.UnlockViewModel 
          // Gets both updatePlaylistUseCase, with its eleven nested objects, and
          // isPlaylistEmptyUseCase.
          return (T) new UnlockViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.unlockFetchUseCase(), viewModelCImpl.unlockUseCase(), viewModelCImpl.saveUnlockTvIdUseCase(), viewModelCImpl.uploadPlaylistUrlUseCase(), viewModelCImpl.uploadXtreamPlaylistUseCase(), viewModelCImpl.updatePlaylistUseCase(), viewModelCImpl.setUserPlaylistUseCase(), viewModelCImpl.setIsFirstUnlockUseCase(), viewModelCImpl.getIsFirstUnlockUseCase(), viewModelCImpl.isPlaylistEmptyUseCase());

          case 23: // com.ralteza.domain.viewmodel.WeatherViewModel 
          // getMyLocationUseCase comes from singletonCImpl while getCountryCodeUseCase comes from
          // this component; both wrap UserPreferencesRepository.
          return (T) new WeatherViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adsHolderProvider.get(), singletonCImpl.provideAdTimerManagerProvider.get(), viewModelCImpl.getWeatherCitiesByCountryIdLocalUseCase(), viewModelCImpl.getWeatherCountriesUseCase(), viewModelCImpl.saveWeatherCitiesLocalUseCase(), viewModelCImpl.getWeatherForCityUseCase(), singletonCImpl.getMyLocationUseCase(), viewModelCImpl.getCountryCodeUseCase(), viewModelCImpl.saveWeatherCountriesLocalUseCase(), viewModelCImpl.getWeatherMyLocationUseCase(), viewModelCImpl.getWeatherCountriesLocalUseCase());

          // Reached only by an id with no branch above; the error is raised at get(), not when the
          // provider is constructed.
          default: throw new AssertionError(id);
        }
      }

    }

    /**
     * Holds the fully qualified names used as map keys. Each string must equal its view model's
     * Class.getName() exactly, since LazyClassKeyMap matches on that name. ActivityCImpl keeps its
     * own set naming the same 24 classes.
     */
    private static final class LazyClassKeyProvider {
      static String com_ralteza_androidtv_ui_loading_LoadingViewModel = "com.ralteza.androidtv.ui.loading.LoadingViewModel";

      static String com_ralteza_domain_viewmodel_PlayerViewModel = "com.ralteza.domain.viewmodel.PlayerViewModel";

      static String com_ralteza_domain_viewmodel_NotificationsViewModel = "com.ralteza.domain.viewmodel.NotificationsViewModel";

      static String com_ralteza_domain_viewmodel_PinCodeViewModel = "com.ralteza.domain.viewmodel.PinCodeViewModel";

      static String com_ralteza_domain_viewmodel_RateUsViewModel = "com.ralteza.domain.viewmodel.RateUsViewModel";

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
   * ActivityCImpl creates a fresh builder per request. Both savedStateHandle and
   * viewModelLifecycle must be set, and each build() makes a new ViewModelCImpl with its own
   * providers.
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

    /**
     * Null throws NullPointerException immediately.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Throws IllegalStateException if either required value was never set, checking the handle
     * first.
     */
    @Override
    public ApplicationTV_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view attached directly to an activity; its only work is member injection of
   * StreamPlayer.
   */
  private static final class ViewCImpl extends ApplicationTV_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Forwards to injectStreamPlayer2, which sets the member and returns the instance.
     */
    @Override
    public void injectStreamPlayer(StreamPlayer streamPlayer) {
      injectStreamPlayer2(streamPlayer);
    }

    private StreamPlayer injectStreamPlayer2(StreamPlayer instance) {
      // Sets the cached DefaultDataSource.Factory (case 31), whose first creation builds the
      // cached DefaultHttpDataSource.Factory (case 32), so every StreamPlayer receives the same
      // factory object.
      StreamPlayer_MembersInjector.injectDefaultDataSourceFactory(instance, singletonCImpl.provideDefaultDataSourceFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Built by ActivityCImpl.viewComponentBuilder with the parents filled in; only the view is
   * supplied by the caller.
   */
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

    /**
     * Null throws NullPointerException here; build() throws IllegalStateException if this was
     * never called.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component, one per Builder.build(). Each provider field is a
   * DoubleCheck-wrapped SwitchingProvider, so a binding is created on the first get() and the same
   * object is returned afterwards. The private methods, by contrast, build a new object on each
   * call. Child components read these fields directly.
   */
  private static final class SingletonCImpl extends ApplicationTV_HiltComponents.SingletonC {
    /**
     * Module instances from the Builder. ApplicationModule serves cases 0 and 1, ObjectBoxModule
     * cases 17 to 19 and 21 to 26, and ApplicationContextModule supplies the Context.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApplicationModule applicationModule;

    private final ObjectBoxModule objectBoxModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    private Provider<ApplicationDatabase> provideApplicationDatabaseProvider;

    private Provider<WeatherRepository> provideWeatherRepositoryProvider;

    /**
     * Holds an AuthRepository (case 14); GetTokenValueUseCase, GetLogoServerUrlUseCase and
     * GetQrCodesUseCase read through it.
     */
    private Provider<AuthRepository> provideTokenRepositoryProvider;

    private Provider<SystemInfoRepository> provideSystemInfoRepositoryProvider;

    private Provider<DownloadRepository> provideDownloadRepositoryProvider;

    private Provider<RoomMigrationHelper> provideRoomMigrationHelperProvider;

    private Provider<PlayerStateRepository> providePlayerStateRepositoryProvider;

    /**
     * Holds the TvProgramRepository (case 37).
     */
    private Provider<TvProgramRepository> provideProgramRepositoryProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<PreferenceHelper> getPreferenceHelperProvider;

    private Provider<XtreamCodesApiRepository> provideXtreamCodesApiRepositoryProvider;

    /**
     * Holds UserPreferencesRepository, built from the shared preferences DataStore (case 13); most
     * get and set use cases wrap this one instance.
     */
    private Provider<UserPreferencesRepository> provideUserSettingsRepositoryProvider;

    private Provider<EpisodeSelectorRepository> provideEpisodeSelectorRepositoryProvider;

    private Provider<PlaybackRepository> providePlaybackRepositoryProvider;

    /**
     * The single ObjectBox store (case 18) behind every box here, both the cached ones and those
     * made per call by xtreamCategoriesBox() and xtreamChannelsBox().
     */
    private Provider<BoxStore> provideObjectBoxProvider;

    private Provider<ChannelsCategoriesBox> provideChannelsCategoryBoxProvider;

    private Provider<ClientRepository> provideClientRepositoryProvider;

    private Provider<PlaylistUploadRepository> providePlaylistUploadRepositoryProvider;

    private Provider<OkHttpsInitializer> provideOkHttpsInitializerProvider;

    private Provider<AdTimerManager> provideAdTimerManagerProvider;

    private Provider<ChannelsBox> provideChannelsBoxProvider;

    /**
     * Passed only to the OkHttpClient binding (case 7), so this cache lives as long as the cached
     * client.
     */
    private Provider<LruCache<String, CacheResponse>> provideLruCacheProvider;

    /**
     * Holds the PinCodeStateRepository (case 39), created with no arguments.
     */
    private Provider<PinCodeStateRepository> providePinStateRepositoryProvider;

    private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

    private Provider<AdsPreferencesRepository> provideAdsPreferencesRepositoryProvider;

    /**
     * One Retrofit instance (case 6) serves all four API services: client, notifications, Xtream
     * and weather (cases 5, 16, 36 and 43).
     */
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

    /**
     * Stores the modules before initialize() so the SwitchingProvider branches can read them later
     * on get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, ObjectBoxModule objectBoxModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      this.objectBoxModule = objectBoxModuleParam;
      initialize(applicationContextModuleParam, applicationModuleParam, objectBoxModuleParam);
    }

    /**
     * Built new for each ApplicationTV injection with an empty map, so this HiltWorkerFactory is
     * given no worker types by this component.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * ChannelsDatabase and CategoryDatabase are thin objects made per call around the one cached
     * ApplicationDatabase; only ClientRepository (case 4) uses them.
     */
    private ChannelsDatabase channelsDatabase() {
      return new ChannelsDatabase(provideApplicationDatabaseProvider.get());
    }

    private CategoryDatabase categoryDatabase() {
      return new CategoryDatabase(provideApplicationDatabaseProvider.get());
    }

    private SetMyLocationUseCase setMyLocationUseCase() {
      return new SetMyLocationUseCase(provideUserSettingsRepositoryProvider.get());
    }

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
     * Not cached: each call builds a new GetTvIdUseCase from the preferences and system-info
     * repositories. View models, ImaVideoActivity, ClientRepository (case 4) and
     * PlaylistUploadRepository (case 33) each get their own.
     */
    private GetTvIdUseCase getTvIdUseCase() {
      return new GetTvIdUseCase(provideUserSettingsRepositoryProvider.get(), provideSystemInfoRepositoryProvider.get());
    }

    /**
     * Unlike the boxes held in fields, category and channel boxes are made per call around the
     * cached BoxStore. ClientRepository, XtreamCodesApiRepository and RoomMigrationHelper
     * therefore each hold their own XtreamCategoriesBox.
     */
    private XtreamCategoriesBox xtreamCategoriesBox() {
      return new XtreamCategoriesBox(provideObjectBoxProvider.get());
    }

    private XtreamChannelsBox xtreamChannelsBox() {
      return new XtreamChannelsBox(provideObjectBoxProvider.get());
    }

    /**
     * Only PlaybackRepository (case 27) is built from these two.
     */
    private GetNextChannelUseCase getNextChannelUseCase() {
      return new GetNextChannelUseCase(provideClientRepositoryProvider.get());
    }

    private GetPrevChannelUseCase getPrevChannelUseCase() {
      return new GetPrevChannelUseCase(provideClientRepositoryProvider.get());
    }

    /**
     * Wraps the same cached DataStore that UserPreferencesRepository uses; only
     * AdsPreferencesRepository (case 30) receives it, so ad and user preferences share one
     * DataStore object.
     */
    private DataStoreSource dataStoreSource() {
      return new DataStoreSource(providePreferencesDataStoreProvider.get());
    }

    /**
     * These two ad use cases are built only for AdTimerManager (case 28) and share its
     * AdsPreferencesRepository.
     */
    private GetAdsIntervalUseCase getAdsIntervalUseCase() {
      return new GetAdsIntervalUseCase(provideAdsPreferencesRepositoryProvider.get());
    }

    private GetCanShowAdsUseCase getCanShowAdsUseCase() {
      return new GetCanShowAdsUseCase(provideAdsPreferencesRepositoryProvider.get());
    }

    /**
     * These three getters are built fresh on every call and used widely: by
     * XtreamCodesApiRepository (case 35), by several view models directly, and by the channel and
     * series play use cases.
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

    /**
     * The domain.xtream.usecase SearchXtreamContentUseCase over the movies and series boxes; only
     * XtreamCodesApiRepository receives it.
     */
    private com.ralteza.domain.xtream.usecase.SearchXtreamContentUseCase searchXtreamContentUseCase() {
      return new com.ralteza.domain.xtream.usecase.SearchXtreamContentUseCase(provideXtreamMoviesBoxProvider.get(), provideXtreamSeriesBoxProvider.get());
    }

    /**
     * Used only to build TvProgramRepository (case 37), which makes that repository depend on
     * ClientRepository.
     */
    private GetEpgInfoMapUseCase getEpgInfoMapUseCase() {
      return new GetEpgInfoMapUseCase(provideClientRepositoryProvider.get());
    }

    private GetFullXtreamChannelEpgUseCase getFullXtreamChannelEpgUseCase() {
      return new GetFullXtreamChannelEpgUseCase(provideXtreamCodesApiRepositoryProvider.get());
    }

    private GetMyLocationUseCase getMyLocationUseCase() {
      return new GetMyLocationUseCase(provideUserSettingsRepositoryProvider.get());
    }

    /**
     * Only creates providers; nothing is built here. Assignment order does not set construction
     * order, because a branch reads other fields only when its get() first runs. Each field just
     * has to be assigned before its first read, which holds since build() returns only after the
     * constructor finishes.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final ObjectBoxModule objectBoxModuleParam) {
      // Ids 0 to 43 each appear once and must match the branch that builds the declared type; for
      // example id 1 is the OkHttpsInitializer that id 0's AppInitializer asks for.
      this.provideOkHttpsInitializerProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpsInitializer>(singletonCImpl, 1));
      this.provideAppInitializerProvider = DoubleCheck.provider(new SwitchingProvider<AppInitializer>(singletonCImpl, 0));
      this.getPreferenceHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceHelper>(singletonCImpl, 2));
      this.adsHolderProvider = DoubleCheck.provider(new SwitchingProvider<AdsHolder>(singletonCImpl, 3));
      // Chain when first read: Retrofit (6) needs OkHttpClient (7) and PreferenceHelper (2), and
      // OkHttpClient needs the LruCache (8).
      this.provideLruCacheProvider = DoubleCheck.provider(new SwitchingProvider<LruCache<String, CacheResponse>>(singletonCImpl, 8));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      this.provideClientServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClientApiService>(singletonCImpl, 5));
      // Room chain: the Xtream (9) and weather (11) databases are both derived from the single
      // ApplicationDatabase (10).
      this.provideApplicationDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationDatabase>(singletonCImpl, 10));
      this.provideXtreamDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<XtreamDatabase>(singletonCImpl, 9));
      this.provideWeatherDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDatabase>(singletonCImpl, 11));
      this.providePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 13));
      this.provideUserSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferencesRepository>(singletonCImpl, 12));
      this.provideTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 14));
      this.provideNotificationsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsApiService>(singletonCImpl, 16));
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 15));
      // Every box below derives from this BoxStore; RoomMigrationHelper (24) needs the weather
      // boxes (25, 26) as well.
      this.provideObjectBoxProvider = DoubleCheck.provider(new SwitchingProvider<BoxStore>(singletonCImpl, 18));
      this.provideChannelsBoxProvider = DoubleCheck.provider(new SwitchingProvider<ChannelsBox>(singletonCImpl, 17));
      this.provideChannelsCategoryBoxProvider = DoubleCheck.provider(new SwitchingProvider<ChannelsCategoriesBox>(singletonCImpl, 19));
      this.provideSystemInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SystemInfoRepository>(singletonCImpl, 20));
      this.provideXtreamSeriesEpisodesBoxProvider = DoubleCheck.provider(new SwitchingProvider<XtreamSeriesEpisodesBox>(singletonCImpl, 21));
      this.provideXtreamMoviesBoxProvider = DoubleCheck.provider(new SwitchingProvider<XtreamMoviesBox>(singletonCImpl, 22));
      this.provideXtreamSeriesBoxProvider = DoubleCheck.provider(new SwitchingProvider<XtreamSeriesBox>(singletonCImpl, 23));
      this.provideWeatherCountriesBoxProvider = DoubleCheck.provider(new SwitchingProvider<WeatherCountriesBox>(singletonCImpl, 25));
      this.provideWeatherCitiesBoxProvider = DoubleCheck.provider(new SwitchingProvider<WeatherCitiesBox>(singletonCImpl, 26));
      this.provideRoomMigrationHelperProvider = DoubleCheck.provider(new SwitchingProvider<RoomMigrationHelper>(singletonCImpl, 24));
      // ClientRepository (id 4) has the widest dependencies of any binding; see case 4.
      this.provideClientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClientRepository>(singletonCImpl, 4));
      this.providePlaybackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackRepository>(singletonCImpl, 27));
      this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 29));
      this.provideAdsPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdsPreferencesRepository>(singletonCImpl, 30));
      this.provideAdTimerManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdTimerManager>(singletonCImpl, 28));
      this.provideDefaultHttpDataFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultHttpDataSource.Factory>(singletonCImpl, 32));
      this.provideDefaultDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDataSource.Factory>(singletonCImpl, 31));
      this.provideDownloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 34));
      this.providePlaylistUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlaylistUploadRepository>(singletonCImpl, 33));
      this.provideXtreamServiceProvider = DoubleCheck.provider(new SwitchingProvider<XtreamApiService>(singletonCImpl, 36));
      this.provideXtreamCodesApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<XtreamCodesApiRepository>(singletonCImpl, 35));
      this.provideProgramRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TvProgramRepository>(singletonCImpl, 37));
      this.providePlayerStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlayerStateRepository>(singletonCImpl, 38));
      this.providePinStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PinCodeStateRepository>(singletonCImpl, 39));
      this.getNetworkManagerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkManager>(singletonCImpl, 40));
      this.provideEpisodeSelectorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EpisodeSelectorRepository>(singletonCImpl, 41));
      this.provideWeatherServiceProvider = DoubleCheck.provider(new SwitchingProvider<WeatherApiService>(singletonCImpl, 43));
      this.provideWeatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeatherRepository>(singletonCImpl, 42));
    }

    /**
     * Forwards to injectApplicationTV2.
     */
    @Override
    public void injectApplicationTV(ApplicationTV applicationTV) {
      injectApplicationTV2(applicationTV);
    }

    /**
     * Contributes no flag value, leaving the Hilt library's default behaviour for fragment
     * contexts.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new builder per call; every retained component it builds shares this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new builder per call, bound to this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * AppInitializer comes first, and its creation (case 0) forces OkHttpsInitializer (case 1).
     * AppInitializer and PreferenceHelper come from cached providers, while the worker factory is
     * a new object each time this runs.
     */
    private ApplicationTV injectApplicationTV2(ApplicationTV instance) {
      ApplicationTV_MembersInjector.injectAppInitializer(instance, provideAppInitializerProvider.get());
      ApplicationTV_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      ApplicationTV_MembersInjector.injectPreferenceHelper(instance, getPreferenceHelperProvider.get());
      return instance;
    }

    /**
     * Singleton-level counterpart of the view-model SwitchingProvider: id selects which binding
     * get() builds. Every instance is wrapped in DoubleCheck in initialize, so each branch runs
     * once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Reads OkHttpsInitializer through its field so the single cached instance is used.
          return (T) ApplicationModule_ProvideAppInitializerFactory.provideAppInitializer(singletonCImpl.applicationModule, singletonCImpl.provideOkHttpsInitializerProvider.get());

          case 1:
          return (T) ApplicationModule_ProvideOkHttpsInitializerFactory.provideOkHttpsInitializer(singletonCImpl.applicationModule);

          case 2:
          // PreferenceHelper needs only the application Context.
          return (T) SharedPreferenceModule_GetPreferenceHelperFactory.getPreferenceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          // Constructed directly with no module and no arguments. ImaVideoActivity,
          // PlaybackVideoActivity, ClientRepository and several view models share this object.
          return (T) new AdsHolder();

          case 4:
          // Twenty-three dependencies. The first get() of ClientRepository also builds the HTTP
          // stack, the Room databases, the ObjectBox store and boxes, DataStore-backed
          // preferences, AuthRepository, NotificationsRepository with its API service, and
          // RoomMigrationHelper.
          return (T) ApiModule_ProvideClientRepositoryFactory.provideClientRepository(singletonCImpl.provideClientServiceProvider.get(), singletonCImpl.provideXtreamDatabaseProvider.get(), singletonCImpl.provideWeatherDatabaseProvider.get(), singletonCImpl.channelsDatabase(), singletonCImpl.categoryDatabase(), singletonCImpl.getPreferenceHelperProvider.get(), singletonCImpl.setMyLocationUseCase(), singletonCImpl.provideUserSettingsRepositoryProvider.get(), singletonCImpl.adsHolderProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.setNotificationUseCase(), singletonCImpl.setNotificationListUseCase(), singletonCImpl.setCountryCodeUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideChannelsBoxProvider.get(), singletonCImpl.provideChannelsCategoryBoxProvider.get(), singletonCImpl.getTvIdUseCase(), singletonCImpl.xtreamCategoriesBox(), singletonCImpl.xtreamChannelsBox(), singletonCImpl.provideXtreamSeriesEpisodesBoxProvider.get(), singletonCImpl.provideXtreamMoviesBoxProvider.get(), singletonCImpl.provideXtreamSeriesBoxProvider.get(), singletonCImpl.provideRoomMigrationHelperProvider.get());

          case 5:
          // The client API service is created from the shared Retrofit.
          return (T) ApiModule_ProvideClientServiceFactory.provideClientService(singletonCImpl.provideRetrofitProvider.get());

          case 6:
          // Retrofit takes PreferenceHelper as well as the client, so both must be creatable
          // before any API service.
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.getPreferenceHelperProvider.get());

          case 7:
          // The client is built around the cached LruCache of CacheResponse values.
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideLruCacheProvider.get());

          case 8:
          return (T) ApiModule_ProvideLruCacheFactory.provideLruCache();

          case 9:
          // Derived from the cached ApplicationDatabase rather than from a Context.
          return (T) RoomModule_ProvideXtreamDatabaseFactory.provideXtreamDatabase(singletonCImpl.provideApplicationDatabaseProvider.get());

          case 10:
          // The root of the Room chain, built from the application Context.
          return (T) RoomModule_ProvideApplicationDatabaseFactory.provideApplicationDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) RoomModule_ProvideWeatherDatabaseFactory.provideWeatherDatabase(singletonCImpl.provideApplicationDatabaseProvider.get());

          case 12:
          // Built from the cached DataStore (case 13) alone.
          return (T) DataModule_ProvideUserSettingsRepositoryFactory.provideUserSettingsRepository(singletonCImpl.providePreferencesDataStoreProvider.get());

          case 13:
          return (T) DataModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          // AuthRepository takes no arguments; caching it here is what lets every token reader
          // share one object.
          return (T) ApiModule_ProvideTokenRepositoryFactory.provideTokenRepository();

          case 15:
          // Reading this forces the notifications API service (case 16) and so Retrofit.
          return (T) PlayerModule_ProvideNotificationsRepositoryFactory.provideNotificationsRepository(singletonCImpl.provideNotificationsApiServiceProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get());

          case 16:
          return (T) ApiModule_ProvideNotificationsApiServiceFactory.provideNotificationsApiService(singletonCImpl.provideRetrofitProvider.get());

          case 17:
          // Each cached box is produced by ObjectBoxModule from the one BoxStore.
          return (T) ObjectBoxModule_ProvideChannelsBoxFactory.provideChannelsBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 18:
          // The BoxStore root, built by ObjectBoxModule from the application Context.
          return (T) ObjectBoxModule_ProvideObjectBoxFactory.provideObjectBox(singletonCImpl.objectBoxModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          return (T) ObjectBoxModule_ProvideChannelsCategoryBoxFactory.provideChannelsCategoryBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 20:
          // SystemInfoRepository needs only the application Context.
          return (T) ApiModule_ProvideSystemInfoRepositoryFactory.provideSystemInfoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21:
          return (T) ObjectBoxModule_ProvideXtreamSeriesEpisodesBoxFactory.provideXtreamSeriesEpisodesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 22:
          return (T) ObjectBoxModule_ProvideXtreamMoviesBoxFactory.provideXtreamMoviesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 23:
          return (T) ObjectBoxModule_ProvideXtreamSeriesBoxFactory.provideXtreamSeriesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 24:
          // Takes eight box kinds plus PreferenceHelper; reading it creates the weather boxes (25
          // and 26) if they do not exist yet.
          return (T) ObjectBoxModule_ProvideRoomMigrationHelperFactory.provideRoomMigrationHelper(singletonCImpl.objectBoxModule, singletonCImpl.provideChannelsCategoryBoxProvider.get(), singletonCImpl.provideChannelsBoxProvider.get(), singletonCImpl.xtreamCategoriesBox(), singletonCImpl.provideXtreamMoviesBoxProvider.get(), singletonCImpl.provideXtreamSeriesBoxProvider.get(), singletonCImpl.provideXtreamSeriesEpisodesBoxProvider.get(), singletonCImpl.provideWeatherCountriesBoxProvider.get(), singletonCImpl.provideWeatherCitiesBoxProvider.get(), singletonCImpl.getPreferenceHelperProvider.get());

          case 25:
          return (T) ObjectBoxModule_ProvideWeatherCountriesBoxFactory.provideWeatherCountriesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 26:
          return (T) ObjectBoxModule_ProvideWeatherCitiesBoxFactory.provideWeatherCitiesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 27:
          // Built from new next and previous channel use cases, both over ClientRepository.
          return (T) PlayerModule_ProvidePlaybackRepositoryFactory.providePlaybackRepository(singletonCImpl.getNextChannelUseCase(), singletonCImpl.getPrevChannelUseCase());

          case 28:
          // Needs the application CoroutineScope and two ad use cases over
          // AdsPreferencesRepository.
          return (T) AdsModule_ProvideAdTimerManagerFactory.provideAdTimerManager(singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.getAdsIntervalUseCase(), singletonCImpl.getCanShowAdsUseCase());

          case 29:
          // Takes no arguments; AdTimerManager is the only binding here that uses it.
          return (T) ApiModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope();

          case 30:
          // Receives a new DataStoreSource over the shared DataStore.
          return (T) PlayerModule_ProvideAdsPreferencesRepositoryFactory.provideAdsPreferencesRepository(singletonCImpl.dataStoreSource());

          case 31:
          // Combines the application Context with the cached HTTP data-source factory.
          return (T) ExoPlayerModule_ProvideDefaultDataSourceFactoryFactory.provideDefaultDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDefaultHttpDataFactoryProvider.get());

          case 32:
          return (T) ExoPlayerModule_ProvideDefaultHttpDataFactoryFactory.provideDefaultHttpDataFactory();

          case 33:
          // Reads DownloadRepository (case 34), AuthRepository, the Context and a new
          // GetTvIdUseCase.
          return (T) PlayerModule_ProvidePlaylistUploadRepositoryFactory.providePlaylistUploadRepository(singletonCImpl.provideDownloadRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getTvIdUseCase());

          case 34:
          // Shares the client API service and AuthRepository with ClientRepository.
          return (T) PlayerModule_ProvideDownloadRepositoryFactory.provideDownloadRepository(singletonCImpl.provideClientServiceProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get());

          case 35:
          // Takes the Xtream database, API service, five boxes (two of them made per call), the
          // three credential getters and the box-based search use case.
          return (T) ApiModule_ProvideXtreamCodesApiRepositoryFactory.provideXtreamCodesApiRepository(singletonCImpl.provideXtreamDatabaseProvider.get(), singletonCImpl.provideXtreamServiceProvider.get(), singletonCImpl.xtreamChannelsBox(), singletonCImpl.provideXtreamMoviesBoxProvider.get(), singletonCImpl.provideXtreamSeriesBoxProvider.get(), singletonCImpl.xtreamCategoriesBox(), singletonCImpl.provideXtreamSeriesEpisodesBoxProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), singletonCImpl.searchXtreamContentUseCase());

          case 36:
          return (T) ApiModule_ProvideXtreamServiceFactory.provideXtreamService(singletonCImpl.provideRetrofitProvider.get());

          case 37:
          // Creating this forces both ClientRepository and XtreamCodesApiRepository through its
          // two use cases.
          return (T) PlayerModule_ProvideProgramRepositoryFactory.provideProgramRepository(singletonCImpl.getEpgInfoMapUseCase(), singletonCImpl.getFullXtreamChannelEpgUseCase());

          case 38:
          // Player-state, pin-state and episode-selector repositories take no arguments;
          // DoubleCheck keeps one of each for the whole component.
          return (T) PlayerModule_ProvidePlayerStateRepositoryFactory.providePlayerStateRepository();

          case 39:
          return (T) PlayerModule_ProvidePinStateRepositoryFactory.providePinStateRepository();

          case 40:
          // NetworkManager needs only the application Context.
          return (T) ApiModule_GetNetworkManagerFactory.getNetworkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41:
          return (T) PlayerModule_ProvideEpisodeSelectorRepositoryFactory.provideEpisodeSelectorRepository();

          case 42:
          // Takes the weather API service, a new location getter over user preferences, both
          // weather boxes and AuthRepository.
          return (T) PlayerModule_ProvideWeatherRepositoryFactory.provideWeatherRepository(singletonCImpl.provideWeatherServiceProvider.get(), singletonCImpl.getMyLocationUseCase(), singletonCImpl.provideWeatherCountriesBoxProvider.get(), singletonCImpl.provideWeatherCitiesBoxProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get());

          case 43:
          return (T) ApiModule_ProvideWeatherServiceFactory.provideWeatherService(singletonCImpl.provideRetrofitProvider.get());

          // Reached only by an id with no branch; it fails at get() time.
          default: throw new AssertionError(id);
        }
      }

    }

  }

  /**
   * Component retained across an activity's configuration changes; it provides the
   * ActivityRetainedLifecycle and builds activity components that share it.
   */
  private static final class ActivityRetainedCImpl extends ApplicationTV_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached by DoubleCheck, so every get() returns one lifecycle per retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * A new ActivityCBuilder per call, tied to this retained component, so all activity components
     * built from it share one parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle, creating it on the first call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single branch, for the ActivityRetainedLifecycle binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the service component; the service itself is required.
   */
  private static final class ServiceCBuilder implements ApplicationTV_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null throws NullPointerException; build() throws IllegalStateException if this was never
     * called.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component with nothing to provide or inject; it keeps only the singleton reference.
   */
  private static final class ServiceCImpl extends ApplicationTV_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Fragment component. It keeps the parent chain so its view-with-fragment builder and its
   * view-model factory reach the same singleton and retained components.
   */
  private static final class FragmentCImpl extends ApplicationTV_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity's factory, so a fragment sees the same view-model keys and builds
     * its view models under the same retained component as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The builder receives this fragment component and all its parents, so only the view remains
     * to be set.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Does nothing: PlaybackStreamFragment is given no members by this component, and the same
     * holds for the two program fragments below.
     */
    @Override
    public void injectPlaybackStreamFragment(PlaybackStreamFragment playbackStreamFragment) {
    }

    @Override
    public void injectTVDayProgramFragment(TVDayProgramFragment tVDayProgramFragment) {
    }

    @Override
    public void injectTVProgramFragment(TVProgramFragment tVProgramFragment) {
    }
  }

  /**
   * Built by ActivityCImpl.fragmentComponentBuilder with the parents set; only the fragment is
   * supplied.
   */
  private static final class FragmentCBuilder implements ApplicationTV_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null throws NullPointerException; build() throws IllegalStateException if this was never
     * called.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Public builder for the whole graph. applicationContextModule is required, and the other two
   * modules are optional and default-constructed in build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private ObjectBoxModule objectBoxModule;

    private Builder() {
    }

    /**
     * Each setter rejects null with NullPointerException and returns this for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder objectBoxModule(ObjectBoxModule objectBoxModule) {
      this.objectBoxModule = Preconditions.checkNotNull(objectBoxModule);
      return this;
    }

    /**
     * Checks the required module, fills in the defaults, then constructs SingletonCImpl, whose
     * constructor only creates providers.
     */
    public ApplicationTV_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if no ApplicationContextModule was given; many bindings need
      // the Context it supplies.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A module passed through applicationModule() is kept; otherwise a new ApplicationModule is
      // created with its no-argument constructor. ObjectBoxModule follows the same rule below.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (objectBoxModule == null) {
        this.objectBoxModule = new ObjectBoxModule();
      }
      return new SingletonCImpl(applicationContextModule, applicationModule, objectBoxModule);
    }
  }

  /**
   * Builds a retained component; the SavedStateHandleHolder is required.
   */
  private static final class ActivityRetainedCBuilder implements ApplicationTV_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null throws NullPointerException; build() throws IllegalStateException if this was never
     * called.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Per-activity component. It creates the view-model factory and the fragment and view builders,
   * and injects members into three activity types.
   */
  private static final class ActivityCImpl extends ApplicationTV_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory on each call, pairing the current key map with a fresh
     * ViewModelCBuilder; that builder still needs savedStateHandle and viewModelLifecycle before
     * it can build.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Names the same 24 classes as ViewModelCImpl.getHiltViewModelMap, each mapped to the Boolean
     * that its KeyModule.provide() returns. The two LoadingViewModel classes get separate keys
     * from their own KeyModules.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(24).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_AddPlaylistViewModel, AddPlaylistViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CastDevicesViewModel, CastDevicesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CatalogViewModel, CatalogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CountryPickerViewModel, CountryPickerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_FavoritesViewModel, FavoritesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_HomeAppContentViewModel, HomeAppContentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_HomeScreenViewModel, HomeScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_loading_LoadingViewModel, com.ralteza.androidtv.ui.loading.LoadingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_LoadingViewModel, LoadingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_presentation_mobile_features_xtream_movies_MovieScreenViewModel, MovieScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_NotificationsViewModel, NotificationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_PinCodeViewModel, PinCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_playback_PlaybackStreamViewModel, PlaybackStreamViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_PlayerViewModel, PlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_RateUsViewModel, RateUsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SeriesScreenViewModel, SeriesScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_player_StreamPlayerViewModel, StreamPlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_tv_program_TVDayProgramViewModel, TVDayProgramViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_tv_program_TVProgramViewModel, TVProgramViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_TvHomeViewModel, TvHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_UnlockViewModel, UnlockViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_WeatherViewModel, WeatherViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A fresh builder per call over the same retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A fresh builder per call that carries this activity component as the fragment's parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A fresh builder per call for views attached directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method forwards to a private version that sets the members and returns
     * the instance.
     */
    @Override
    public void injectImaVideoActivity(ImaVideoActivity imaVideoActivity) {
      injectImaVideoActivity2(imaVideoActivity);
    }

    @Override
    public void injectLoadingTVActivity(LoadingTVActivity loadingTVActivity) {
      injectLoadingTVActivity2(loadingTVActivity);
    }

    @Override
    public void injectPlaybackVideoActivity(PlaybackVideoActivity playbackVideoActivity) {
      injectPlaybackVideoActivity2(playbackVideoActivity);
    }

    /**
     * Does nothing: TVProgramActivity and TvHomeActivity are given no members by this component.
     */
    @Override
    public void injectTVProgramActivity(TVProgramActivity tVProgramActivity) {
    }

    @Override
    public void injectTvHomeActivity(TvHomeActivity tvHomeActivity) {
    }

    /**
     * Gives ImaVideoActivity the shared AdsHolder and ClientRepository and a new GetTvIdUseCase.
     * The first ClientRepository read can build much of the singleton graph (see case 4).
     */
    private ImaVideoActivity injectImaVideoActivity2(ImaVideoActivity instance) {
      ImaVideoActivity_MembersInjector.injectAdsHolder(instance, singletonCImpl.adsHolderProvider.get());
      ImaVideoActivity_MembersInjector.injectClientRepository(instance, singletonCImpl.provideClientRepositoryProvider.get());
      ImaVideoActivity_MembersInjector.injectGetTvIdUseCase(instance, singletonCImpl.getTvIdUseCase());
      return instance;
    }

    /**
     * LoadingTVActivity receives only the PreferenceHelper, set through its base class's injector.
     */
    private LoadingTVActivity injectLoadingTVActivity2(LoadingTVActivity instance) {
      BaseTVActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.getPreferenceHelperProvider.get());
      return instance;
    }

    /**
     * Five members, all cached singletons. The PlaybackRepository and AdTimerManager here are the
     * same objects that PlaybackStreamViewModel receives.
     */
    private PlaybackVideoActivity injectPlaybackVideoActivity2(PlaybackVideoActivity instance) {
      PlaybackVideoActivity_MembersInjector.injectAdsHolder(instance, singletonCImpl.adsHolderProvider.get());
      PlaybackVideoActivity_MembersInjector.injectClientRepository(instance, singletonCImpl.provideClientRepositoryProvider.get());
      PlaybackVideoActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.getPreferenceHelperProvider.get());
      PlaybackVideoActivity_MembersInjector.injectPlaybackRepository(instance, singletonCImpl.providePlaybackRepositoryProvider.get());
      PlaybackVideoActivity_MembersInjector.injectAdTimerManager(instance, singletonCImpl.provideAdTimerManagerProvider.get());
      return instance;
    }

    /**
     * Activity-level copy of the class-name keys. The strings must match ViewModelCImpl's set and
     * each class's Class.getName(), or a view model's key and its provider would not line up.
     */
    private static final class LazyClassKeyProvider {
      static String com_ralteza_domain_viewmodel_PlayerViewModel = "com.ralteza.domain.viewmodel.PlayerViewModel";

      static String com_ralteza_presentation_mobile_features_xtream_movies_MovieScreenViewModel = "com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel";

      static String com_ralteza_androidtv_ui_tv_program_TVProgramViewModel = "com.ralteza.androidtv.ui.tv_program.TVProgramViewModel";

      static String com_ralteza_domain_viewmodel_SearchViewModel = "com.ralteza.domain.viewmodel.SearchViewModel";

      static String com_ralteza_domain_viewmodel_UnlockViewModel = "com.ralteza.domain.viewmodel.UnlockViewModel";

      static String com_ralteza_domain_viewmodel_CastDevicesViewModel = "com.ralteza.domain.viewmodel.CastDevicesViewModel";

      static String com_ralteza_domain_viewmodel_CountryPickerViewModel = "com.ralteza.domain.viewmodel.CountryPickerViewModel";

      static String com_ralteza_domain_viewmodel_FavoritesViewModel = "com.ralteza.domain.viewmodel.FavoritesViewModel";

      static String com_ralteza_domain_viewmodel_SettingsViewModel = "com.ralteza.domain.viewmodel.SettingsViewModel";

      static String com_ralteza_domain_viewmodel_WeatherViewModel = "com.ralteza.domain.viewmodel.WeatherViewModel";

      static String com_ralteza_domain_viewmodel_SeriesScreenViewModel = "com.ralteza.domain.viewmodel.SeriesScreenViewModel";

      static String com_ralteza_domain_viewmodel_RateUsViewModel = "com.ralteza.domain.viewmodel.RateUsViewModel";

      static String com_ralteza_androidtv_ui_tv_program_TVDayProgramViewModel = "com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel";

      static String com_ralteza_androidtv_ui_playback_PlaybackStreamViewModel = "com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel";

      static String com_ralteza_domain_viewmodel_AddPlaylistViewModel = "com.ralteza.domain.viewmodel.AddPlaylistViewModel";

      static String com_ralteza_domain_viewmodel_LoadingViewModel = "com.ralteza.domain.viewmodel.LoadingViewModel";

      static String com_ralteza_domain_viewmodel_TvHomeViewModel = "com.ralteza.domain.viewmodel.TvHomeViewModel";

      static String com_ralteza_domain_viewmodel_PinCodeViewModel = "com.ralteza.domain.viewmodel.PinCodeViewModel";

      static String com_ralteza_domain_viewmodel_HomeAppContentViewModel = "com.ralteza.domain.viewmodel.HomeAppContentViewModel";

      static String com_ralteza_domain_viewmodel_CatalogViewModel = "com.ralteza.domain.viewmodel.CatalogViewModel";

      static String com_ralteza_domain_viewmodel_HomeScreenViewModel = "com.ralteza.domain.viewmodel.HomeScreenViewModel";

      static String com_ralteza_androidtv_ui_player_StreamPlayerViewModel = "com.ralteza.androidtv.ui.player.StreamPlayerViewModel";

      static String com_ralteza_domain_viewmodel_NotificationsViewModel = "com.ralteza.domain.viewmodel.NotificationsViewModel";

      static String com_ralteza_androidtv_ui_loading_LoadingViewModel = "com.ralteza.androidtv.ui.loading.LoadingViewModel";

      PlayerViewModel com_ralteza_domain_viewmodel_PlayerViewModel2;

      MovieScreenViewModel com_ralteza_presentation_mobile_features_xtream_movies_MovieScreenViewModel2;

      TVProgramViewModel com_ralteza_androidtv_ui_tv_program_TVProgramViewModel2;

      SearchViewModel com_ralteza_domain_viewmodel_SearchViewModel2;

      UnlockViewModel com_ralteza_domain_viewmodel_UnlockViewModel2;

      CastDevicesViewModel com_ralteza_domain_viewmodel_CastDevicesViewModel2;

      CountryPickerViewModel com_ralteza_domain_viewmodel_CountryPickerViewModel2;

      FavoritesViewModel com_ralteza_domain_viewmodel_FavoritesViewModel2;

      SettingsViewModel com_ralteza_domain_viewmodel_SettingsViewModel2;

      WeatherViewModel com_ralteza_domain_viewmodel_WeatherViewModel2;

      SeriesScreenViewModel com_ralteza_domain_viewmodel_SeriesScreenViewModel2;

      RateUsViewModel com_ralteza_domain_viewmodel_RateUsViewModel2;

      TVDayProgramViewModel com_ralteza_androidtv_ui_tv_program_TVDayProgramViewModel2;

      PlaybackStreamViewModel com_ralteza_androidtv_ui_playback_PlaybackStreamViewModel2;

      AddPlaylistViewModel com_ralteza_domain_viewmodel_AddPlaylistViewModel2;

      com.ralteza.domain.viewmodel.LoadingViewModel com_ralteza_domain_viewmodel_LoadingViewModel2;

      TvHomeViewModel com_ralteza_domain_viewmodel_TvHomeViewModel2;

      PinCodeViewModel com_ralteza_domain_viewmodel_PinCodeViewModel2;

      HomeAppContentViewModel com_ralteza_domain_viewmodel_HomeAppContentViewModel2;

      CatalogViewModel com_ralteza_domain_viewmodel_CatalogViewModel2;

      HomeScreenViewModel com_ralteza_domain_viewmodel_HomeScreenViewModel2;

      StreamPlayerViewModel com_ralteza_androidtv_ui_player_StreamPlayerViewModel2;

      NotificationsViewModel com_ralteza_domain_viewmodel_NotificationsViewModel2;

      LoadingViewModel com_ralteza_androidtv_ui_loading_LoadingViewModel2;
    }
  }

  /**
   * Builds an activity component under one retained component; the activity itself is required.
   */
  private static final class ActivityCBuilder implements ApplicationTV_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null throws NullPointerException; build() throws IllegalStateException if this was never
     * called.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
