package com.ralteza.androidtv;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.ralteza.androidtv.di.ExoPlayerModule_ProvideDefaultDataSourceFactoryFactory;
import com.ralteza.androidtv.di.ExoPlayerModule_ProvideDefaultHttpDataFactoryFactory;
import com.ralteza.androidtv.ui.playback.PlaybackStreamFragment;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramFragment;
import com.ralteza.androidtv.ui.tv_program.TVProgramFragment;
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
import com.ralteza.framework.ads.AdsHolder;
import com.ralteza.framework.di.AdsModule_ProvideAdTimerManagerFactory;
import com.ralteza.framework.di.ApplicationModule;
import com.ralteza.framework.di.ApplicationModule_ProvideAppInitializerFactory;
import com.ralteza.framework.di.ApplicationModule_ProvideOkHttpsInitializerFactory;
import com.ralteza.framework.di.SharedPreferenceModule_GetPreferenceHelperFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerApplicationTV_HiltComponents_SingletonC {

  /**
   * Holds every application-wide binding. Activity-retained, activity, fragment and service
   * components keep a reference to this instance and reach singleton bindings through it.
   */
  private static final class SingletonCImpl extends ApplicationTV_HiltComponents.SingletonC {

    /**
     * A self-reference under the same name the child components use, so that code inside this
     * class and inside the child components can pass the singleton component the same way.
     */
    private final SingletonCImpl singletonCImpl = this;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * The cast is unchecked because of erasure, so it relies on each id being paired with the
       * matching type argument. A mismatched pair does not fail here; it fails with
       * ClassCastException where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id selects one binding, so a single provider class serves every singleton type.
        // Dependencies are resolved by calling the other providers' get() at request time, so the
        // numbering does not set the order in which objects are built.
        switch (id) {
          case 0:
          // The app initializer needs the OkHttp initializer, so asking for id 0 builds id 1
          // first.
          return (T) ApplicationModule_ProvideAppInitializerFactory.provideAppInitializer(singletonCImpl.applicationModule, singletonCImpl.provideOkHttpsInitializerProvider.get());

          case 1:
          return (T) ApplicationModule_ProvideOkHttpsInitializerFactory.provideOkHttpsInitializer(singletonCImpl.applicationModule);

          case 2:
          return (T) SharedPreferenceModule_GetPreferenceHelperFactory.getPreferenceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          return (T) new AdsHolder();

          case 4:
          // This repository takes 23 arguments. Some come from providers and some from method
          // calls on the component, so changing how one of those methods builds its value changes
          // what this repository receives.
          return (T) ApiModule_ProvideClientRepositoryFactory.provideClientRepository(singletonCImpl.provideClientServiceProvider.get(), singletonCImpl.provideXtreamDatabaseProvider.get(), singletonCImpl.provideWeatherDatabaseProvider.get(), singletonCImpl.channelsDatabase(), singletonCImpl.categoryDatabase(), singletonCImpl.getPreferenceHelperProvider.get(), singletonCImpl.setMyLocationUseCase(), singletonCImpl.provideUserSettingsRepositoryProvider.get(), singletonCImpl.adsHolderProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.setNotificationUseCase(), singletonCImpl.setNotificationListUseCase(), singletonCImpl.setCountryCodeUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideChannelsBoxProvider.get(), singletonCImpl.provideChannelsCategoryBoxProvider.get(), singletonCImpl.getTvIdUseCase(), singletonCImpl.xtreamCategoriesBox(), singletonCImpl.xtreamChannelsBox(), singletonCImpl.provideXtreamSeriesEpisodesBoxProvider.get(), singletonCImpl.provideXtreamMoviesBoxProvider.get(), singletonCImpl.provideXtreamSeriesBoxProvider.get(), singletonCImpl.provideRoomMigrationHelperProvider.get());

          case 5:
          // The client, notifications, Xtream and weather services (ids 5, 16, 36 and 43) are all
          // created from the same Retrofit provider, so they share its client and cache setup.
          return (T) ApiModule_ProvideClientServiceFactory.provideClientService(singletonCImpl.provideRetrofitProvider.get());

          case 6:
          // Retrofit takes the OkHttp client from id 7, which in turn takes the cache from id 8.
          // Requesting any API service walks this whole chain.
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.getPreferenceHelperProvider.get());

          case 7:
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideLruCacheProvider.get());

          case 8:
          return (T) ApiModule_ProvideLruCacheFactory.provideLruCache();

          case 9:
          // The Xtream and weather databases (ids 9 and 11) are both taken from the application
          // database provider rather than opened on their own.
          return (T) RoomModule_ProvideXtreamDatabaseFactory.provideXtreamDatabase(singletonCImpl.provideApplicationDatabaseProvider.get());

          case 10:
          return (T) RoomModule_ProvideApplicationDatabaseFactory.provideApplicationDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) RoomModule_ProvideWeatherDatabaseFactory.provideWeatherDatabase(singletonCImpl.provideApplicationDatabaseProvider.get());

          case 12:
          return (T) DataModule_ProvideUserSettingsRepositoryFactory.provideUserSettingsRepository(singletonCImpl.providePreferencesDataStoreProvider.get());

          case 13:
          return (T) DataModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          return (T) ApiModule_ProvideTokenRepositoryFactory.provideTokenRepository();

          case 15:
          return (T) PlayerModule_ProvideNotificationsRepositoryFactory.provideNotificationsRepository(singletonCImpl.provideNotificationsApiServiceProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get());

          case 16:
          return (T) ApiModule_ProvideNotificationsApiServiceFactory.provideNotificationsApiService(singletonCImpl.provideRetrofitProvider.get());

          case 17:
          return (T) ObjectBoxModule_ProvideChannelsBoxFactory.provideChannelsBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 18:
          // Every box binding (ids 17, 19, 21 to 23, 25 and 26) is opened from the ObjectBox store
          // produced here.
          return (T) ObjectBoxModule_ProvideObjectBoxFactory.provideObjectBox(singletonCImpl.objectBoxModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          return (T) ObjectBoxModule_ProvideChannelsCategoryBoxFactory.provideChannelsCategoryBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 20:
          return (T) ApiModule_ProvideSystemInfoRepositoryFactory.provideSystemInfoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21:
          return (T) ObjectBoxModule_ProvideXtreamSeriesEpisodesBoxFactory.provideXtreamSeriesEpisodesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 22:
          return (T) ObjectBoxModule_ProvideXtreamMoviesBoxFactory.provideXtreamMoviesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 23:
          return (T) ObjectBoxModule_ProvideXtreamSeriesBoxFactory.provideXtreamSeriesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 24:
          // The migration helper reads from the channel, category, Xtream and weather boxes and
          // from the preference helper. Every box it touches must therefore be resolvable before
          // it is built.
          return (T) ObjectBoxModule_ProvideRoomMigrationHelperFactory.provideRoomMigrationHelper(singletonCImpl.objectBoxModule, singletonCImpl.provideChannelsCategoryBoxProvider.get(), singletonCImpl.provideChannelsBoxProvider.get(), singletonCImpl.xtreamCategoriesBox(), singletonCImpl.provideXtreamMoviesBoxProvider.get(), singletonCImpl.provideXtreamSeriesBoxProvider.get(), singletonCImpl.provideXtreamSeriesEpisodesBoxProvider.get(), singletonCImpl.provideWeatherCountriesBoxProvider.get(), singletonCImpl.provideWeatherCitiesBoxProvider.get(), singletonCImpl.getPreferenceHelperProvider.get());

          case 25:
          return (T) ObjectBoxModule_ProvideWeatherCountriesBoxFactory.provideWeatherCountriesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 26:
          return (T) ObjectBoxModule_ProvideWeatherCitiesBoxFactory.provideWeatherCitiesBox(singletonCImpl.objectBoxModule, singletonCImpl.provideObjectBoxProvider.get());

          case 27:
          return (T) PlayerModule_ProvidePlaybackRepositoryFactory.providePlaybackRepository(singletonCImpl.getNextChannelUseCase(), singletonCImpl.getPrevChannelUseCase());

          case 28:
          return (T) AdsModule_ProvideAdTimerManagerFactory.provideAdTimerManager(singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.getAdsIntervalUseCase(), singletonCImpl.getCanShowAdsUseCase());

          case 29:
          return (T) ApiModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope();

          case 30:
          return (T) PlayerModule_ProvideAdsPreferencesRepositoryFactory.provideAdsPreferencesRepository(singletonCImpl.dataStoreSource());

          case 31:
          return (T) ExoPlayerModule_ProvideDefaultDataSourceFactoryFactory.provideDefaultDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDefaultHttpDataFactoryProvider.get());

          case 32:
          return (T) ExoPlayerModule_ProvideDefaultHttpDataFactoryFactory.provideDefaultHttpDataFactory();

          case 33:
          return (T) PlayerModule_ProvidePlaylistUploadRepositoryFactory.providePlaylistUploadRepository(singletonCImpl.provideDownloadRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getTvIdUseCase());

          case 34:
          return (T) PlayerModule_ProvideDownloadRepositoryFactory.provideDownloadRepository(singletonCImpl.provideClientServiceProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get());

          case 35:
          return (T) ApiModule_ProvideXtreamCodesApiRepositoryFactory.provideXtreamCodesApiRepository(singletonCImpl.provideXtreamDatabaseProvider.get(), singletonCImpl.provideXtreamServiceProvider.get(), singletonCImpl.xtreamChannelsBox(), singletonCImpl.provideXtreamMoviesBoxProvider.get(), singletonCImpl.provideXtreamSeriesBoxProvider.get(), singletonCImpl.xtreamCategoriesBox(), singletonCImpl.provideXtreamSeriesEpisodesBoxProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), singletonCImpl.searchXtreamContentUseCase());

          case 36:
          return (T) ApiModule_ProvideXtreamServiceFactory.provideXtreamService(singletonCImpl.provideRetrofitProvider.get());

          case 37:
          return (T) PlayerModule_ProvideProgramRepositoryFactory.provideProgramRepository(singletonCImpl.getEpgInfoMapUseCase(), singletonCImpl.getFullXtreamChannelEpgUseCase());

          case 38:
          return (T) PlayerModule_ProvidePlayerStateRepositoryFactory.providePlayerStateRepository();

          case 39:
          return (T) PlayerModule_ProvidePinStateRepositoryFactory.providePinStateRepository();

          case 40:
          return (T) ApiModule_GetNetworkManagerFactory.getNetworkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41:
          return (T) PlayerModule_ProvideEpisodeSelectorRepositoryFactory.provideEpisodeSelectorRepository();

          case 42:
          return (T) PlayerModule_ProvideWeatherRepositoryFactory.provideWeatherRepository(singletonCImpl.provideWeatherServiceProvider.get(), singletonCImpl.getMyLocationUseCase(), singletonCImpl.provideWeatherCountriesBoxProvider.get(), singletonCImpl.provideWeatherCitiesBoxProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get());

          case 43:
          return (T) ApiModule_ProvideWeatherServiceFactory.provideWeatherService(singletonCImpl.provideRetrofitProvider.get());

          // Any id outside 0 to 43 has no binding behind it, so asking for it is a wiring error
          // and fails at once instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that outlives configuration changes of one activity. It is created with a
   * saved-state holder and hands out activity components that share this instance.
   */
  private static final class ActivityRetainedCImpl extends ApplicationTV_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck wraps the provider so the lifecycle object is created on first use and the
      // same instance is returned after that, even when several threads ask for it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }

  private static final class ServiceCBuilder implements ApplicationTV_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.ServiceC build() {
      // build() throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ServiceCImpl extends ApplicationTV_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service is checked by the builder but not stored. No binding in this component depends
     * on it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  private static final class FragmentCImpl extends ApplicationTV_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment is required by the builder but not kept here. No binding in this component
     * reads it.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the host activity's ViewModel factory setup, so a ViewModel resolved in a
     * fragment goes through the same path as one resolved in the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The empty bodies mean nothing is injected into these fragments. Adding an injected field to
     * one of them requires a body here.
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

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.FragmentC build() {
      // build() throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Entry point for creating the singleton component. Modules may be supplied before build(); a
   * builder can only be obtained inside this class.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private ObjectBoxModule objectBoxModule;

    private Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException, so a module is either supplied or left
     * for build() to default.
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
     * Only the application context module is required; build throws IllegalStateException if it
     * was never set.
     */
    public ApplicationTV_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // If not supplied, ApplicationModule and ObjectBoxModule fall back to a new instance, so
      // they only need to be set to override their behaviour.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (objectBoxModule == null) {
        this.objectBoxModule = new ObjectBoxModule();
      }
      return new SingletonCImpl(applicationContextModule, applicationModule, objectBoxModule);
    }
  }
}
