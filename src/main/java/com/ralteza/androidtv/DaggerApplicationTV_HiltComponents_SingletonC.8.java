package com.ralteza.androidtv;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.ralteza.androidtv.ui.home.TvHomeActivity;
import com.ralteza.androidtv.ui.ima.ImaVideoActivity;
import com.ralteza.androidtv.ui.ima.ImaVideoActivity_MembersInjector;
import com.ralteza.androidtv.ui.loading.LoadingTVActivity;
import com.ralteza.androidtv.ui.loading.LoadingViewModel;
import com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel;
import com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel_HiltModules;
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity;
import com.ralteza.androidtv.ui.playback.PlaybackVideoActivity_MembersInjector;
import com.ralteza.androidtv.ui.player.StreamPlayerViewModel;
import com.ralteza.androidtv.ui.player.StreamPlayerViewModel_HiltModules;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel_HiltModules;
import com.ralteza.androidtv.ui.tv_program.TVProgramActivity;
import com.ralteza.androidtv.ui.tv_program.TVProgramViewModel;
import com.ralteza.androidtv.ui.tv_program.TVProgramViewModel_HiltModules;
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
import com.ralteza.framework.base.BaseTVActivity_MembersInjector;
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel;
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerApplicationTV_HiltComponents_SingletonC {

  /**
   * Holds the retained-level bindings and keeps a reference to the singleton component so that
   * lookups can fall through to it.
   */
  private static final class ActivityRetainedCImpl extends ApplicationTV_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference, kept so nested providers and builders can be handed this component in the
     * same way as the outer ones.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Delegates on every call, so whether the same lifecycle object comes back depends on how
      // this provider is built.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class serves every binding in this component, choosing what to return by the id
     * given at construction. The id never changes after that.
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

      /**
       * The cast is unchecked because each id is paired with its T only by the caller that builds
       * the provider.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is handled. Any other id is a wiring error and fails at once instead of
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the saved-state holder before a retained component is made. The singleton component
   * is fixed at construction and cannot be swapped.
   */
  private static final class ActivityRetainedCBuilder implements ApplicationTV_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here, when set, so a null fails at the call site and not later inside
      // build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.ActivityRetainedC build() {
      // Fails at build time if savedStateHandleHolder() was never called, so a component is never
      // created without it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity-level component. It offers view model keys, child builders and member injection for
   * the activities listed below.
   */
  private static final class ActivityCImpl extends ApplicationTV_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference, passed to fragment and view builders as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the key map with a new ViewModelCBuilder, so view model components are
      // never shared through this method.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are fully qualified class names rather than Class objects, so building this map does
      // not load the 24 view model classes; LazyClassKeyMap matches them to classes on lookup. The
      // two LoadingViewModel entries stay distinct only because their package prefixes differ.
      // Guava's builder throws on build() if two puts share a key, so a repeated name fails here
      // rather than silently replacing an entry. The expected size of 24 equals the number of
      // puts; if the two drift apart, only presizing is lost.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(24).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_AddPlaylistViewModel, AddPlaylistViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CastDevicesViewModel, CastDevicesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CatalogViewModel, CatalogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CountryPickerViewModel, CountryPickerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_FavoritesViewModel, FavoritesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_HomeAppContentViewModel, HomeAppContentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_HomeScreenViewModel, HomeScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_loading_LoadingViewModel, com.ralteza.androidtv.ui.loading.LoadingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_LoadingViewModel, LoadingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_presentation_mobile_features_xtream_movies_MovieScreenViewModel, MovieScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_NotificationsViewModel, NotificationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_PinCodeViewModel, PinCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_playback_PlaybackStreamViewModel, PlaybackStreamViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_PlayerViewModel, PlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_RateUsViewModel, RateUsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SeriesScreenViewModel, SeriesScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_player_StreamPlayerViewModel, StreamPlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_tv_program_TVDayProgramViewModel, TVDayProgramViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_tv_program_TVProgramViewModel, TVProgramViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_TvHomeViewModel, TvHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_UnlockViewModel, UnlockViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_WeatherViewModel, WeatherViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call; nothing is cached between calls.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The activity component goes in with the two outer components, so fragment components can
      // reach activity-level bindings as well as retained and singleton ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same chain as fragments: view components see activity, retained and singleton bindings.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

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
     * The body is empty; calling this leaves the activity untouched.
     */
    @Override
    public void injectTVProgramActivity(TVProgramActivity tVProgramActivity) {
    }

    /**
     * The body is empty; calling this leaves the activity untouched.
     */
    @Override
    public void injectTvHomeActivity(TvHomeActivity tvHomeActivity) {
    }

    /**
     * Dependencies are set in this order and each one is fetched from the singleton component at
     * the moment of injection. The instance is returned only so callers can chain; the injection
     * itself happens in place.
     */
    private ImaVideoActivity injectImaVideoActivity2(ImaVideoActivity instance) {
      ImaVideoActivity_MembersInjector.injectAdsHolder(instance, singletonCImpl.adsHolderProvider.get());
      ImaVideoActivity_MembersInjector.injectClientRepository(instance, singletonCImpl.provideClientRepositoryProvider.get());
      ImaVideoActivity_MembersInjector.injectGetTvIdUseCase(instance, singletonCImpl.getTvIdUseCase());
      return instance;
    }

    /**
     * Only the preference helper is set, through the base activity's injector, so this activity
     * receives just what its base class declares.
     */
    private LoadingTVActivity injectLoadingTVActivity2(LoadingTVActivity instance) {
      BaseTVActivity_MembersInjector.injectPreferenceHelper(instance, singletonCImpl.getPreferenceHelperProvider.get());
      return instance;
    }

    /**
     * All five dependencies come from singleton-level providers, so this activity shares them with
     * every other activity that asks for the same bindings.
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
     * String constants hold the exact names used as keys in getViewModelKeys. Each must equal the
     * real class name of its view model, or that entry will not match the class it stands for.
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
   * Builds an activity component for one activity, using the singleton and retained components
   * fixed at construction.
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

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately; the stored activity is therefore non-null whenever build()
      // passes its check.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ApplicationTV_HiltComponents.ActivityC build() {
      // Same rule as the retained builder: build() refuses to run until a non-null activity has
      // been supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
