package com.ralteza.androidtv;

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
import com.ralteza.framework.util.EpochTimeToLabelMapper;
import com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel;
import dagger.internal.Provider;

/**
 * The class is final and this part holds only its nested view-model component, whose provider
 * turns a numeric id into a new view model instance.
 */
public final class DaggerApplicationTV_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends ApplicationTV_HiltComponents.ViewModelC {
    /**
     * This alias of this is what SwitchingProvider receives, so every provider calls back into the
     * same view-model component that created it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Dependencies read through singletonCImpl come from the wider component, not from this one.
     * Several view models draw on the same singletonCImpl providers.
     */
    private final SingletonCImpl singletonCImpl;

    // Builds each view model by its numeric id
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The provider keeps both components because many branches mix per-view-model use cases with
       * objects from singletonCImpl.
       */
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is fixed at construction and picks exactly one branch in get(). Valid values are 0
       * to 23. Any other value fails only when get() is called, not when the provider is built.
       */
      private final int id;

      /**
       * Nothing is checked here. A wrong id, or one that does not match the requested T, goes
       * unnoticed until get().
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each branch casts to T without a runtime check because of erasure. If the id names a
       * different class than the caller expects, the ClassCastException appears where the caller
       * uses the result, not inside this method.
       */
      @SuppressWarnings({
        "unchecked",
        "rawtypes"
      })
      @Override
      public T get() {
        // This method stores nothing between calls, so each call to get() runs a constructor and
        // returns a fresh instance. The ids run in alphabetical order of the simple class name.
        // Inserting a view model in the middle would renumber every later case, and any code that
        // builds a SwitchingProvider with a literal id would have to change with it.
        switch (id) {
          case 0: // com.ralteza.domain.viewmodel.AddPlaylistViewModel 
          // Arguments are matched by position only. Reordering them, or the constructor's
          // parameters, silently routes a dependency into the wrong slot wherever two parameters
          // share a type.
          return (T) new AddPlaylistViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getMinifiedPlaylistDataUseCase(), viewModelCImpl.setUserCountryUseCase(), viewModelCImpl.setUserCountryValueUseCase(), viewModelCImpl.getUserCountryUseCase(), viewModelCImpl.getUserCountryValueUseCase(), viewModelCImpl.setUserEmailUseCase(), viewModelCImpl.getUserEmailUseCase(), viewModelCImpl.setUserPlaylistUseCase(), viewModelCImpl.uploadPlaylistUrlUseCase(), viewModelCImpl.uploadPlaylistFileUseCase(), viewModelCImpl.updatePlaylistUseCase(), viewModelCImpl.uploadXtreamPlaylistUseCase(), viewModelCImpl.getSmartClubUrlUseCase(), viewModelCImpl.preloadPlaylistMobileUseCase(), viewModelCImpl.getTokenValueUseCase(), viewModelCImpl.authenticateUserUseCase(), viewModelCImpl.resetPlaylistHashcodeUseCase(), viewModelCImpl.setXtreamCategoriesDownloadedUsecase(), viewModelCImpl.setXtreamChannelsDownloadedUseCase(), viewModelCImpl.setXtreamSeriesDownloadedUseCase(), viewModelCImpl.setXtreamMoviesDownloadedUseCase(), viewModelCImpl.getSavedUnlockTvIdUseCase());

          case 1: // com.ralteza.domain.viewmodel.CastDevicesViewModel 
          return (T) new CastDevicesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.castPairDeviceUseCase(), viewModelCImpl.castUnpairDeviceUseCase(), viewModelCImpl.castGetPairedDevicesUseCase(), viewModelCImpl.castSendPairedCommandUseCase());

