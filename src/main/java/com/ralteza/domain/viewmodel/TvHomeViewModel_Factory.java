/*
 * Builds TvHomeViewModel for Dagger from thirty-seven Providers, one per constructor argument. The
 * constructor and the static create() only store the providers, and nothing is resolved until
 * get() runs. Each get() call asks every provider for a value, in field order, and hands the
 * results to newInstance(), which calls the TvHomeViewModel constructor, so every call yields a
 * new view model. The parameter order is the same in the constructor, create(), get(),
 * newInstance() and the view model's constructor, and it must stay the same in all five when a
 * dependency is added or removed.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.data.repository.AuthRepository;
import com.ralteza.data.repository.XtreamCodesApiRepository;
import com.ralteza.domain.auth.usecase.AuthenticateUserUseCase;
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.domain.auth.usecase.GetQrCodesUseCase;
import com.ralteza.domain.client.usecase.AddFavoriteUseCase;
import com.ralteza.domain.client.usecase.GetMinifiedPlaylistDataUseCase;
import com.ralteza.domain.client.usecase.RemoveFavoriteUseCase;
import com.ralteza.domain.local_favorite.usecase.AddLocalFavoriteUseCase;
import com.ralteza.domain.local_favorite.usecase.RemoveLocalFavoriteUseCase;
import com.ralteza.domain.notifications.usecase.GetNotificationListUseCase;
import com.ralteza.domain.notifications.usecase.SetNotificationReadUseCase;
import com.ralteza.domain.playlist.usecase.EraseDataUseCase;
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase;
import com.ralteza.domain.playlist.usecase.GetChannelsUseCase;
import com.ralteza.domain.user_preferences.usecase.GetSmartClubUrlUseCase;
import com.ralteza.domain.user_preferences.usecase.GetTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamChannelsDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamMoviesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamSeriesDownloadedUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelsByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamChannelsUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamMoviesUseCase;
import com.ralteza.domain.xtream.usecase.LoadXtreamSeriesUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentEpisodeUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesCurrentSeasonUseCase;
import com.ralteza.framework.ads.AdsHolder;
import com.ralteza.framework.util.AdTimerManager;
import com.ralteza.framework.util.EpochTimeToLabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can stand wherever a
 * Provider<TvHomeViewModel> is expected; its only state is the final provider fields, set once in
 * the constructor and never changed afterwards.
 */
public final class TvHomeViewModel_Factory implements Factory<TvHomeViewModel> {
  /**
   * Source of argument 1; the SavedStateHandle is read from it only inside get(), so whether each
   * view model gets its own handle is decided by the binding behind this provider, not by this
   * class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies argument 2, the AdsHolder; like every provider field it is final and assigned once,
   * so a given factory keeps the same provider for its whole lifetime.
   */
  private final Provider<AdsHolder> adsHolderProvider;

  /**
   * Argument 3, the AdTimerManager; get() calls this provider on every invocation, so whether two
   * view models share one manager depends on that binding's scope.
   */
  private final Provider<AdTimerManager> adTimerManagerProvider;

  /**
   * Argument 4; it is resolved right after the first three because Java evaluates the call
   * arguments in get() strictly from left to right.
   */
  private final Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider;

  /**
   * Argument 5, the first of a channels, movies and series trio of use cases that occupies
   * arguments 5 to 7.
   */
  private final Provider<GetIsXtreamChannelsDownloadedUseCase> getIsXtreamChannelsDownloadedUseCaseProvider;

  /**
   * Argument 6, the movies member of that trio; swapping it with a neighbour would fail to
   * compile, because each of the thirty-seven parameter types in this class is distinct.
   */
  private final Provider<GetIsXtreamMoviesDownloadedUseCase> getIsXtreamMoviesDownloadedUseCaseProvider;

  /**
   * Argument 7, closing the first trio; newInstance() passes the value it yields straight through
   * without any check.
   */
  private final Provider<GetIsXtreamSeriesDownloadedUseCase> getIsXtreamSeriesDownloadedUseCaseProvider;

  /**
   * Argument 8, opening a second channels, movies and series trio, this one made of Load use cases
   * at arguments 8 to 10.
   */
  private final Provider<LoadXtreamChannelsUseCase> loadXtreamChannelsUseCaseProvider;

