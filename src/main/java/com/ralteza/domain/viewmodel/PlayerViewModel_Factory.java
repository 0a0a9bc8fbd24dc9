/*
 * Builds PlayerViewModel instances for Dagger by holding 59 javax.inject.Provider objects, one per
 * view model dependency, and resolving them only on demand. The constructor and the static create
 * method just store the providers; no dependency is obtained until get is called. Each get call
 * asks every provider for its value once and passes the results by position to newInstance, which
 * invokes the PlayerViewModel constructor. newInstance can also be called directly with ready-made
 * dependencies, bypassing the providers. The parameter order of the constructor, create, get,
 * newInstance and the PlayerViewModel constructor must stay aligned; the fields are declared in
 * that same order.
 */
package com.ralteza.domain.viewmodel;

import com.ralteza.domain.archives.usecase.UpdateEpgInfoUseCase;
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.domain.client.usecase.SetCurrentContentFavoriteUseCase;
import com.ralteza.domain.client.usecase.cast.CastSendPairedCommandUseCase;
import com.ralteza.domain.pincode.usecase.AddPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.CancelRemovePinCodeUseCase;
import com.ralteza.domain.pincode.usecase.ClearPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.ErasePinCodeUseCase;
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.GetPinCodeStateUseCase;
import com.ralteza.domain.pincode.usecase.ResetPinInputUseCase;
import com.ralteza.domain.playback.usecase.DismissPlayerErrorUseCase;
import com.ralteza.domain.playback.usecase.GetLiveStateUseCase;
import com.ralteza.domain.playback.usecase.GetPlayerPausedUseCase;
import com.ralteza.domain.playback.usecase.GetPlayerUiStateUseCase;
import com.ralteza.domain.playback.usecase.GetPlayingUrlUseCase;
import com.ralteza.domain.playback.usecase.GetScheduleUseCase;
import com.ralteza.domain.playback.usecase.GetSliderProgressUseCase;
import com.ralteza.domain.playback.usecase.PlayChannelStreamUseCase;
import com.ralteza.domain.playback.usecase.PlayNextChannelUseCase;
import com.ralteza.domain.playback.usecase.PlayNextSeriesEpisodeUseCase;
import com.ralteza.domain.playback.usecase.PlayPrevChannelUseCase;
import com.ralteza.domain.playback.usecase.PlayPrevSeriesEpisodeUseCase;
import com.ralteza.domain.playback.usecase.PlayXtreamContentUseCase;
import com.ralteza.domain.playback.usecase.RestartPlayingUrlUseCase;
import com.ralteza.domain.playback.usecase.SelectCurrentDayUseCase;
import com.ralteza.domain.playback.usecase.SetBottomPlayerStateVisibleUseCase;
import com.ralteza.domain.playback.usecase.SetDeviceNotCompatibleStreamUseCase;
import com.ralteza.domain.playback.usecase.SetFullScreenModeUseCase;
import com.ralteza.domain.playback.usecase.SetLiveStateUseCase;
import com.ralteza.domain.playback.usecase.SetLoadingStateUseCase;
import com.ralteza.domain.playback.usecase.SetPlayerControllerVisibleUseCase;
import com.ralteza.domain.playback.usecase.SetPlayerErrorUseCase;
import com.ralteza.domain.playback.usecase.SetPlayerPausedUseCase;
import com.ralteza.domain.playback.usecase.SetPlayerStateUseCase;
import com.ralteza.domain.playback.usecase.SetPlayingUrlUseCase;
import com.ralteza.domain.playback.usecase.SetScheduleUseCase;
import com.ralteza.domain.playback.usecase.SetSelectedPlayerContentUseCase;
import com.ralteza.domain.playback.usecase.SetSeriesCurrentEpisodeUseCase;
import com.ralteza.domain.playback.usecase.SetSeriesEpisodesListUseCase;
import com.ralteza.domain.playback.usecase.SetSliderProgressUseCase;
import com.ralteza.domain.playback.usecase.StartChannelLiveUseCase;
import com.ralteza.domain.playback.usecase.UpdateSliderTimeUseCase;
import com.ralteza.domain.playlist.usecase.CheckErrorUseCase;
import com.ralteza.domain.playlist.usecase.GetEpisodesUiStateUseCase;
import com.ralteza.domain.playlist.usecase.GetLiveChannelUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamLiveChannelUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamMovieWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesEpisodeWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamMovieWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentEpisodeUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentSeasonUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesEpisodeWatchProgressUseCase;
import com.ralteza.framework.util.EpochTimeToLabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * used anywhere a Provider<PlayerViewModel> is expected. All fields are final and assigned only in
 * the constructor, so after construction the factory has no mutable state of its own and one
 * instance can serve any number of get calls. Nothing caches the view model, so each call yields a
 * new object.
 */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * Position 1 of 59 in every argument list here. Its type, SetPlayerPausedUseCase, appears again
   * at position 32 (setPlayerPausedUseCaseProvider), making these two the only pair the compiler
   * cannot tell apart: swapping them in any list still compiles and silently hands each provider's
   * value to the other parameter.
   */
  private final Provider<SetPlayerPausedUseCase> pausePlayerUseCaseProvider;

  /**
   * Position 2, so its value becomes the second PlayerViewModel constructor argument. Like every
   * field here, it is read only in get, where its get method runs once for each view model built.
   */
  private final Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider;

  /**
   * Position 3; its type is unique in the list, so placing it at any other position fails to
   * compile.
   */
  private final Provider<SetPlayerStateUseCase> setPlayerStateUseCaseProvider;

  /**
   * Positions 4 and 5 hold the set and get slider progress providers, in that order. Because their
   * types differ, accidentally swapping this pair fails to compile instead of miswiring.
   */
  private final Provider<SetSliderProgressUseCase> setSliderProgressUseCaseProvider;

  private final Provider<GetSliderProgressUseCase> getSliderProgressUseCaseProvider;

  /**
   * Position 6, followed by its setter counterpart at 7. This get-then-set order is the reverse of
   * the slider pair at 4 and 5, so the order of neighbouring pairs cannot be inferred from a
   * pattern and must be read from the list.
   */
  private final Provider<GetLiveStateUseCase> getLiveStateUseCaseProvider;

  private final Provider<SetLiveStateUseCase> setLiveStateUseCaseProvider;

  /**
   * Positions 8 and 9 run next channel, then previous channel; the series episode counterparts
   * come much later, at 42 and 43, in the same next-then-previous order.
   */
  private final Provider<PlayNextChannelUseCase> playNextChannelUseCaseProvider;

  private final Provider<PlayPrevChannelUseCase> playPrevChannelUseCaseProvider;

  /**
   * Position 10, the last playback-package dependency before the first dependency from another
   * package at 11.
   */
  private final Provider<SelectCurrentDayUseCase> selectCurrentDayUseCaseProvider;

  /**
   * Positions 11 and 12 carry two distinct live channel use cases, one from the playlist package
   * and one from the xtream package. Both providers are invoked on every get call, whichever one
   * the view model goes on to use.
   */
  private final Provider<GetLiveChannelUseCase> getLiveChannelUseCaseProvider;

  private final Provider<GetXtreamLiveChannelUseCase> getXtreamLiveChannelUseCaseProvider;

  /**
   * Position 13, the only dependency taken from the user_preferences package.
   */
  private final Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider;

  /**
   * Position 14. The field is spelled setFullscreenMode while the matching newInstance parameter
   * is spelled setFullScreenMode; only position and type link them, so renaming either side does
   * not change the wiring.
   */
  private final Provider<SetFullScreenModeUseCase> setFullscreenModeUseCaseProvider;

  /**
   * Position 15.
   */
  private final Provider<RestartPlayingUrlUseCase> restartPlayingUrlUseCaseProvider;

  /**
   * Position 16. This type comes from the client package rather than playback; dependencies from
   * several packages are interleaved in one ordered list instead of being grouped by package.
   */
  private final Provider<SetCurrentContentFavoriteUseCase> setCurrentContentFavoriteUseCaseProvider;

  /**
   * Position 17, directly after the favorite setter and before the error-related group that starts
   * at 18.
   */
  private final Provider<UpdateSliderTimeUseCase> updateSliderTimeUseCaseProvider;

  /**
   * Positions 18 to 22, in order: check error, dismiss player error, device-not-compatible stream,
   * set player error, and bottom player state visible. All five types are distinct, so the
   * compiler catches a reordering within this run.
   */
  private final Provider<CheckErrorUseCase> checkErrorUseCaseProvider;

  private final Provider<DismissPlayerErrorUseCase> dismissPlayerErrorUseCaseProvider;

  private final Provider<SetDeviceNotCompatibleStreamUseCase> setDeviceNotCompatibleStreamUseCaseProvider;

  private final Provider<SetPlayerErrorUseCase> setPlayerErrorUseCaseProvider;

  private final Provider<SetBottomPlayerStateVisibleUseCase> setBottomPlayerStateVisibleUseCaseProvider;

  /**
   * Position 23, the last dependency before the pin code group.
   */
  private final Provider<SetLoadingStateUseCase> setLoadingStateUseCaseProvider;

  /**
   * Positions 24 to 27 form the pin code input group: add, clear, erase, cancel remove. Other
   * pin-related dependencies sit at 29, 34 and 56, so pin dependencies are not contiguous in the
   * argument order.
   */
  private final Provider<AddPinCodeUseCase> addPinCodeUseCaseProvider;

  private final Provider<ClearPinCodeUseCase> clearPinCodeUseCaseProvider;

  private final Provider<ErasePinCodeUseCase> erasePinCodeUseCaseProvider;

  private final Provider<CancelRemovePinCodeUseCase> cancelRemovePinCodeUseCaseProvider;

  /**
   * Position 28 sits between the pin code group and ResetPinInputUseCase at 29. Inserting a new
   * dependency anywhere shifts every later position in the constructor, create, get, newInstance
   * and the PlayerViewModel constructor.
   */
  private final Provider<PlayChannelStreamUseCase> playChannelStreamUseCaseProvider;

  /**
   * Position 29, separated from the other pin input providers by the channel stream provider at
   * 28.
   */
  private final Provider<ResetPinInputUseCase> resetPinInputUseCaseProvider;

  /**
   * Positions 30 and 31: start channel live, then the EPG update use case from the archives
   * package.
   */
  private final Provider<StartChannelLiveUseCase> startChannelLiveUseCaseProvider;

  private final Provider<UpdateEpgInfoUseCase> updateEpgInfoUseCaseProvider;

  /**
   * Position 32, the second SetPlayerPausedUseCase provider. It is a separate field from
   * pausePlayerUseCaseProvider, and get invokes both, so the view model receives two values of
   * this type. Whether they are the same object depends on how the bindings behind the two
   * providers are scoped.
   */
  private final Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider;

  /**
   * Position 33.
   */
  private final Provider<SetPlayerControllerVisibleUseCase> setPlayerControllerVisibleUseCaseProvider;

  /**
   * Position 34, a pin-related provider placed well after the pin input group at 24 to 27.
   */
  private final Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider;

  /**
   * Position 35, the only dependency here that is not a use case. EpochTimeToLabelMapper comes
   * from the framework util package but is still passed through a provider and resolved on each
   * get call.
   */
  private final Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider;

  /**
   * Position 36, from the auth package.
   */
  private final Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider;

  /**
   * Position 37, the first of a run of xtream and series dependencies that continues, with
   * interruptions, up to 52.
   */
  private final Provider<PlayXtreamContentUseCase> playXtreamContentUseCaseProvider;

  /**
   * Positions 38 to 40 are the login, password and host use cases, in that order. They are
   * adjacent but of distinct types, so the compiler catches a swap among them. Each provider
   * supplies a use case object, which is then passed to the view model.
   */
  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  /**
   * Position 41. It opens the series episode navigation group at 41 to 44: set list, next,
   * previous, set current episode.
   */
  private final Provider<SetSeriesEpisodesListUseCase> setSeriesEpisodesListUseCaseProvider;

  /**
   * Positions 42 and 43 follow the same next-then-previous order as the channel pair at 8 and 9.
   */
  private final Provider<PlayNextSeriesEpisodeUseCase> playNextSeriesEpisodeUseCaseProvider;

  private final Provider<PlayPrevSeriesEpisodeUseCase> playPrevSeriesEpisodeUseCaseProvider;

  /**
   * Position 44, from the playback package; the xtream series current episode setter at 52 is a
   * different type, so the two cannot be confused at compile time.
   */
  private final Provider<SetSeriesCurrentEpisodeUseCase> setSeriesCurrentEpisodeUseCaseProvider;

  /**
   * Position 45.
   */
  private final Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider;

  /**
   * Positions 46 and 47 are movie watch progress get, then set. The series episode pair at 48 and
   * 49 runs set, then get, which is the opposite order.
   */
  private final Provider<GetXtreamMovieWatchProgressUseCase> getXtreamMovieWatchProgressUseCaseProvider;

  private final Provider<SetXtreamMovieWatchProgressUseCase> setXtreamMovieWatchProgressUseCaseProvider;

  /**
   * Position 48, the setter of the series episode watch progress pair; its getter follows at 49.
   */
  private final Provider<SetXtreamSeriesEpisodeWatchProgressUseCase> setXtreamSeriesEpisodeWatchProgressUseCaseProvider;

  private final Provider<GetXtreamSeriesEpisodeWatchProgressUseCase> getXtreamSeriesEpisodeWatchProgressUseCaseProvider;

  /**
   * Position 50, from the playlist package, between the watch progress pairs and the xtream series
   * season setter.
   */
  private final Provider<GetEpisodesUiStateUseCase> getEpisodesUiStateUseCaseProvider;

  /**
   * Positions 51 and 52 run season first, then episode.
   */
  private final Provider<SetXtreamSeriesCurrentSeasonUseCase> setXtreamSeriesCurrentSeasonUseCaseProvider;

  private final Provider<SetXtreamSeriesCurrentEpisodeUseCase> setXtreamSeriesCurrentEpisodeUseCaseProvider;

  /**
   * Position 53; its read counterpart, GetScheduleUseCase, is the very last argument at 59.
   */
  private final Provider<SetScheduleUseCase> setScheduleUseCaseProvider;

  /**
   * Position 54, the only dependency from the client.usecase.cast package.
   */
  private final Provider<CastSendPairedCommandUseCase> castSendPairedCommandUseCaseProvider;

  /**
   * Position 55, starting a run of read-side use cases that continues to the end of the list apart
   * from nothing else.
   */
  private final Provider<GetPlayerUiStateUseCase> getPlayerUiStateUseCaseProvider;

  /**
   * Position 56, the last pin-related dependency in the order.
   */
  private final Provider<GetPinCodeStateUseCase> getPinCodeStateUseCaseProvider;

  /**
   * Position 57. Any new dependency appended after position 59 needs a new field and assignment,
   * and must be added at the end of the constructor, create, get and newInstance lists, and as the
   * 60th PlayerViewModel constructor argument.
   */
  private final Provider<GetPlayingUrlUseCase> getPlayingUrlUseCaseProvider;

  /**
   * Position 58. The field is named getPlayingPausedUseCaseProvider but holds a
   * GetPlayerPausedUseCase provider, and newInstance calls the same slot getPlayerPausedUseCase;
   * the wiring depends on type and position, not on either name.
   */
  private final Provider<GetPlayerPausedUseCase> getPlayingPausedUseCaseProvider;

  /**
   * Position 59, the last argument in every list in this class.
   */
  private final Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  /**
   * Stores each provider in the field of the same name without resolving, checking or wrapping it.
   * There is no null check, so a null provider is accepted here and only causes a
   * NullPointerException when get calls it. The parameter order must match create, which passes
   * its arguments straight through in the same sequence.
   */
  public PlayerViewModel_Factory(Provider<SetPlayerPausedUseCase> pausePlayerUseCaseProvider,
      Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider,
      Provider<SetPlayerStateUseCase> setPlayerStateUseCaseProvider,
      Provider<SetSliderProgressUseCase> setSliderProgressUseCaseProvider,
      Provider<GetSliderProgressUseCase> getSliderProgressUseCaseProvider,
      Provider<GetLiveStateUseCase> getLiveStateUseCaseProvider,
      Provider<SetLiveStateUseCase> setLiveStateUseCaseProvider,
      Provider<PlayNextChannelUseCase> playNextChannelUseCaseProvider,
      Provider<PlayPrevChannelUseCase> playPrevChannelUseCaseProvider,
      Provider<SelectCurrentDayUseCase> selectCurrentDayUseCaseProvider,
      Provider<GetLiveChannelUseCase> getLiveChannelUseCaseProvider,
      Provider<GetXtreamLiveChannelUseCase> getXtreamLiveChannelUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<SetFullScreenModeUseCase> setFullscreenModeUseCaseProvider,
      Provider<RestartPlayingUrlUseCase> restartPlayingUrlUseCaseProvider,
      Provider<SetCurrentContentFavoriteUseCase> setCurrentContentFavoriteUseCaseProvider,
      Provider<UpdateSliderTimeUseCase> updateSliderTimeUseCaseProvider,
      Provider<CheckErrorUseCase> checkErrorUseCaseProvider,
      Provider<DismissPlayerErrorUseCase> dismissPlayerErrorUseCaseProvider,
      Provider<SetDeviceNotCompatibleStreamUseCase> setDeviceNotCompatibleStreamUseCaseProvider,
      Provider<SetPlayerErrorUseCase> setPlayerErrorUseCaseProvider,
      Provider<SetBottomPlayerStateVisibleUseCase> setBottomPlayerStateVisibleUseCaseProvider,
      Provider<SetLoadingStateUseCase> setLoadingStateUseCaseProvider,
      Provider<AddPinCodeUseCase> addPinCodeUseCaseProvider,
      Provider<ClearPinCodeUseCase> clearPinCodeUseCaseProvider,
      Provider<ErasePinCodeUseCase> erasePinCodeUseCaseProvider,
      Provider<CancelRemovePinCodeUseCase> cancelRemovePinCodeUseCaseProvider,
      Provider<PlayChannelStreamUseCase> playChannelStreamUseCaseProvider,
      Provider<ResetPinInputUseCase> resetPinInputUseCaseProvider,
      Provider<StartChannelLiveUseCase> startChannelLiveUseCaseProvider,
      Provider<UpdateEpgInfoUseCase> updateEpgInfoUseCaseProvider,
      Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider,
      Provider<SetPlayerControllerVisibleUseCase> setPlayerControllerVisibleUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<PlayXtreamContentUseCase> playXtreamContentUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<SetSeriesEpisodesListUseCase> setSeriesEpisodesListUseCaseProvider,
      Provider<PlayNextSeriesEpisodeUseCase> playNextSeriesEpisodeUseCaseProvider,
      Provider<PlayPrevSeriesEpisodeUseCase> playPrevSeriesEpisodeUseCaseProvider,
      Provider<SetSeriesCurrentEpisodeUseCase> setSeriesCurrentEpisodeUseCaseProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider,
      Provider<GetXtreamMovieWatchProgressUseCase> getXtreamMovieWatchProgressUseCaseProvider,
      Provider<SetXtreamMovieWatchProgressUseCase> setXtreamMovieWatchProgressUseCaseProvider,
      Provider<SetXtreamSeriesEpisodeWatchProgressUseCase> setXtreamSeriesEpisodeWatchProgressUseCaseProvider,
      Provider<GetXtreamSeriesEpisodeWatchProgressUseCase> getXtreamSeriesEpisodeWatchProgressUseCaseProvider,
      Provider<GetEpisodesUiStateUseCase> getEpisodesUiStateUseCaseProvider,
      Provider<SetXtreamSeriesCurrentSeasonUseCase> setXtreamSeriesCurrentSeasonUseCaseProvider,
      Provider<SetXtreamSeriesCurrentEpisodeUseCase> setXtreamSeriesCurrentEpisodeUseCaseProvider,
      Provider<SetScheduleUseCase> setScheduleUseCaseProvider,
      Provider<CastSendPairedCommandUseCase> castSendPairedCommandUseCaseProvider,
      Provider<GetPlayerUiStateUseCase> getPlayerUiStateUseCaseProvider,
      Provider<GetPinCodeStateUseCase> getPinCodeStateUseCaseProvider,
      Provider<GetPlayingUrlUseCase> getPlayingUrlUseCaseProvider,
      Provider<GetPlayerPausedUseCase> getPlayingPausedUseCaseProvider,
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    // The body is a one-to-one copy. Because the fields are final, each must be assigned exactly
    // once here, or the class fails to compile.
    this.pausePlayerUseCaseProvider = pausePlayerUseCaseProvider;
    this.setPlayingUrlUseCaseProvider = setPlayingUrlUseCaseProvider;
    this.setPlayerStateUseCaseProvider = setPlayerStateUseCaseProvider;
    this.setSliderProgressUseCaseProvider = setSliderProgressUseCaseProvider;
    this.getSliderProgressUseCaseProvider = getSliderProgressUseCaseProvider;
    this.getLiveStateUseCaseProvider = getLiveStateUseCaseProvider;
    this.setLiveStateUseCaseProvider = setLiveStateUseCaseProvider;
    this.playNextChannelUseCaseProvider = playNextChannelUseCaseProvider;
    this.playPrevChannelUseCaseProvider = playPrevChannelUseCaseProvider;
    this.selectCurrentDayUseCaseProvider = selectCurrentDayUseCaseProvider;
    this.getLiveChannelUseCaseProvider = getLiveChannelUseCaseProvider;
    this.getXtreamLiveChannelUseCaseProvider = getXtreamLiveChannelUseCaseProvider;
    this.getUserTimeFormat24UseCaseProvider = getUserTimeFormat24UseCaseProvider;
    this.setFullscreenModeUseCaseProvider = setFullscreenModeUseCaseProvider;
    this.restartPlayingUrlUseCaseProvider = restartPlayingUrlUseCaseProvider;
    this.setCurrentContentFavoriteUseCaseProvider = setCurrentContentFavoriteUseCaseProvider;
    this.updateSliderTimeUseCaseProvider = updateSliderTimeUseCaseProvider;
    this.checkErrorUseCaseProvider = checkErrorUseCaseProvider;
    this.dismissPlayerErrorUseCaseProvider = dismissPlayerErrorUseCaseProvider;
    this.setDeviceNotCompatibleStreamUseCaseProvider = setDeviceNotCompatibleStreamUseCaseProvider;
    this.setPlayerErrorUseCaseProvider = setPlayerErrorUseCaseProvider;
    this.setBottomPlayerStateVisibleUseCaseProvider = setBottomPlayerStateVisibleUseCaseProvider;
    this.setLoadingStateUseCaseProvider = setLoadingStateUseCaseProvider;
    this.addPinCodeUseCaseProvider = addPinCodeUseCaseProvider;
    this.clearPinCodeUseCaseProvider = clearPinCodeUseCaseProvider;
    this.erasePinCodeUseCaseProvider = erasePinCodeUseCaseProvider;
    this.cancelRemovePinCodeUseCaseProvider = cancelRemovePinCodeUseCaseProvider;
    this.playChannelStreamUseCaseProvider = playChannelStreamUseCaseProvider;
    this.resetPinInputUseCaseProvider = resetPinInputUseCaseProvider;
    this.startChannelLiveUseCaseProvider = startChannelLiveUseCaseProvider;
    this.updateEpgInfoUseCaseProvider = updateEpgInfoUseCaseProvider;
    // Assigns the second SetPlayerPausedUseCase provider. Because it shares a type with the first
    // assignment, crossing the two parameters between their fields would still compile.
    this.setPlayerPausedUseCaseProvider = setPlayerPausedUseCaseProvider;
    this.setPlayerControllerVisibleUseCaseProvider = setPlayerControllerVisibleUseCaseProvider;
    this.getCategoryPinCodeUseCaseProvider = getCategoryPinCodeUseCaseProvider;
    this.epochTimeToLabelMapperProvider = epochTimeToLabelMapperProvider;
    this.getLogoServerUrlUseCaseProvider = getLogoServerUrlUseCaseProvider;
    this.playXtreamContentUseCaseProvider = playXtreamContentUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.setSeriesEpisodesListUseCaseProvider = setSeriesEpisodesListUseCaseProvider;
    this.playNextSeriesEpisodeUseCaseProvider = playNextSeriesEpisodeUseCaseProvider;
    this.playPrevSeriesEpisodeUseCaseProvider = playPrevSeriesEpisodeUseCaseProvider;
    this.setSeriesCurrentEpisodeUseCaseProvider = setSeriesCurrentEpisodeUseCaseProvider;
    this.setSelectedPlayerContentUseCaseProvider = setSelectedPlayerContentUseCaseProvider;
    this.getXtreamMovieWatchProgressUseCaseProvider = getXtreamMovieWatchProgressUseCaseProvider;
    this.setXtreamMovieWatchProgressUseCaseProvider = setXtreamMovieWatchProgressUseCaseProvider;
    this.setXtreamSeriesEpisodeWatchProgressUseCaseProvider = setXtreamSeriesEpisodeWatchProgressUseCaseProvider;
    this.getXtreamSeriesEpisodeWatchProgressUseCaseProvider = getXtreamSeriesEpisodeWatchProgressUseCaseProvider;
    this.getEpisodesUiStateUseCaseProvider = getEpisodesUiStateUseCaseProvider;
    this.setXtreamSeriesCurrentSeasonUseCaseProvider = setXtreamSeriesCurrentSeasonUseCaseProvider;
    this.setXtreamSeriesCurrentEpisodeUseCaseProvider = setXtreamSeriesCurrentEpisodeUseCaseProvider;
    this.setScheduleUseCaseProvider = setScheduleUseCaseProvider;
    this.castSendPairedCommandUseCaseProvider = castSendPairedCommandUseCaseProvider;
    this.getPlayerUiStateUseCaseProvider = getPlayerUiStateUseCaseProvider;
    this.getPinCodeStateUseCaseProvider = getPinCodeStateUseCaseProvider;
    this.getPlayingUrlUseCaseProvider = getPlayingUrlUseCaseProvider;
    this.getPlayingPausedUseCaseProvider = getPlayingPausedUseCaseProvider;
    // The last of the 59 assignments. A new dependency needs a field, a parameter here and in
    // create, and a matching assignment.
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
  }

  /**
   * Implements Provider.get for Dagger; any caller asking for a PlayerViewModel through this
   * factory receives the result of this method.
   */
  @Override
  public PlayerViewModel get() {
    // Java evaluates the arguments from left to right, so the providers run in position order from
    // 1 to 59, each exactly once per call. If one throws, the later providers are not invoked and
    // no view model is created. For example, a failure at position 30 comes after the first 29
    // providers have already been called, and their results are then left unused. Nothing is
    // cached, so two calls build two separate view models.
    return newInstance(pausePlayerUseCaseProvider.get(), setPlayingUrlUseCaseProvider.get(), setPlayerStateUseCaseProvider.get(), setSliderProgressUseCaseProvider.get(), getSliderProgressUseCaseProvider.get(), getLiveStateUseCaseProvider.get(), setLiveStateUseCaseProvider.get(), playNextChannelUseCaseProvider.get(), playPrevChannelUseCaseProvider.get(), selectCurrentDayUseCaseProvider.get(), getLiveChannelUseCaseProvider.get(), getXtreamLiveChannelUseCaseProvider.get(), getUserTimeFormat24UseCaseProvider.get(), setFullscreenModeUseCaseProvider.get(), restartPlayingUrlUseCaseProvider.get(), setCurrentContentFavoriteUseCaseProvider.get(), updateSliderTimeUseCaseProvider.get(), checkErrorUseCaseProvider.get(), dismissPlayerErrorUseCaseProvider.get(), setDeviceNotCompatibleStreamUseCaseProvider.get(), setPlayerErrorUseCaseProvider.get(), setBottomPlayerStateVisibleUseCaseProvider.get(), setLoadingStateUseCaseProvider.get(), addPinCodeUseCaseProvider.get(), clearPinCodeUseCaseProvider.get(), erasePinCodeUseCaseProvider.get(), cancelRemovePinCodeUseCaseProvider.get(), playChannelStreamUseCaseProvider.get(), resetPinInputUseCaseProvider.get(), startChannelLiveUseCaseProvider.get(), updateEpgInfoUseCaseProvider.get(), setPlayerPausedUseCaseProvider.get(), setPlayerControllerVisibleUseCaseProvider.get(), getCategoryPinCodeUseCaseProvider.get(), epochTimeToLabelMapperProvider.get(), getLogoServerUrlUseCaseProvider.get(), playXtreamContentUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get(), getXtreamApiHostUseCaseProvider.get(), setSeriesEpisodesListUseCaseProvider.get(), playNextSeriesEpisodeUseCaseProvider.get(), playPrevSeriesEpisodeUseCaseProvider.get(), setSeriesCurrentEpisodeUseCaseProvider.get(), setSelectedPlayerContentUseCaseProvider.get(), getXtreamMovieWatchProgressUseCaseProvider.get(), setXtreamMovieWatchProgressUseCaseProvider.get(), setXtreamSeriesEpisodeWatchProgressUseCaseProvider.get(), getXtreamSeriesEpisodeWatchProgressUseCaseProvider.get(), getEpisodesUiStateUseCaseProvider.get(), setXtreamSeriesCurrentSeasonUseCaseProvider.get(), setXtreamSeriesCurrentEpisodeUseCaseProvider.get(), setScheduleUseCaseProvider.get(), castSendPairedCommandUseCaseProvider.get(), getPlayerUiStateUseCaseProvider.get(), getPinCodeStateUseCaseProvider.get(), getPlayingUrlUseCaseProvider.get(), getPlayingPausedUseCaseProvider.get(), getScheduleUseCaseProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor. It adds no logic, so the
   * same ordering and null rules apply.
   */
  public static PlayerViewModel_Factory create(
      Provider<SetPlayerPausedUseCase> pausePlayerUseCaseProvider,
      Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider,
      Provider<SetPlayerStateUseCase> setPlayerStateUseCaseProvider,
      Provider<SetSliderProgressUseCase> setSliderProgressUseCaseProvider,
      Provider<GetSliderProgressUseCase> getSliderProgressUseCaseProvider,
      Provider<GetLiveStateUseCase> getLiveStateUseCaseProvider,
      Provider<SetLiveStateUseCase> setLiveStateUseCaseProvider,
      Provider<PlayNextChannelUseCase> playNextChannelUseCaseProvider,
      Provider<PlayPrevChannelUseCase> playPrevChannelUseCaseProvider,
      Provider<SelectCurrentDayUseCase> selectCurrentDayUseCaseProvider,
      Provider<GetLiveChannelUseCase> getLiveChannelUseCaseProvider,
      Provider<GetXtreamLiveChannelUseCase> getXtreamLiveChannelUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<SetFullScreenModeUseCase> setFullscreenModeUseCaseProvider,
      Provider<RestartPlayingUrlUseCase> restartPlayingUrlUseCaseProvider,
      Provider<SetCurrentContentFavoriteUseCase> setCurrentContentFavoriteUseCaseProvider,
      Provider<UpdateSliderTimeUseCase> updateSliderTimeUseCaseProvider,
      Provider<CheckErrorUseCase> checkErrorUseCaseProvider,
      Provider<DismissPlayerErrorUseCase> dismissPlayerErrorUseCaseProvider,
      Provider<SetDeviceNotCompatibleStreamUseCase> setDeviceNotCompatibleStreamUseCaseProvider,
      Provider<SetPlayerErrorUseCase> setPlayerErrorUseCaseProvider,
      Provider<SetBottomPlayerStateVisibleUseCase> setBottomPlayerStateVisibleUseCaseProvider,
      Provider<SetLoadingStateUseCase> setLoadingStateUseCaseProvider,
      Provider<AddPinCodeUseCase> addPinCodeUseCaseProvider,
      Provider<ClearPinCodeUseCase> clearPinCodeUseCaseProvider,
      Provider<ErasePinCodeUseCase> erasePinCodeUseCaseProvider,
      Provider<CancelRemovePinCodeUseCase> cancelRemovePinCodeUseCaseProvider,
      Provider<PlayChannelStreamUseCase> playChannelStreamUseCaseProvider,
      Provider<ResetPinInputUseCase> resetPinInputUseCaseProvider,
      Provider<StartChannelLiveUseCase> startChannelLiveUseCaseProvider,
      Provider<UpdateEpgInfoUseCase> updateEpgInfoUseCaseProvider,
      Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider,
      Provider<SetPlayerControllerVisibleUseCase> setPlayerControllerVisibleUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<PlayXtreamContentUseCase> playXtreamContentUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<SetSeriesEpisodesListUseCase> setSeriesEpisodesListUseCaseProvider,
      Provider<PlayNextSeriesEpisodeUseCase> playNextSeriesEpisodeUseCaseProvider,
      Provider<PlayPrevSeriesEpisodeUseCase> playPrevSeriesEpisodeUseCaseProvider,
      Provider<SetSeriesCurrentEpisodeUseCase> setSeriesCurrentEpisodeUseCaseProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider,
      Provider<GetXtreamMovieWatchProgressUseCase> getXtreamMovieWatchProgressUseCaseProvider,
      Provider<SetXtreamMovieWatchProgressUseCase> setXtreamMovieWatchProgressUseCaseProvider,
      Provider<SetXtreamSeriesEpisodeWatchProgressUseCase> setXtreamSeriesEpisodeWatchProgressUseCaseProvider,
      Provider<GetXtreamSeriesEpisodeWatchProgressUseCase> getXtreamSeriesEpisodeWatchProgressUseCaseProvider,
      Provider<GetEpisodesUiStateUseCase> getEpisodesUiStateUseCaseProvider,
      Provider<SetXtreamSeriesCurrentSeasonUseCase> setXtreamSeriesCurrentSeasonUseCaseProvider,
      Provider<SetXtreamSeriesCurrentEpisodeUseCase> setXtreamSeriesCurrentEpisodeUseCaseProvider,
      Provider<SetScheduleUseCase> setScheduleUseCaseProvider,
      Provider<CastSendPairedCommandUseCase> castSendPairedCommandUseCaseProvider,
      Provider<GetPlayerUiStateUseCase> getPlayerUiStateUseCaseProvider,
      Provider<GetPinCodeStateUseCase> getPinCodeStateUseCaseProvider,
      Provider<GetPlayingUrlUseCase> getPlayingUrlUseCaseProvider,
      Provider<GetPlayerPausedUseCase> getPlayingPausedUseCaseProvider,
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    // Forwards the 59 providers unchanged and in the same order to the constructor. The two
    // SetPlayerPausedUseCase arguments at positions 1 and 32 are the only ones whose order the
    // compiler cannot check.
    return new PlayerViewModel_Factory(pausePlayerUseCaseProvider, setPlayingUrlUseCaseProvider, setPlayerStateUseCaseProvider, setSliderProgressUseCaseProvider, getSliderProgressUseCaseProvider, getLiveStateUseCaseProvider, setLiveStateUseCaseProvider, playNextChannelUseCaseProvider, playPrevChannelUseCaseProvider, selectCurrentDayUseCaseProvider, getLiveChannelUseCaseProvider, getXtreamLiveChannelUseCaseProvider, getUserTimeFormat24UseCaseProvider, setFullscreenModeUseCaseProvider, restartPlayingUrlUseCaseProvider, setCurrentContentFavoriteUseCaseProvider, updateSliderTimeUseCaseProvider, checkErrorUseCaseProvider, dismissPlayerErrorUseCaseProvider, setDeviceNotCompatibleStreamUseCaseProvider, setPlayerErrorUseCaseProvider, setBottomPlayerStateVisibleUseCaseProvider, setLoadingStateUseCaseProvider, addPinCodeUseCaseProvider, clearPinCodeUseCaseProvider, erasePinCodeUseCaseProvider, cancelRemovePinCodeUseCaseProvider, playChannelStreamUseCaseProvider, resetPinInputUseCaseProvider, startChannelLiveUseCaseProvider, updateEpgInfoUseCaseProvider, setPlayerPausedUseCaseProvider, setPlayerControllerVisibleUseCaseProvider, getCategoryPinCodeUseCaseProvider, epochTimeToLabelMapperProvider, getLogoServerUrlUseCaseProvider, playXtreamContentUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider, getXtreamApiHostUseCaseProvider, setSeriesEpisodesListUseCaseProvider, playNextSeriesEpisodeUseCaseProvider, playPrevSeriesEpisodeUseCaseProvider, setSeriesCurrentEpisodeUseCaseProvider, setSelectedPlayerContentUseCaseProvider, getXtreamMovieWatchProgressUseCaseProvider, setXtreamMovieWatchProgressUseCaseProvider, setXtreamSeriesEpisodeWatchProgressUseCaseProvider, getXtreamSeriesEpisodeWatchProgressUseCaseProvider, getEpisodesUiStateUseCaseProvider, setXtreamSeriesCurrentSeasonUseCaseProvider, setXtreamSeriesCurrentEpisodeUseCaseProvider, setScheduleUseCaseProvider, castSendPairedCommandUseCaseProvider, getPlayerUiStateUseCaseProvider, getPinCodeStateUseCaseProvider, getPlayingUrlUseCaseProvider, getPlayingPausedUseCaseProvider, getScheduleUseCaseProvider);
  }

  /**
   * Builds a PlayerViewModel from dependencies that are already resolved, with no providers
   * involved, so it can be called on its own with ready instances. It is static and holds no
   * state; get calls it after resolving every provider.
   */
  public static PlayerViewModel newInstance(SetPlayerPausedUseCase pausePlayerUseCase,
      SetPlayingUrlUseCase setPlayingUrlUseCase, SetPlayerStateUseCase setPlayerStateUseCase,
      SetSliderProgressUseCase setSliderProgressUseCase,
      GetSliderProgressUseCase getSliderProgressUseCase, GetLiveStateUseCase getLiveStateUseCase,
      SetLiveStateUseCase setLiveStateUseCase, PlayNextChannelUseCase playNextChannelUseCase,
      PlayPrevChannelUseCase playPrevChannelUseCase, SelectCurrentDayUseCase selectCurrentDayUseCase,
      GetLiveChannelUseCase getLiveChannelUseCase,
      GetXtreamLiveChannelUseCase getXtreamLiveChannelUseCase,
      GetUserTimeFormat24UseCase getUserTimeFormat24UseCase,
      SetFullScreenModeUseCase setFullScreenModeUseCase,
      RestartPlayingUrlUseCase restartPlayingUrlUseCase,
      SetCurrentContentFavoriteUseCase setCurrentContentFavoriteUseCase,
      UpdateSliderTimeUseCase updateSliderTimeUseCase, CheckErrorUseCase checkErrorUseCase,
      DismissPlayerErrorUseCase dismissPlayerErrorUseCase,
      SetDeviceNotCompatibleStreamUseCase setDeviceNotCompatibleStreamUseCase,
      SetPlayerErrorUseCase setPlayerErrorUseCase,
      SetBottomPlayerStateVisibleUseCase setBottomPlayerStateVisibleUseCase,
      SetLoadingStateUseCase setLoadingStateUseCase, AddPinCodeUseCase addPinCodeUseCase,
      ClearPinCodeUseCase clearPinCodeUseCase, ErasePinCodeUseCase erasePinCodeUseCase,
      CancelRemovePinCodeUseCase cancelRemovePinCodeUseCase,
      PlayChannelStreamUseCase playChannelStreamUseCase, ResetPinInputUseCase resetPinInputUseCase,
      StartChannelLiveUseCase startChannelLiveUseCase, UpdateEpgInfoUseCase updateEpgInfoUseCase,
      SetPlayerPausedUseCase setPlayerPausedUseCase,
      SetPlayerControllerVisibleUseCase setPlayerControllerVisibleUseCase,
      GetCategoryPinCodeUseCase getCategoryPinCodeUseCase,
      EpochTimeToLabelMapper epochTimeToLabelMapper,
      GetLogoServerUrlUseCase getLogoServerUrlUseCase, PlayXtreamContentUseCase playXtreamContentUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase,
      GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      SetSeriesEpisodesListUseCase setSeriesEpisodesListUseCase,
      PlayNextSeriesEpisodeUseCase playNextSeriesEpisodeUseCase,
      PlayPrevSeriesEpisodeUseCase playPrevSeriesEpisodeUseCase,
      SetSeriesCurrentEpisodeUseCase setSeriesCurrentEpisodeUseCase,
      SetSelectedPlayerContentUseCase setSelectedPlayerContentUseCase,
      GetXtreamMovieWatchProgressUseCase getXtreamMovieWatchProgressUseCase,
      SetXtreamMovieWatchProgressUseCase setXtreamMovieWatchProgressUseCase,
      SetXtreamSeriesEpisodeWatchProgressUseCase setXtreamSeriesEpisodeWatchProgressUseCase,
      GetXtreamSeriesEpisodeWatchProgressUseCase getXtreamSeriesEpisodeWatchProgressUseCase,
      GetEpisodesUiStateUseCase getEpisodesUiStateUseCase,
      SetXtreamSeriesCurrentSeasonUseCase setXtreamSeriesCurrentSeasonUseCase,
      SetXtreamSeriesCurrentEpisodeUseCase setXtreamSeriesCurrentEpisodeUseCase,
      SetScheduleUseCase setScheduleUseCase,
      CastSendPairedCommandUseCase castSendPairedCommandUseCase,
      GetPlayerUiStateUseCase getPlayerUiStateUseCase, GetPinCodeStateUseCase getPinCodeStateUseCase,
      GetPlayingUrlUseCase getPlayingUrlUseCase, GetPlayerPausedUseCase getPlayerPausedUseCase,
      GetScheduleUseCase getScheduleUseCase) {
    // Passes all 59 values straight to the PlayerViewModel constructor in parameter order. The
    // view model constructor must declare its parameters in exactly this sequence for the call to
    // compile and wire correctly, and positions 1 and 32 must also match by meaning, because their
    // types are the same.
    return new PlayerViewModel(pausePlayerUseCase, setPlayingUrlUseCase, setPlayerStateUseCase, setSliderProgressUseCase, getSliderProgressUseCase, getLiveStateUseCase, setLiveStateUseCase, playNextChannelUseCase, playPrevChannelUseCase, selectCurrentDayUseCase, getLiveChannelUseCase, getXtreamLiveChannelUseCase, getUserTimeFormat24UseCase, setFullScreenModeUseCase, restartPlayingUrlUseCase, setCurrentContentFavoriteUseCase, updateSliderTimeUseCase, checkErrorUseCase, dismissPlayerErrorUseCase, setDeviceNotCompatibleStreamUseCase, setPlayerErrorUseCase, setBottomPlayerStateVisibleUseCase, setLoadingStateUseCase, addPinCodeUseCase, clearPinCodeUseCase, erasePinCodeUseCase, cancelRemovePinCodeUseCase, playChannelStreamUseCase, resetPinInputUseCase, startChannelLiveUseCase, updateEpgInfoUseCase, setPlayerPausedUseCase, setPlayerControllerVisibleUseCase, getCategoryPinCodeUseCase, epochTimeToLabelMapper, getLogoServerUrlUseCase, playXtreamContentUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase, getXtreamApiHostUseCase, setSeriesEpisodesListUseCase, playNextSeriesEpisodeUseCase, playPrevSeriesEpisodeUseCase, setSeriesCurrentEpisodeUseCase, setSelectedPlayerContentUseCase, getXtreamMovieWatchProgressUseCase, setXtreamMovieWatchProgressUseCase, setXtreamSeriesEpisodeWatchProgressUseCase, getXtreamSeriesEpisodeWatchProgressUseCase, getEpisodesUiStateUseCase, setXtreamSeriesCurrentSeasonUseCase, setXtreamSeriesCurrentEpisodeUseCase, setScheduleUseCase, castSendPairedCommandUseCase, getPlayerUiStateUseCase, getPinCodeStateUseCase, getPlayingUrlUseCase, getPlayerPausedUseCase, getScheduleUseCase);
  }
}
