package com.ralteza.androidtv;

import android.util.LruCache;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import com.google.common.collect.ImmutableSet;
import com.ralteza.data.api.ClientApiService;
import com.ralteza.data.api.NotificationsApiService;
import com.ralteza.data.api.WeatherApiService;
import com.ralteza.data.api.XtreamApiService;
import com.ralteza.data.db.ApplicationDatabase;
import com.ralteza.data.db.ChannelsBox;
import com.ralteza.data.db.ChannelsCategoriesBox;
import com.ralteza.data.db.WeatherCitiesBox;
import com.ralteza.data.db.WeatherCountriesBox;
import com.ralteza.data.db.WeatherDatabase;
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
import com.ralteza.domain.client.usecase.GetEpgInfoMapUseCase;
import com.ralteza.domain.user_preferences.usecase.GetMyLocationUseCase;
import com.ralteza.domain.xtream.usecase.GetFullXtreamChannelEpgUseCase;
import com.ralteza.framework.ads.AdsHolder;
import com.ralteza.framework.ads.repository.AdsPreferencesRepository;
import com.ralteza.framework.app.AppInitializer;
import com.ralteza.framework.app.OkHttpsInitializer;
import com.ralteza.framework.di.ApplicationModule;
import com.ralteza.framework.tools.NetworkManager;
import com.ralteza.framework.tools.PreferenceHelper;
import com.ralteza.framework.util.AdTimerManager;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.objectbox.BoxStore;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph; every binding assigned in initialize lives here once
 * per instance of this component.
 */
public final class DaggerApplicationTV_HiltComponents_SingletonC {

    private static final class SingletonCImpl extends ApplicationTV_HiltComponents.SingletonC {
        /**
         * Alias of this instance handed to every SwitchingProvider and child builder, so all of
         * them resolve against the same singletons.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Every Provider field stays null until initialize runs, so a get() on any of them before
         * then throws NullPointerException.
         */
        private Provider<OkHttpsInitializer> provideOkHttpsInitializerProvider;

        private Provider<AppInitializer> provideAppInitializerProvider;

        private Provider<PreferenceHelper> getPreferenceHelperProvider;

        private Provider<AdsHolder> adsHolderProvider;

        private Provider<LruCache<String, CacheResponse>> provideLruCacheProvider;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<ClientApiService> provideClientServiceProvider;

        private Provider<ApplicationDatabase> provideApplicationDatabaseProvider;

        private Provider<XtreamDatabase> provideXtreamDatabaseProvider;

        private Provider<WeatherDatabase> provideWeatherDatabaseProvider;

        private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

        private Provider<UserPreferencesRepository> provideUserSettingsRepositoryProvider;

        private Provider<AuthRepository> provideTokenRepositoryProvider;

        private Provider<NotificationsApiService> provideNotificationsApiServiceProvider;

        private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

        private Provider<BoxStore> provideObjectBoxProvider;

        private Provider<ChannelsBox> provideChannelsBoxProvider;

        private Provider<ChannelsCategoriesBox> provideChannelsCategoryBoxProvider;

        private Provider<SystemInfoRepository> provideSystemInfoRepositoryProvider;

        private Provider<XtreamSeriesEpisodesBox> provideXtreamSeriesEpisodesBoxProvider;

        private Provider<XtreamMoviesBox> provideXtreamMoviesBoxProvider;

        private Provider<XtreamSeriesBox> provideXtreamSeriesBoxProvider;

        private Provider<WeatherCountriesBox> provideWeatherCountriesBoxProvider;

        private Provider<WeatherCitiesBox> provideWeatherCitiesBoxProvider;

        private Provider<RoomMigrationHelper> provideRoomMigrationHelperProvider;

        private Provider<ClientRepository> provideClientRepositoryProvider;

        private Provider<PlaybackRepository> providePlaybackRepositoryProvider;

        private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

        private Provider<AdsPreferencesRepository> provideAdsPreferencesRepositoryProvider;

        private Provider<AdTimerManager> provideAdTimerManagerProvider;

        private Provider<DefaultHttpDataSource.Factory> provideDefaultHttpDataFactoryProvider;

        private Provider<DefaultDataSource.Factory> provideDefaultDataSourceFactoryProvider;

        private Provider<PlaylistUploadRepository> providePlaylistUploadRepositoryProvider;

        private Provider<DownloadRepository> provideDownloadRepositoryProvider;

        private Provider<XtreamApiService> provideXtreamServiceProvider;

        private Provider<XtreamCodesApiRepository> provideXtreamCodesApiRepositoryProvider;

        private Provider<TvProgramRepository> provideProgramRepositoryProvider;

        private Provider<PlayerStateRepository> providePlayerStateRepositoryProvider;

        private Provider<PinCodeStateRepository> providePinStateRepositoryProvider;