  /**
   * Argument 9, the movies Load use case, kept between its channels and series siblings in every
   * parameter list.
   */
  private final Provider<LoadXtreamMoviesUseCase> loadXtreamMoviesUseCaseProvider;

  /**
   * Argument 10, the series Load use case and last of the second trio.
   */
  private final Provider<LoadXtreamSeriesUseCase> loadXtreamSeriesUseCaseProvider;

  /**
   * Argument 11, AuthenticateUserUseCase; AuthRepository is also injected separately, as argument
   * 33, so the view model receives both.
   */
  private final Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider;

  /**
   * Argument 12; it is fetched before the by-category use cases that follow it in the argument
   * list.
   */
  private final Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider;

  /**
   * Argument 13; its movies and series counterparts sit at arguments 17 and 18, separated from it
   * by the logo, mapper and time-format dependencies.
   */
  private final Provider<GetXtreamApiChannelsByCategoryUseCase> getXtreamApiChannelsByCategoryUseCaseProvider;

  /**
   * Argument 14, GetLogoServerUrlUseCase, resolved between the channels by-category use case and
   * the mapper.
   */
  private final Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider;

  /**
   * Argument 15, EpochTimeToLabelMapper, one of the few dependencies here that is neither a use
   * case nor a repository.
   */
  private final Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider;

  /**
   * Argument 16, GetUserTimeFormat24UseCase, placed directly after the mapper in every parameter
   * list.
   */
  private final Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider;

  /**
   * Argument 17, the movies by-category use case.
   */
  private final Provider<GetXtreamApiMoviesByCategoryUseCase> getXtreamApiMoviesByCategoryUseCaseProvider;

  /**
   * Argument 18, the series by-category use case, which ends the by-category group.
   */
  private final Provider<GetXtreamApiSeriesByCategoryUseCase> getXtreamApiSeriesByCategoryUseCaseProvider;

  /**
   * Argument 19, GetChannelsUseCase; the channel-groups counterpart comes much later, as argument
   * 34.
   */
  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  /**
   * Argument 20, EraseDataUseCase, resolved just before the favourite use cases.
   */
  private final Provider<EraseDataUseCase> eraseDataUseCaseProvider;

  /**
   * Argument 21; add and remove use cases come in pairs, first at arguments 21 and 22, then a
   * local pair at 23 and 24.
   */
  private final Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  /**
   * Argument 22, paired with the add use case above.
   */
  private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  /**
   * Argument 23, first of the local add and remove pair.
   */
  private final Provider<AddLocalFavoriteUseCase> addLocalFavoriteUseCaseProvider;

  /**
   * Argument 24, second of the local pair.
   */
  private final Provider<RemoveLocalFavoriteUseCase> removeLocalFavoriteUseCaseProvider;

  /**
   * Argument 25, GetTvIdUseCase.
   */
  private final Provider<GetTvIdUseCase> getTvIdUseCaseProvider;

  /**
   * Argument 26, GetSmartClubUrlUseCase.
   */
  private final Provider<GetSmartClubUrlUseCase> getSmartClubUrlUseCaseProvider;

  /**
   * Argument 27; episode is listed before season here, so get(), create() and newInstance() must
   * all keep the episode setter first.
   */
  private final Provider<SetXtreamSeriesCurrentEpisodeUseCase> setXtreamSeriesCurrentEpisodeUseCaseProvider;

  /**
   * Argument 28, the season setter that follows the episode setter.
   */
  private final Provider<SetXtreamSeriesCurrentSeasonUseCase> setXtreamSeriesCurrentSeasonUseCaseProvider;

  /**
   * Argument 29, the notification setter, which comes ahead of the notification list getter at
   * argument 30.
   */
  private final Provider<SetNotificationReadUseCase> setNotificationReadUseCaseProvider;

  /**
   * Argument 30, the notification list getter.
   */
  private final Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider;

  /**
   * Argument 31, GetQrCodesUseCase, the last use case before the two repositories.
   */
  private final Provider<GetQrCodesUseCase> getQrCodesUseCaseProvider;

  /**
   * Argument 32; one of the two repositories injected directly alongside the use cases.
   */
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  /**
   * Argument 33, the second directly injected repository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Argument 34, GetChannelGroupsUseCase.
   */
  private final Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider;

