package com.ralteza.androidtv;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ralteza.androidtv.ui.loading.LoadingViewModel;
import com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel;
import com.ralteza.androidtv.ui.player.StreamPlayerViewModel;
import com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel;
import com.ralteza.androidtv.ui.tv_program.TVProgramViewModel;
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
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Root singleton component. Shorter-lived components such as ViewModelCImpl keep references to it
 * and to the activity-retained component so their providers can draw on both.
 */
public final class DaggerApplicationTV_HiltComponents_SingletonC {

  /**
   * View-model-level component. It holds one provider per injectable view model and exposes them
   * by class through getHiltViewModelMap.
   */
  private static final class ViewModelCImpl extends ApplicationTV_HiltComponents.ViewModelC {
    private Provider<AddPlaylistViewModel> addPlaylistViewModelProvider;

    private Provider<CastDevicesViewModel> castDevicesViewModelProvider;

    private Provider<CatalogViewModel> catalogViewModelProvider;

    private Provider<CountryPickerViewModel> countryPickerViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<HomeAppContentViewModel> homeAppContentViewModelProvider;

    private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private Provider<LoadingViewModel> loadingViewModelProvider;

    /**
     * Two classes share the simple name LoadingViewModel. This one is the domain package's, and
     * the suffix keeps the field names apart. Their map keys differ because the full package names
     * are used.
     */
    private Provider<com.ralteza.domain.viewmodel.LoadingViewModel> loadingViewModelProvider2;

    private Provider<MovieScreenViewModel> movieScreenViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<PlaybackStreamViewModel> playbackStreamViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<RateUsViewModel> rateUsViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SeriesScreenViewModel> seriesScreenViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StreamPlayerViewModel> streamPlayerViewModelProvider;

    private Provider<TVDayProgramViewModel> tVDayProgramViewModelProvider;

    private Provider<TVProgramViewModel> tVProgramViewModelProvider;

    private Provider<TvHomeViewModel> tvHomeViewModelProvider;

    private Provider<UnlockViewModel> unlockViewModelProvider;

    private Provider<WeatherViewModel> weatherViewModelProvider;

    /**
     * Alias of this, handed to each SwitchingProvider so it can reach view-model-scoped state.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Must run before getHiltViewModelMap is used. Until then every provider field is null, and
     * the map would hold null values, which ImmutableMap rejects.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id is the only state that tells these 24 providers apart, so it decides which view
      // model each one yields. Ids run 0 to 23 in field order and must stay unique. Giving a field
      // another field's id would make it hand out the wrong type behind the unchecked cast in
      // getHiltViewModelMap.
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

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class-name strings, not Class objects, so LazyClassKeyMap can match a requested
      // class by name without loading every view model class up front. No provider is called here,
      // so nothing is built until a lookup. The map is rebuilt on every call. ImmutableMap.Builder
      // rejects a repeated key at build(), so each name must appear once. The size hint of 24
      // matches the entry count. The raw Provider casts bypass the generic check, so each field
      // must really yield a ViewModel subtype.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(24).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_AddPlaylistViewModel, ((Provider) addPlaylistViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CastDevicesViewModel, ((Provider) castDevicesViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CatalogViewModel, ((Provider) catalogViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_CountryPickerViewModel, ((Provider) countryPickerViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_FavoritesViewModel, ((Provider) favoritesViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_HomeAppContentViewModel, ((Provider) homeAppContentViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_HomeScreenViewModel, ((Provider) homeScreenViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_loading_LoadingViewModel, ((Provider) loadingViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_LoadingViewModel, ((Provider) loadingViewModelProvider2)).put(LazyClassKeyProvider.com_ralteza_presentation_mobile_features_xtream_movies_MovieScreenViewModel, ((Provider) movieScreenViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_NotificationsViewModel, ((Provider) notificationsViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_PinCodeViewModel, ((Provider) pinCodeViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_playback_PlaybackStreamViewModel, ((Provider) playbackStreamViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_PlayerViewModel, ((Provider) playerViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_RateUsViewModel, ((Provider) rateUsViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SeriesScreenViewModel, ((Provider) seriesScreenViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_player_StreamPlayerViewModel, ((Provider) streamPlayerViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_tv_program_TVDayProgramViewModel, ((Provider) tVDayProgramViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_androidtv_ui_tv_program_TVProgramViewModel, ((Provider) tVProgramViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_TvHomeViewModel, ((Provider) tvHomeViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_UnlockViewModel, ((Provider) unlockViewModelProvider)).put(LazyClassKeyProvider.com_ralteza_domain_viewmodel_WeatherViewModel, ((Provider) weatherViewModelProvider)).build());
    }

    /**
     * Always empty: no view model in this scope is registered for assisted creation. Every entry
     * comes from getHiltViewModelMap instead.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class serves every view model in this scope. It keeps the component references
     * it needs and an id rather than holding a separate class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which view model this provider produces. It is fixed at construction, so one
       * instance always yields the same type.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