        private Provider<NetworkManager> getNetworkManagerProvider;

        private Provider<EpisodeSelectorRepository> provideEpisodeSelectorRepositoryProvider;

        private Provider<WeatherApiService> provideWeatherServiceProvider;

        private Provider<WeatherRepository> provideWeatherRepositoryProvider;

        /**
         * Not cached: each call builds a new use case, while the two boxes it receives are the
         * shared singletons.
         */
        private com.ralteza.domain.xtream.usecase.SearchXtreamContentUseCase searchXtreamContentUseCase() {
            return new com.ralteza.domain.xtream.usecase.SearchXtreamContentUseCase(provideXtreamMoviesBoxProvider.get(), provideXtreamSeriesBoxProvider.get());
        }

        /**
         * A new use case per call; only the repository inside it is shared.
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
         * Must finish before any provider is read. The three module parameters go unused in this
         * body, so removing them needs no change to the assignments below.
         */
        private void initialize(final ApplicationContextModule applicationContextModuleParam,
            final ApplicationModule applicationModuleParam,
            final ObjectBoxModule objectBoxModuleParam) {
            // DoubleCheck wraps each provider so the first get() creates the value once under a
            // lock and later calls return that same instance, even from several threads.
            this.provideOkHttpsInitializerProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpsInitializer>(singletonCImpl, 1));
            // Ids are not in assignment order (1 comes before 0 here). A provider is picked out by
            // its id, not by its position in this method, so reordering these lines changes
            // nothing as long as each field keeps its id.
            this.provideAppInitializerProvider = DoubleCheck.provider(new SwitchingProvider<AppInitializer>(singletonCImpl, 0));
            this.getPreferenceHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceHelper>(singletonCImpl, 2));
            this.adsHolderProvider = DoubleCheck.provider(new SwitchingProvider<AdsHolder>(singletonCImpl, 3));
            // Wrapping does not create anything yet; DoubleCheck.provider defers to the delegate
            // only on the first get(), so these assignments never build a cache, client or
            // database by themselves.
            this.provideLruCacheProvider = DoubleCheck.provider(new SwitchingProvider<LruCache<String, CacheResponse>>(singletonCImpl, 8));
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
            this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
            this.provideClientServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClientApiService>(singletonCImpl, 5));
            this.provideApplicationDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationDatabase>(singletonCImpl, 10));
            this.provideXtreamDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<XtreamDatabase>(singletonCImpl, 9));
            this.provideWeatherDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDatabase>(singletonCImpl, 11));
            this.providePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 13));
            this.provideUserSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferencesRepository>(singletonCImpl, 12));
            this.provideTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 14));
            this.provideNotificationsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsApiService>(singletonCImpl, 16));
            this.provideNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 15));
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
            // Id 4 is set late even though the number is low; assign a new binding an unused id
            // rather than renumbering existing ones, because the id is the only thing that tells
            // two SwitchingProviders apart.
            this.provideClientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClientRepository>(singletonCImpl, 4));
            this.providePlaybackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackRepository>(singletonCImpl, 27));
            this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 29));
            this.provideAdsPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdsPreferencesRepository>(singletonCImpl, 30));
            this.provideAdTimerManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdTimerManager>(singletonCImpl, 28));
            this.provideDefaultHttpDataFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultHttpDataSource.Factory>(singletonCImpl, 32));
            this.provideDefaultDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDataSource.Factory>(singletonCImpl, 31));
            // The download repository is assigned before the playlist upload repository, but the
            // lookup happens lazily, so either order works once initialize has returned.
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
         * Entry point used for the application object; the returned instance is dropped here.
         */
        @Override
        public void injectApplicationTV(ApplicationTV applicationTV) {
            injectApplicationTV2(applicationTV);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Empty set: no binding contributes a value to this flag.
            return ImmutableSet.<Boolean>of();
        }

        /**
         * Each call returns a fresh builder tied to this component, so every retained component it
         * builds reaches the same singletons.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Same rule as the retained builder: fresh builder, shared singleton graph.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * The initializer, the worker factory and the preference helper are set in that order. The
         * initializer and the preference helper are the cached singletons, so repeated injection
         * hands back the same objects.
         */
        private ApplicationTV injectApplicationTV2(ApplicationTV instance) {
            ApplicationTV_MembersInjector.injectAppInitializer(instance, provideAppInitializerProvider.get());
            ApplicationTV_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
            ApplicationTV_MembersInjector.injectPreferenceHelper(instance, getPreferenceHelperProvider.get());
            return instance;
        }

        /**
         * Lightweight placeholder carrying only the owning component and an id; nothing else
         * distinguishes one instance from another.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            /**
             * Selects which binding this provider stands for and has to match the type parameter
             * given where it is created.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

        }
    }
}