  /**
   * Argument 35, first of the closing channels, movies and series trio of category use cases.
   */
  private final Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelCategoriesUseCaseProvider;

  /**
   * Argument 36, the movies member of the category trio.
   */
  private final Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider;

  /**
   * Argument 37, the last parameter in every list; a dependency appended after it must also be
   * appended at the end of all five parameter lists.
   */
  private final Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies. No argument is checked, so a null provider shows up only at the first get(), as
   * a NullPointerException when that field's get() is called.
   */
  public TvHomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdsHolder> adsHolderProvider, Provider<AdTimerManager> adTimerManagerProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<GetIsXtreamChannelsDownloadedUseCase> getIsXtreamChannelsDownloadedUseCaseProvider,
      Provider<GetIsXtreamMoviesDownloadedUseCase> getIsXtreamMoviesDownloadedUseCaseProvider,
      Provider<GetIsXtreamSeriesDownloadedUseCase> getIsXtreamSeriesDownloadedUseCaseProvider,
      Provider<LoadXtreamChannelsUseCase> loadXtreamChannelsUseCaseProvider,
      Provider<LoadXtreamMoviesUseCase> loadXtreamMoviesUseCaseProvider,
      Provider<LoadXtreamSeriesUseCase> loadXtreamSeriesUseCaseProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<GetXtreamApiChannelsByCategoryUseCase> getXtreamApiChannelsByCategoryUseCaseProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<GetXtreamApiMoviesByCategoryUseCase> getXtreamApiMoviesByCategoryUseCaseProvider,
      Provider<GetXtreamApiSeriesByCategoryUseCase> getXtreamApiSeriesByCategoryUseCaseProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<EraseDataUseCase> eraseDataUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider,
      Provider<AddLocalFavoriteUseCase> addLocalFavoriteUseCaseProvider,
      Provider<RemoveLocalFavoriteUseCase> removeLocalFavoriteUseCaseProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<GetSmartClubUrlUseCase> getSmartClubUrlUseCaseProvider,
      Provider<SetXtreamSeriesCurrentEpisodeUseCase> setXtreamSeriesCurrentEpisodeUseCaseProvider,
      Provider<SetXtreamSeriesCurrentSeasonUseCase> setXtreamSeriesCurrentSeasonUseCaseProvider,
      Provider<SetNotificationReadUseCase> setNotificationReadUseCaseProvider,
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider,
      Provider<GetQrCodesUseCase> getQrCodesUseCaseProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelCategoriesUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider) {
    // Assignments follow the parameter order one to one; every field is final, so this is the only
    // place each one can be set.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adsHolderProvider = adsHolderProvider;
    this.adTimerManagerProvider = adTimerManagerProvider;
    this.getMinifiedPlaylistDataUseCaseProvider = getMinifiedPlaylistDataUseCaseProvider;
    this.getIsXtreamChannelsDownloadedUseCaseProvider = getIsXtreamChannelsDownloadedUseCaseProvider;
    this.getIsXtreamMoviesDownloadedUseCaseProvider = getIsXtreamMoviesDownloadedUseCaseProvider;
    this.getIsXtreamSeriesDownloadedUseCaseProvider = getIsXtreamSeriesDownloadedUseCaseProvider;
    this.loadXtreamChannelsUseCaseProvider = loadXtreamChannelsUseCaseProvider;
    this.loadXtreamMoviesUseCaseProvider = loadXtreamMoviesUseCaseProvider;
    this.loadXtreamSeriesUseCaseProvider = loadXtreamSeriesUseCaseProvider;
    this.authenticateUserUseCaseProvider = authenticateUserUseCaseProvider;
    this.getIsXtreamApiModeEnabledUseCaseProvider = getIsXtreamApiModeEnabledUseCaseProvider;
    this.getXtreamApiChannelsByCategoryUseCaseProvider = getXtreamApiChannelsByCategoryUseCaseProvider;
    this.getLogoServerUrlUseCaseProvider = getLogoServerUrlUseCaseProvider;
    this.epochTimeToLabelMapperProvider = epochTimeToLabelMapperProvider;
    this.getUserTimeFormat24UseCaseProvider = getUserTimeFormat24UseCaseProvider;
    this.getXtreamApiMoviesByCategoryUseCaseProvider = getXtreamApiMoviesByCategoryUseCaseProvider;
    this.getXtreamApiSeriesByCategoryUseCaseProvider = getXtreamApiSeriesByCategoryUseCaseProvider;
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
    this.eraseDataUseCaseProvider = eraseDataUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.removeFavoriteUseCaseProvider = removeFavoriteUseCaseProvider;
    this.addLocalFavoriteUseCaseProvider = addLocalFavoriteUseCaseProvider;
    this.removeLocalFavoriteUseCaseProvider = removeLocalFavoriteUseCaseProvider;
    this.getTvIdUseCaseProvider = getTvIdUseCaseProvider;
    this.getSmartClubUrlUseCaseProvider = getSmartClubUrlUseCaseProvider;
    this.setXtreamSeriesCurrentEpisodeUseCaseProvider = setXtreamSeriesCurrentEpisodeUseCaseProvider;
    this.setXtreamSeriesCurrentSeasonUseCaseProvider = setXtreamSeriesCurrentSeasonUseCaseProvider;
    this.setNotificationReadUseCaseProvider = setNotificationReadUseCaseProvider;
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
    this.getQrCodesUseCaseProvider = getQrCodesUseCaseProvider;
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getChannelGroupsUseCaseProvider = getChannelGroupsUseCaseProvider;
    this.getXtreamApiChannelCategoriesUseCaseProvider = getXtreamApiChannelCategoriesUseCaseProvider;
    this.getXtreamApiMoviesCategoriesUseCaseProvider = getXtreamApiMoviesCategoriesUseCaseProvider;
    this.getXtreamApiSeriesCategoriesUseCaseProvider = getXtreamApiSeriesCategoriesUseCaseProvider;
  }

  /**
   * Called each time a TvHomeViewModel is requested through this factory; nothing is cached, so
   * each call resolves all thirty-seven providers again and constructs a new object.
   */
  @Override
  public TvHomeViewModel get() {
    // Provider calls run left to right in argument order, so if resolving, say, argument 8 throws,
    // arguments 9 to 37 are never requested and no view model is built.
    return newInstance(savedStateHandleProvider.get(), adsHolderProvider.get(), adTimerManagerProvider.get(), getMinifiedPlaylistDataUseCaseProvider.get(), getIsXtreamChannelsDownloadedUseCaseProvider.get(), getIsXtreamMoviesDownloadedUseCaseProvider.get(), getIsXtreamSeriesDownloadedUseCaseProvider.get(), loadXtreamChannelsUseCaseProvider.get(), loadXtreamMoviesUseCaseProvider.get(), loadXtreamSeriesUseCaseProvider.get(), authenticateUserUseCaseProvider.get(), getIsXtreamApiModeEnabledUseCaseProvider.get(), getXtreamApiChannelsByCategoryUseCaseProvider.get(), getLogoServerUrlUseCaseProvider.get(), epochTimeToLabelMapperProvider.get(), getUserTimeFormat24UseCaseProvider.get(), getXtreamApiMoviesByCategoryUseCaseProvider.get(), getXtreamApiSeriesByCategoryUseCaseProvider.get(), getChannelsUseCaseProvider.get(), eraseDataUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get(), addLocalFavoriteUseCaseProvider.get(), removeLocalFavoriteUseCaseProvider.get(), getTvIdUseCaseProvider.get(), getSmartClubUrlUseCaseProvider.get(), setXtreamSeriesCurrentEpisodeUseCaseProvider.get(), setXtreamSeriesCurrentSeasonUseCaseProvider.get(), setNotificationReadUseCaseProvider.get(), getNotificationListUseCaseProvider.get(), getQrCodesUseCaseProvider.get(), xtreamCodesApiRepositoryProvider.get(), authRepositoryProvider.get(), getChannelGroupsUseCaseProvider.get(), getXtreamApiChannelCategoriesUseCaseProvider.get(), getXtreamApiMoviesCategoriesUseCaseProvider.get(), getXtreamApiSeriesCategoriesUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor; each call returns a new factory with no caching, unlike
   * the single shared instance that the Boolean key factory hands out.
   */
  public static TvHomeViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdsHolder> adsHolderProvider, Provider<AdTimerManager> adTimerManagerProvider,
      Provider<GetMinifiedPlaylistDataUseCase> getMinifiedPlaylistDataUseCaseProvider,
      Provider<GetIsXtreamChannelsDownloadedUseCase> getIsXtreamChannelsDownloadedUseCaseProvider,
      Provider<GetIsXtreamMoviesDownloadedUseCase> getIsXtreamMoviesDownloadedUseCaseProvider,
      Provider<GetIsXtreamSeriesDownloadedUseCase> getIsXtreamSeriesDownloadedUseCaseProvider,
      Provider<LoadXtreamChannelsUseCase> loadXtreamChannelsUseCaseProvider,
      Provider<LoadXtreamMoviesUseCase> loadXtreamMoviesUseCaseProvider,
      Provider<LoadXtreamSeriesUseCase> loadXtreamSeriesUseCaseProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<GetXtreamApiChannelsByCategoryUseCase> getXtreamApiChannelsByCategoryUseCaseProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<GetXtreamApiMoviesByCategoryUseCase> getXtreamApiMoviesByCategoryUseCaseProvider,
      Provider<GetXtreamApiSeriesByCategoryUseCase> getXtreamApiSeriesByCategoryUseCaseProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<EraseDataUseCase> eraseDataUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider,
      Provider<AddLocalFavoriteUseCase> addLocalFavoriteUseCaseProvider,
      Provider<RemoveLocalFavoriteUseCase> removeLocalFavoriteUseCaseProvider,
      Provider<GetTvIdUseCase> getTvIdUseCaseProvider,
      Provider<GetSmartClubUrlUseCase> getSmartClubUrlUseCaseProvider,
      Provider<SetXtreamSeriesCurrentEpisodeUseCase> setXtreamSeriesCurrentEpisodeUseCaseProvider,
      Provider<SetXtreamSeriesCurrentSeasonUseCase> setXtreamSeriesCurrentSeasonUseCaseProvider,
      Provider<SetNotificationReadUseCase> setNotificationReadUseCaseProvider,
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider,
      Provider<GetQrCodesUseCase> getQrCodesUseCaseProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelCategoriesUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider) {
    return new TvHomeViewModel_Factory(savedStateHandleProvider, adsHolderProvider, adTimerManagerProvider, getMinifiedPlaylistDataUseCaseProvider, getIsXtreamChannelsDownloadedUseCaseProvider, getIsXtreamMoviesDownloadedUseCaseProvider, getIsXtreamSeriesDownloadedUseCaseProvider, loadXtreamChannelsUseCaseProvider, loadXtreamMoviesUseCaseProvider, loadXtreamSeriesUseCaseProvider, authenticateUserUseCaseProvider, getIsXtreamApiModeEnabledUseCaseProvider, getXtreamApiChannelsByCategoryUseCaseProvider, getLogoServerUrlUseCaseProvider, epochTimeToLabelMapperProvider, getUserTimeFormat24UseCaseProvider, getXtreamApiMoviesByCategoryUseCaseProvider, getXtreamApiSeriesByCategoryUseCaseProvider, getChannelsUseCaseProvider, eraseDataUseCaseProvider, addFavoriteUseCaseProvider, removeFavoriteUseCaseProvider, addLocalFavoriteUseCaseProvider, removeLocalFavoriteUseCaseProvider, getTvIdUseCaseProvider, getSmartClubUrlUseCaseProvider, setXtreamSeriesCurrentEpisodeUseCaseProvider, setXtreamSeriesCurrentSeasonUseCaseProvider, setNotificationReadUseCaseProvider, getNotificationListUseCaseProvider, getQrCodesUseCaseProvider, xtreamCodesApiRepositoryProvider, authRepositoryProvider, getChannelGroupsUseCaseProvider, getXtreamApiChannelCategoriesUseCaseProvider, getXtreamApiMoviesCategoriesUseCaseProvider, getXtreamApiSeriesCategoriesUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved; get()
   * routes through it, so both paths reach the TvHomeViewModel constructor in the same way.
   */
  public static TvHomeViewModel newInstance(SavedStateHandle savedStateHandle, AdsHolder adsHolder,
      AdTimerManager adTimerManager,
      GetMinifiedPlaylistDataUseCase getMinifiedPlaylistDataUseCase,
      GetIsXtreamChannelsDownloadedUseCase getIsXtreamChannelsDownloadedUseCase,
      GetIsXtreamMoviesDownloadedUseCase getIsXtreamMoviesDownloadedUseCase,
      GetIsXtreamSeriesDownloadedUseCase getIsXtreamSeriesDownloadedUseCase,
      LoadXtreamChannelsUseCase loadXtreamChannelsUseCase,
      LoadXtreamMoviesUseCase loadXtreamMoviesUseCase,
      LoadXtreamSeriesUseCase loadXtreamSeriesUseCase,
      AuthenticateUserUseCase authenticateUserUseCase,
      GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase,
      GetXtreamApiChannelsByCategoryUseCase getXtreamApiChannelsByCategoryUseCase,
      GetLogoServerUrlUseCase getLogoServerUrlUseCase, EpochTimeToLabelMapper epochTimeToLabelMapper,
      GetUserTimeFormat24UseCase getUserTimeFormat24UseCase,
      GetXtreamApiMoviesByCategoryUseCase getXtreamApiMoviesByCategoryUseCase,
      GetXtreamApiSeriesByCategoryUseCase getXtreamApiSeriesByCategoryUseCase,
      GetChannelsUseCase getChannelsUseCase, EraseDataUseCase eraseDataUseCase,
      AddFavoriteUseCase addFavoriteUseCase, RemoveFavoriteUseCase removeFavoriteUseCase,
      AddLocalFavoriteUseCase addLocalFavoriteUseCase,
      RemoveLocalFavoriteUseCase removeLocalFavoriteUseCase, GetTvIdUseCase getTvIdUseCase,
      GetSmartClubUrlUseCase getSmartClubUrlUseCase,
      SetXtreamSeriesCurrentEpisodeUseCase setXtreamSeriesCurrentEpisodeUseCase,
      SetXtreamSeriesCurrentSeasonUseCase setXtreamSeriesCurrentSeasonUseCase,
      SetNotificationReadUseCase setNotificationReadUseCase,
      GetNotificationListUseCase getNotificationListUseCase, GetQrCodesUseCase getQrCodesUseCase,
      XtreamCodesApiRepository xtreamCodesApiRepository, AuthRepository authRepository,
      GetChannelGroupsUseCase getChannelGroupsUseCase,
      GetXtreamApiChannelCategoriesUseCase getXtreamApiChannelCategoriesUseCase,
      GetXtreamApiMoviesCategoriesUseCase getXtreamApiMoviesCategoriesUseCase,
      GetXtreamApiSeriesCategoriesUseCase getXtreamApiSeriesCategoriesUseCase) {
    // Arguments go to the constructor exactly as received; no value is checked or replaced on the
    // way.
    return new TvHomeViewModel(savedStateHandle, adsHolder, adTimerManager, getMinifiedPlaylistDataUseCase, getIsXtreamChannelsDownloadedUseCase, getIsXtreamMoviesDownloadedUseCase, getIsXtreamSeriesDownloadedUseCase, loadXtreamChannelsUseCase, loadXtreamMoviesUseCase, loadXtreamSeriesUseCase, authenticateUserUseCase, getIsXtreamApiModeEnabledUseCase, getXtreamApiChannelsByCategoryUseCase, getLogoServerUrlUseCase, epochTimeToLabelMapper, getUserTimeFormat24UseCase, getXtreamApiMoviesByCategoryUseCase, getXtreamApiSeriesByCategoryUseCase, getChannelsUseCase, eraseDataUseCase, addFavoriteUseCase, removeFavoriteUseCase, addLocalFavoriteUseCase, removeLocalFavoriteUseCase, getTvIdUseCase, getSmartClubUrlUseCase, setXtreamSeriesCurrentEpisodeUseCase, setXtreamSeriesCurrentSeasonUseCase, setNotificationReadUseCase, getNotificationListUseCase, getQrCodesUseCase, xtreamCodesApiRepository, authRepository, getChannelGroupsUseCase, getXtreamApiChannelCategoriesUseCase, getXtreamApiMoviesCategoriesUseCase, getXtreamApiSeriesCategoriesUseCase);
  }
}