          case 2: // com.ralteza.domain.viewmodel.CatalogViewModel 
          // The mapper is created with new on each call, so every CatalogViewModel gets its own
          // EpochTimeToLabelMapper rather than a shared one. FavoritesViewModel,
          // HomeScreenViewModel, PlayerViewModel, SearchViewModel and TvHomeViewModel are built
          // the same way.
          return (T) new CatalogViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getXtreamApiChannelCategoriesUseCase(), viewModelCImpl.getXtreamApiMoviesCategoriesUseCase(), viewModelCImpl.getXtreamApiSeriesCategoriesUseCase(), viewModelCImpl.getXtreamApiChannelsByCategoryUseCase(), viewModelCImpl.getXtreamApiMoviesByCategoryUseCase(), viewModelCImpl.getXtreamApiSeriesByCategoryUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getUserTimeFormat24UseCase());

          case 3: // com.ralteza.domain.viewmodel.CountryPickerViewModel 
          return (T) new CountryPickerViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.discoverCountriesListUseCase());

          case 4: // com.ralteza.domain.viewmodel.FavoritesViewModel 
          // The user settings and Xtream repositories are passed in directly, not wrapped in a use
          // case. They are taken from singletonCImpl's providers at the moment the view model is
          // built.
          return (T) new FavoritesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getFavoritesChannelsUseCase(), new EpochTimeToLabelMapper(), singletonCImpl.provideUserSettingsRepositoryProvider.get(), viewModelCImpl.getLogoServerUrlUseCase(), viewModelCImpl.getXtreamApiChannelsFavoritesUseCase(), viewModelCImpl.getXtreamApiMoviesFavoritesUseCase(), viewModelCImpl.getXtreamApiSeriesFavoritesUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getXtreamApiChannelCategoriesUseCase(), viewModelCImpl.getXtreamApiMoviesCategoriesUseCase(), viewModelCImpl.getXtreamApiSeriesCategoriesUseCase());

          case 5: // com.ralteza.domain.viewmodel.HomeAppContentViewModel 
          return (T) new HomeAppContentViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.getMostViewedChannelsUseCase(), viewModelCImpl.getMostViewedXtreamChannelsUseCase(), viewModelCImpl.getLogoServerUrlUseCase());

          case 6: // com.ralteza.domain.viewmodel.HomeScreenViewModel 
          return (T) new HomeScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getChannelsUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.getXtreamApiChannelCategoriesUseCase(), viewModelCImpl.getXtreamApiMoviesCategoriesUseCase(), viewModelCImpl.getXtreamApiSeriesCategoriesUseCase(), viewModelCImpl.getXtreamApiChannelsByCategoryUseCase(), viewModelCImpl.getXtreamApiMoviesByCategoryUseCase(), viewModelCImpl.getXtreamApiSeriesByCategoryUseCase(), viewModelCImpl.setSelectedPlayerContentUseCase(), viewModelCImpl.getContentCategoryUseCase(), viewModelCImpl.setPlayerPausedUseCase(), viewModelCImpl.preloadPlaylistMobileUseCase(), viewModelCImpl.getSmartClubUrlUseCase(), viewModelCImpl.mostViewedCounterIncrementUseCase(), viewModelCImpl.xtreamMostViewedCounterIncrementUseCase(), viewModelCImpl.eraseDataUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getLogoServerUrlUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.resetPinCodesStateUseCase(), viewModelCImpl.addFavoriteUseCase(), viewModelCImpl.removeFavoriteUseCase(), viewModelCImpl.addLocalFavoriteUseCase(), viewModelCImpl.removeLocalFavoriteUseCase(), viewModelCImpl.getSavedUnlockTvIdUseCase(), viewModelCImpl.getIsXtreamChannelsDownloadedUseCase(), viewModelCImpl.getIsXtreamMoviesDownloadedUseCase(), viewModelCImpl.getIsXtreamSeriesDownloadedUseCase(), viewModelCImpl.loadXtreamChannelsUseCase(), viewModelCImpl.loadXtreamMoviesUseCase(), viewModelCImpl.loadXtreamSeriesUseCase(), viewModelCImpl.getAppCurrentVersionUseCase(), viewModelCImpl.getAppMinimalVersionUseCase());

          case 7: // com.ralteza.androidtv.ui.loading.LoadingViewModel 
          // This is the androidtv.ui.loading LoadingViewModel, which the imports name. Its simple
          // name clashes with the class in case 8.
          return (T) new LoadingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getPreferenceHelperProvider.get(), singletonCImpl.getNetworkManagerProvider.get(), singletonCImpl.provideAdTimerManagerProvider.get(), singletonCImpl.adsHolderProvider.get(), viewModelCImpl.preloadPlaylistTVUseCase(), viewModelCImpl.setSmartClubUrlUseCase(), viewModelCImpl.setApiUrlUseCase(), viewModelCImpl.setInstallDateUseCase());

          case 8: // com.ralteza.domain.viewmodel.LoadingViewModel 
          // This one is written fully qualified because the import already binds the simple name
          // LoadingViewModel to the class in case 7. Dropping the package would build the wrong
          // class.
          return (T) new com.ralteza.domain.viewmodel.LoadingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getNetworkManagerProvider.get(), viewModelCImpl.setTokenValueUseCase(), viewModelCImpl.getTokenValueUseCase(), singletonCImpl.getPreferenceHelperProvider.get(), viewModelCImpl.authenticateUserUseCase(), viewModelCImpl.clearLocalPlaylistUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.getSystemTimeFormat24UseCase(), viewModelCImpl.setTimeFormat24UseCase(), viewModelCImpl.setSmartClubUrlUseCase(), viewModelCImpl.setApiUrlUseCase(), viewModelCImpl.getMinifiedPlaylistDataUseCase(), viewModelCImpl.checkPlaylistUpdateUseCase(), viewModelCImpl.getPlaylistSyncUseCase(), viewModelCImpl.getLargeDataUseCase(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), viewModelCImpl.getXtreamCategoriesDownloadedUseCase(), viewModelCImpl.authWithDemoUseCase(), viewModelCImpl.setAdsIntervalUseCase(), viewModelCImpl.loadXtreamApiAccountDataUseCase(), viewModelCImpl.loadXtreamContentUseCase(), viewModelCImpl.setInstallDateUseCase(), viewModelCImpl.getInstallDateUseCase(), viewModelCImpl.checkPlaylistUploadingUseCase(), singletonCImpl.getTvIdUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.isPlaylistEmptyUseCase(), viewModelCImpl.setAppMinimalVersionUseCase(), viewModelCImpl.setAppCurrentVersionUseCase(), viewModelCImpl.getAppCurrentVersionUseCase(), viewModelCImpl.getAppMinimalVersionUseCase(), viewModelCImpl.getChannelGroupsUseCase());

          case 9: // com.ralteza.presentation.mobile.features.xtream.movies.MovieScreenViewModel 
          // The Xtream host, login and password use cases come from singletonCImpl, not
          // viewModelCImpl. The same split appears in the playback, player, series, settings and
          // stream branches.
          return (T) new MovieScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adsHolderProvider.get(), viewModelCImpl.getXtreamApiMovieEntityUseCase(), viewModelCImpl.resetPinInputUseCase(), viewModelCImpl.checkPinCodeAndStartContentUseCase(), viewModelCImpl.setContentHighlightLockUseCase(), viewModelCImpl.getCategoryPinCodeUseCase(), viewModelCImpl.resetPinCodesStateUseCase(), viewModelCImpl.checkIfPinCodeUnlockedUseCase(), viewModelCImpl.getContentCategoryUseCase(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase());

          case 10: // com.ralteza.domain.viewmodel.NotificationsViewModel 
          // This view model takes only the saved state, so it has no use-case dependencies to
          // supply.
          return (T) new NotificationsViewModel(viewModelCImpl.savedStateHandle);

          case 11: // com.ralteza.domain.viewmodel.PinCodeViewModel 
          // PinCodeViewModel receives no savedStateHandle, unlike most branches. PlayerViewModel
          // in case 13 is the only other one.
          return (T) new PinCodeViewModel(viewModelCImpl.setPinCodeUseCase(), viewModelCImpl.removeNumberUseCase(), viewModelCImpl.getChannelPinCodeUseCase());

          case 12: // com.ralteza.androidtv.ui.playback.PlaybackStreamViewModel 
          return (T) new PlaybackStreamViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getEpgSingleUseCase(), singletonCImpl.provideAdTimerManagerProvider.get(), singletonCImpl.providePlaybackRepositoryProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), singletonCImpl.getFullXtreamChannelEpgUseCase());

          case 13: // com.ralteza.domain.viewmodel.PlayerViewModel 
          // With this many positional arguments, the order here is the only link to the
          // constructor's parameter order. Any change to that constructor must be mirrored exactly
          // here.
          return (T) new PlayerViewModel(viewModelCImpl.setPlayerPausedUseCase(), viewModelCImpl.setPlayingUrlUseCase(), viewModelCImpl.setPlayerStateUseCase(), viewModelCImpl.setSliderProgressUseCase(), viewModelCImpl.getSliderProgressUseCase(), viewModelCImpl.getLiveStateUseCase(), viewModelCImpl.setLiveStateUseCase(), viewModelCImpl.playNextChannelUseCase(), viewModelCImpl.playPrevChannelUseCase(), viewModelCImpl.selectCurrentDayUseCase(), viewModelCImpl.getLiveChannelUseCase(), viewModelCImpl.getXtreamLiveChannelUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.setFullScreenModeUseCase(), viewModelCImpl.restartPlayingUrlUseCase(), viewModelCImpl.setCurrentContentFavoriteUseCase(), viewModelCImpl.updateSliderTimeUseCase(), viewModelCImpl.checkErrorUseCase(), viewModelCImpl.dismissPlayerErrorUseCase(), viewModelCImpl.setDeviceNotCompatibleStreamUseCase(), viewModelCImpl.setPlayerErrorUseCase(), viewModelCImpl.setBottomPlayerStateVisibleUseCase(), viewModelCImpl.setLoadingStateUseCase(), viewModelCImpl.addPinCodeUseCase(), viewModelCImpl.clearPinCodeUseCase(), viewModelCImpl.erasePinCodeUseCase(), viewModelCImpl.cancelRemovePinCodeUseCase(), viewModelCImpl.playChannelStreamUseCase(), viewModelCImpl.resetPinInputUseCase(), viewModelCImpl.startChannelLiveUseCase(), viewModelCImpl.updateEpgInfoUseCase(), viewModelCImpl.setPlayerPausedUseCase(), viewModelCImpl.setPlayerControllerVisibleUseCase(), viewModelCImpl.getCategoryPinCodeUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getLogoServerUrlUseCase(), viewModelCImpl.playXtreamContentUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), singletonCImpl.getXtreamApiHostUseCase(), viewModelCImpl.setSeriesEpisodesListUseCase(), viewModelCImpl.playNextSeriesEpisodeUseCase(), viewModelCImpl.playPrevSeriesEpisodeUseCase(), viewModelCImpl.setSeriesCurrentEpisodeUseCase(), viewModelCImpl.setSelectedPlayerContentUseCase(), viewModelCImpl.getXtreamMovieWatchProgressUseCase(), viewModelCImpl.setXtreamMovieWatchProgressUseCase(), viewModelCImpl.setXtreamSeriesEpisodeWatchProgressUseCase(), viewModelCImpl.getXtreamSeriesEpisodeWatchProgressUseCase(), viewModelCImpl.getEpisodesUiStateUseCase(), viewModelCImpl.setXtreamSeriesCurrentSeasonUseCase(), viewModelCImpl.setXtreamSeriesCurrentEpisodeUseCase(), viewModelCImpl.setScheduleUseCase(), viewModelCImpl.castSendPairedCommandUseCase(), viewModelCImpl.getPlayerUiStateUseCase(), viewModelCImpl.getPinCodeStateUseCase(), viewModelCImpl.getPlayingUrlUseCase(), viewModelCImpl.getPlayerPausedUseCase(), viewModelCImpl.getScheduleUseCase());

          case 14: // com.ralteza.domain.viewmodel.RateUsViewModel 
          return (T) new RateUsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getRateUsLastRate(), viewModelCImpl.setRateUsLastRate(), viewModelCImpl.getInstallDateUseCase(), viewModelCImpl.getSummaryFavoritesCount(), viewModelCImpl.getChannelGroupsUseCase());

          case 15: // com.ralteza.domain.viewmodel.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.searchChannelsUseCase(), viewModelCImpl.searchXtreamContentUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getLogoServerUrlUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());

          case 16: // com.ralteza.domain.viewmodel.SeriesScreenViewModel 
          return (T) new SeriesScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adsHolderProvider.get(), viewModelCImpl.getXtreamApiSeriesEntityUseCase(), viewModelCImpl.resetPinInputUseCase(), viewModelCImpl.checkPinCodeAndStartContentUseCase(), viewModelCImpl.setContentHighlightLockUseCase(), viewModelCImpl.getCategoryPinCodeUseCase(), viewModelCImpl.resetPinCodesStateUseCase(), viewModelCImpl.checkIfPinCodeUnlockedUseCase(), viewModelCImpl.getContentCategoryUseCase(), viewModelCImpl.getXtreamSeriesEpisodeWatchProgressUseCase(), viewModelCImpl.getXtreamSeriesCurrentSeasonUseCase(), viewModelCImpl.getXtreamSeriesCurrentEpisodeUseCase(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), viewModelCImpl.setXtreamSeriesEpisodeWatchProgressUseCase(), viewModelCImpl.setXtreamMovieWatchProgressUseCase());

          case 17: // com.ralteza.domain.viewmodel.SettingsViewModel 
          return (T) new SettingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getTvIdUseCase(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.setTimeFormat24UseCase(), viewModelCImpl.setPlaylistSyncUseCase(), viewModelCImpl.getPlaylistSyncUseCase(), viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getUserPlaylistUseCase(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.getSavedUnlockTvIdUseCase());

          case 18: // com.ralteza.androidtv.ui.player.StreamPlayerViewModel 
          return (T) new StreamPlayerViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providePlaybackRepositoryProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase());

          case 19: // com.ralteza.androidtv.ui.tv_program.TVDayProgramViewModel 
          // The episode selector repository comes from singletonCImpl. TVProgramViewModel in case
          // 20 gets it from the same provider.
          return (T) new TVDayProgramViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideEpisodeSelectorRepositoryProvider.get());

          case 20: // com.ralteza.androidtv.ui.tv_program.TVProgramViewModel 
          return (T) new TVProgramViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getCachedProgramArchiveListUseCase(), singletonCImpl.providePlaybackRepositoryProvider.get(), singletonCImpl.provideEpisodeSelectorRepositoryProvider.get());

          case 21: // com.ralteza.domain.viewmodel.TvHomeViewModel 
          // The token repository and the Xtream repository are handed over as repositories. All
          // other TvHomeViewModel inputs are use cases or the new mapper.
          return (T) new TvHomeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adsHolderProvider.get(), singletonCImpl.provideAdTimerManagerProvider.get(), viewModelCImpl.getMinifiedPlaylistDataUseCase(), viewModelCImpl.getIsXtreamChannelsDownloadedUseCase(), viewModelCImpl.getIsXtreamMoviesDownloadedUseCase(), viewModelCImpl.getIsXtreamSeriesDownloadedUseCase(), viewModelCImpl.loadXtreamChannelsUseCase(), viewModelCImpl.loadXtreamMoviesUseCase(), viewModelCImpl.loadXtreamSeriesUseCase(), viewModelCImpl.authenticateUserUseCase(), viewModelCImpl.getIsXtreamApiModeEnabledUseCase(), viewModelCImpl.getXtreamApiChannelsByCategoryUseCase(), viewModelCImpl.getLogoServerUrlUseCase(), new EpochTimeToLabelMapper(), viewModelCImpl.getUserTimeFormat24UseCase(), viewModelCImpl.getXtreamApiMoviesByCategoryUseCase(), viewModelCImpl.getXtreamApiSeriesByCategoryUseCase(), viewModelCImpl.getChannelsUseCase(), viewModelCImpl.eraseDataUseCase(), viewModelCImpl.addFavoriteUseCase(), viewModelCImpl.removeFavoriteUseCase(), viewModelCImpl.addLocalFavoriteUseCase(), viewModelCImpl.removeLocalFavoriteUseCase(), singletonCImpl.getTvIdUseCase(), viewModelCImpl.getSmartClubUrlUseCase(), viewModelCImpl.setXtreamSeriesCurrentEpisodeUseCase(), viewModelCImpl.setXtreamSeriesCurrentSeasonUseCase(), viewModelCImpl.setNotificationReadUseCase(), viewModelCImpl.getNotificationListUseCase(), viewModelCImpl.getQrCodesUseCase(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), viewModelCImpl.getChannelGroupsUseCase(), viewModelCImpl.getXtreamApiChannelCategoriesUseCase(), viewModelCImpl.getXtreamApiMoviesCategoriesUseCase(), viewModelCImpl.getXtreamApiSeriesCategoriesUseCase());

          case 22: // com.ralteza.domain.viewmodel.UnlockViewModel 
          return (T) new UnlockViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.unlockFetchUseCase(), viewModelCImpl.unlockUseCase(), viewModelCImpl.saveUnlockTvIdUseCase(), viewModelCImpl.uploadPlaylistUrlUseCase(), viewModelCImpl.uploadXtreamPlaylistUseCase(), viewModelCImpl.updatePlaylistUseCase(), viewModelCImpl.setUserPlaylistUseCase(), viewModelCImpl.setIsFirstUnlockUseCase(), viewModelCImpl.getIsFirstUnlockUseCase(), viewModelCImpl.isPlaylistEmptyUseCase());

          case 23: // com.ralteza.domain.viewmodel.WeatherViewModel 
          // The location use case comes from singletonCImpl. The remaining weather use cases come
          // from this component.
          return (T) new WeatherViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.adsHolderProvider.get(), singletonCImpl.provideAdTimerManagerProvider.get(), viewModelCImpl.getWeatherCitiesByCountryIdLocalUseCase(), viewModelCImpl.getWeatherCountriesUseCase(), viewModelCImpl.saveWeatherCitiesLocalUseCase(), viewModelCImpl.getWeatherForCityUseCase(), singletonCImpl.getMyLocationUseCase(), viewModelCImpl.getCountryCodeUseCase(), viewModelCImpl.saveWeatherCountriesLocalUseCase(), viewModelCImpl.getWeatherMyLocationUseCase(), viewModelCImpl.getWeatherCountriesLocalUseCase());

          // An unknown id is treated as a wiring error rather than bad input. The AssertionError
          // carries the offending id as its message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
