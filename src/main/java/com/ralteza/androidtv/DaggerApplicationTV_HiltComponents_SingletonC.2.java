package com.ralteza.androidtv;
import com.ralteza.data.data.xtream.SearchXtreamContentUseCase;
import com.ralteza.domain.archives.usecase.GetCachedProgramArchiveListUseCase;
import com.ralteza.domain.archives.usecase.UpdateEpgInfoUseCase;
import com.ralteza.domain.auth.usecase.GetQrCodesUseCase;
import com.ralteza.domain.client.usecase.GetFavoriteChannelsUseCase;
import com.ralteza.domain.client.usecase.GetSummaryFavoritesCount;
import com.ralteza.domain.client.usecase.SearchChannelsUseCase;
import com.ralteza.domain.client.usecase.SetCurrentContentFavoriteUseCase;
import com.ralteza.domain.notifications.usecase.GetNotificationListUseCase;
import com.ralteza.domain.notifications.usecase.SetNotificationReadUseCase;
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
import com.ralteza.domain.playlist.usecase.GetEpisodesUiStateUseCase;
import com.ralteza.domain.unlock.usecase.SaveUnlockTvIdUseCase;
import com.ralteza.domain.unlock.usecase.UnlockFetchUseCase;
import com.ralteza.domain.unlock.usecase.UnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.GetCountryCodeUseCase;
import com.ralteza.domain.user_preferences.usecase.GetIsFirstUnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.GetRateUsLastRate;
import com.ralteza.domain.user_preferences.usecase.GetUserPlaylistUseCase;
import com.ralteza.domain.user_preferences.usecase.SetIsFirstUnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.SetPlaylistSyncUseCase;
import com.ralteza.domain.user_preferences.usecase.SetRateUsLastRate;
import com.ralteza.domain.weather.usecase.GetWeatherCitiesByCountryIdLocalUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherCountriesLocalUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherCountriesUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherForCityUseCase;
import com.ralteza.domain.weather.usecase.GetWeatherMyLocationUseCase;
import com.ralteza.domain.weather.usecase.SaveWeatherCitiesLocalUseCase;
import com.ralteza.domain.weather.usecase.SaveWeatherCountriesLocalUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesEntityUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamMovieWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesCurrentEpisodeUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesCurrentSeasonUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesEpisodeWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamMovieWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentEpisodeUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentSeasonUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesEpisodeWatchProgressUseCase;

/*
 * The view-model component implementation builds the use cases the view models
 * need from the singleton component's providers.
 */
public final class DaggerApplicationTV_HiltComponents_SingletonC {

  /**
   * Holds no state of its own besides the parent component. Every factory method below builds a
   * new use case on each call, so two callers never share a use case instance through this class.
   * Any sharing happens only at the repository level, through the parent's providers.
   */
  private static final class ViewModelCImpl extends ApplicationTV_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Like most methods in this class, it takes only the player state repository. Each call gets
     * the repository afresh from the parent's provider rather than keeping a reference here.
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
     * Composes four other use cases rather than taking a repository directly. Each of them is
     * built afresh for this one instance, so the restart logic reads and writes the playing URL
     * through its own objects. The repository behind them is reached the same way as elsewhere in
     * this class.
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
     * The argument order here differs from ErasePinCodeUseCase below, which puts
     * getCategoryPinCodeUseCase first. Each position is a distinct type, so a mismatch fails to
     * compile rather than wiring the wrong dependency. Reordering either constructor still means
     * updating its call here.
     */
    private AddPinCodeUseCase addPinCodeUseCase() {
      return new AddPinCodeUseCase(singletonCImpl.providePinStateRepositoryProvider.get(), getCategoryPinCodeUseCase(), unlockPinCodeUseCase(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private ClearPinCodeUseCase clearPinCodeUseCase() {
      return new ClearPinCodeUseCase(singletonCImpl.providePinStateRepositoryProvider.get(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    /**
     * Takes the same repositories as ClearPinCodeUseCase plus the category pin lookup. A change to
     * the pin, client or Xtream repository wiring has to be applied to add, clear and erase
     * together.
     */
    private ErasePinCodeUseCase erasePinCodeUseCase() {
      return new ErasePinCodeUseCase(getCategoryPinCodeUseCase(), singletonCImpl.providePinStateRepositoryProvider.get(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideXtreamCodesApiRepositoryProvider.get());
    }

    private CancelRemovePinCodeUseCase cancelRemovePinCodeUseCase() {
      return new CancelRemovePinCodeUseCase(singletonCImpl.providePinStateRepositoryProvider.get());
    }

    /**
     * Needs both the player state repository and a setter use case, so a new
     * setSelectedPlayerContentUseCase is built for every live start.
     */
    private StartChannelLiveUseCase startChannelLiveUseCase() {
      return new StartChannelLiveUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get(), setSelectedPlayerContentUseCase());
    }

    /**
     * Mixes player state, program data and the user's 24-hour time format setting. A change to any
     * of the three providers affects how EPG info is updated.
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
     * Built once per call and passed into both the next-episode and previous-episode use cases.
     * Each of those therefore owns a separate instance with its own setter use cases.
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
     * Builds a new setSelectedPlayerContentUseCase, playXtreamContentUseCase and
     * setSeriesCurrentEpisodeUseCase on each call. The host, login and password use cases come
     * from the parent component instead of from this class, so their construction is owned by the
     * singleton side. The argument order must match the constructor exactly.
     * PlayPrevSeriesEpisodeUseCase below takes the same seven dependencies in the same order, so
     * keep the two in step when either constructor changes.
     */
    private PlayNextSeriesEpisodeUseCase playNextSeriesEpisodeUseCase() {
      return new PlayNextSeriesEpisodeUseCase(setSelectedPlayerContentUseCase(), singletonCImpl.providePlayerStateRepositoryProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), playXtreamContentUseCase(), setSeriesCurrentEpisodeUseCase());
    }

    private PlayPrevSeriesEpisodeUseCase playPrevSeriesEpisodeUseCase() {
      return new PlayPrevSeriesEpisodeUseCase(setSelectedPlayerContentUseCase(), singletonCImpl.providePlayerStateRepositoryProvider.get(), singletonCImpl.getXtreamApiHostUseCase(), singletonCImpl.getXtreamApiLoginUseCase(), singletonCImpl.getXtreamApiPasswordUseCase(), playXtreamContentUseCase(), setSeriesCurrentEpisodeUseCase());
    }

    /**
     * The movie and series watch-progress getters and setters all take the same Xtream repository
     * provider. That keeps each read and its matching write going through one repository type.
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

    /**
     * Split across two lines only because of its length. The signature still takes no arguments.
     */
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
     * The last-rate getter and setter both take the user settings repository provider, so they
     * read and write the same stored setting source.
     */
    private GetRateUsLastRate getRateUsLastRate() {
      return new GetRateUsLastRate(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private SetRateUsLastRate setRateUsLastRate() {
      return new SetRateUsLastRate(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetFavoriteChannelsUseCase getFavoriteChannelsUseCase() {
      return new GetFavoriteChannelsUseCase(singletonCImpl.provideClientRepositoryProvider.get());
    }

    private SetCurrentContentFavoriteUseCase setCurrentContentFavoriteUseCase() {
      return new SetCurrentContentFavoriteUseCase(singletonCImpl.providePlayerStateRepositoryProvider.get());
    }

    /**
     * Sums favourites from three sources: channels through the client repository, and Xtream
     * movies and series through the two favourites use cases. Each call builds all three sources
     * anew.
     */
    private GetSummaryFavoritesCount getSummaryFavoritesCount() {
      return new GetSummaryFavoritesCount(getFavoriteChannelsUseCase(), getXtreamApiMoviesFavoritesUseCase(), getXtreamApiSeriesFavoritesUseCase());
    }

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

    private GetCachedProgramArchiveListUseCase getCachedProgramArchiveListUseCase() {
      return new GetCachedProgramArchiveListUseCase(singletonCImpl.provideProgramRepositoryProvider.get());
    }

    /**
     * Reading the list and marking an item as read share the notifications repository provider, so
     * both act on the same repository type.
     */
    private SetNotificationReadUseCase setNotificationReadUseCase() {
      return new SetNotificationReadUseCase(singletonCImpl.provideNotificationsRepositoryProvider.get());
    }

    private GetNotificationListUseCase getNotificationListUseCase() {
      return new GetNotificationListUseCase(singletonCImpl.provideNotificationsRepositoryProvider.get());
    }

    private GetQrCodesUseCase getQrCodesUseCase() {
      return new GetQrCodesUseCase(singletonCImpl.provideTokenRepositoryProvider.get());
    }

    /**
     * UnlockFetchUseCase and UnlockUseCase both take only the client repository. The TV id save
     * and first-unlock flags go through user settings instead.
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

    private SetIsFirstUnlockUseCase setIsFirstUnlockUseCase() {
      return new SetIsFirstUnlockUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    private GetIsFirstUnlockUseCase getIsFirstUnlockUseCase() {
      return new GetIsFirstUnlockUseCase(singletonCImpl.provideUserSettingsRepositoryProvider.get());
    }

    /**
     * The local and remote weather use cases all take the same weather repository. Where the data
     * comes from is decided inside each use case, not here.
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
     * Sits among the weather use cases but takes the user settings repository, not the weather
     * one.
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
  }
}
