/*
 * Builds HomeScreenViewModel instances for Dagger by holding one javax.inject.Provider for each of
 * the view model's thirty-six constructor dependencies. The constructor and create() only store
 * the providers, so no dependency is resolved until get() runs. get() then calls each provider's
 * get() once, from left to right, and hands the results to newInstance. newInstance passes them by
 * position to the HomeScreenViewModel constructor. The factory caches nothing between calls, so
 * whether two view models share a dependency object depends only on how that dependency's provider
 * is scoped.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.data.repository.XtreamCodesApiRepository;
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.domain.client.usecase.AddFavoriteUseCase;
import com.ralteza.domain.client.usecase.RemoveFavoriteUseCase;
import com.ralteza.domain.local_favorite.usecase.AddLocalFavoriteUseCase;
import com.ralteza.domain.local_favorite.usecase.RemoveLocalFavoriteUseCase;
import com.ralteza.domain.most_viewed.usecase.MostViewedCounterIncrementUseCase;
import com.ralteza.domain.most_viewed.usecase.XtreamMostViewedCounterIncrementUseCase;
import com.ralteza.domain.pincode.usecase.ResetPinCodesStateUseCase;
import com.ralteza.domain.playback.usecase.SetPlayerPausedUseCase;
import com.ralteza.domain.playback.usecase.SetSelectedPlayerContentUseCase;
import com.ralteza.domain.playlist.usecase.EraseDataUseCase;
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase;
import com.ralteza.domain.playlist.usecase.GetChannelsUseCase;
import com.ralteza.domain.playlist.usecase.GetContentCategoryUseCase;
import com.ralteza.domain.preloaders.usecase.PreloadPlaylistMobileUseCase;
import com.ralteza.domain.unlock.usecase.GetSavedUnlockTvIdUseCase;
import com.ralteza.domain.user_preferences.usecase.GetAppCurrentVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.GetAppMinimalVersionUseCase;
import com.ralteza.domain.user_preferences.usecase.GetSmartClubUrlUseCase;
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
import com.ralteza.framework.util.EpochTimeToLabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory so Dagger can use it wherever a Provider<HomeScreenViewModel>
 * is needed. Its only state is the thirty-six final provider fields, which the constructor sets
 * once and nothing reassigns.
 */
public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  /**
   * Resolved first in get() and passed as the view model's first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Second argument, and the only repository among the dependencies. Apart from the
   * SavedStateHandle and the EpochTimeToLabelMapper at position twenty, every other dependency is
   * a use case.
   */
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  /**
   * Third argument. It is followed at position four by the GetChannelsUseCase provider.
   */
  private final Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider;

  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  /**
   * Fifth argument, resolved just before the six Xtream category and by-category providers that
   * follow it.
   */
  private final Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider;

  /**
   * Positions six to eight hold the three category use cases, in the order channels, movies,
   * series.
   */
  private final Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelCategoriesUseCaseProvider;

  private final Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider;

  private final Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider;

  /**
   * Positions nine to eleven hold the three by-category use cases, in the same channels, movies,
   * series order as positions six to eight.
   */
  private final Provider<GetXtreamApiChannelsByCategoryUseCase> getXtreamApiChannelsByCategoryUseCaseProvider;

  private final Provider<GetXtreamApiMoviesByCategoryUseCase> getXtreamApiMoviesByCategoryUseCaseProvider;

  private final Provider<GetXtreamApiSeriesByCategoryUseCase> getXtreamApiSeriesByCategoryUseCaseProvider;

  /**
   * Twelfth argument. The next two, at positions thirteen and fourteen, are the content category
   * use case and the player paused use case.
   */
  private final Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider;

  private final Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider;

  private final Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider;

  /**
   * Fifteenth argument. The provider at position sixteen follows it.
   */
  private final Provider<PreloadPlaylistMobileUseCase> preloadPlaylistMobileUseCaseProvider;

  private final Provider<GetSmartClubUrlUseCase> getSmartClubUrlUseCaseProvider;

  /**
   * Seventeenth argument. Its Xtream counterpart comes next at position eighteen, so the two
   * counter use cases sit side by side in every argument list.
   */
  private final Provider<MostViewedCounterIncrementUseCase> mostViewedCounterIncrementUseCaseProvider;

  private final Provider<XtreamMostViewedCounterIncrementUseCase> xtreamMostViewedCounterIncrementUseCaseProvider;

  /**
   * Nineteenth argument.
   */
  private final Provider<EraseDataUseCase> eraseDataUseCaseProvider;

  /**
   * Twentieth argument, and the only mapper among the dependencies.
   */
  private final Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider;

  /**
   * Positions twenty-one to twenty-three are the logo server URL, the 24-hour time format and the
   * pin code reset use cases, in that order.
   */
  private final Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider;

  private final Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider;

  private final Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider;

  /**
   * Positions twenty-four to twenty-seven are the favorites use cases in add, remove, add-local,
   * remove-local order.
   */
  private final Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  private final Provider<AddLocalFavoriteUseCase> addLocalFavoriteUseCaseProvider;

  private final Provider<RemoveLocalFavoriteUseCase> removeLocalFavoriteUseCaseProvider;

  /**
   * Twenty-eighth argument.
   */
  private final Provider<GetSavedUnlockTvIdUseCase> getSavedUnlockTvIdUseCaseProvider;

  /**
   * Positions twenty-nine to thirty-one are the three downloaded-flag use cases in channels,
   * movies, series order, matching the order of the category groups above.
   */
  private final Provider<GetIsXtreamChannelsDownloadedUseCase> getIsXtreamChannelsDownloadedUseCaseProvider;

  private final Provider<GetIsXtreamMoviesDownloadedUseCase> getIsXtreamMoviesDownloadedUseCaseProvider;

  private final Provider<GetIsXtreamSeriesDownloadedUseCase> getIsXtreamSeriesDownloadedUseCaseProvider;

  /**
   * Positions thirty-two to thirty-four are the three load use cases in the same channels, movies,
   * series order.
   */
  private final Provider<LoadXtreamChannelsUseCase> loadXtreamChannelsUseCaseProvider;

  private final Provider<LoadXtreamMoviesUseCase> loadXtreamMoviesUseCaseProvider;

  private final Provider<LoadXtreamSeriesUseCase> loadXtreamSeriesUseCaseProvider;

  /**
   * Thirty-fifth argument. The minimal version provider that follows is the thirty-sixth and last.
   */
  private final Provider<GetAppCurrentVersionUseCase> getAppCurrentVersionUseCaseProvider;

  private final Provider<GetAppMinimalVersionUseCase> getAppMinimalVersionUseCaseProvider;

  /**
   * Stores each provider without calling it, so building the factory never builds any dependency.
   * Providers are not checked for null here, so a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public HomeScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelCategoriesUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider,
      Provider<GetXtreamApiChannelsByCategoryUseCase> getXtreamApiChannelsByCategoryUseCaseProvider,
      Provider<GetXtreamApiMoviesByCategoryUseCase> getXtreamApiMoviesByCategoryUseCaseProvider,
      Provider<GetXtreamApiSeriesByCategoryUseCase> getXtreamApiSeriesByCategoryUseCaseProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider,
      Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider,
      Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider,
      Provider<PreloadPlaylistMobileUseCase> preloadPlaylistMobileUseCaseProvider,
      Provider<GetSmartClubUrlUseCase> getSmartClubUrlUseCaseProvider,
      Provider<MostViewedCounterIncrementUseCase> mostViewedCounterIncrementUseCaseProvider,
      Provider<XtreamMostViewedCounterIncrementUseCase> xtreamMostViewedCounterIncrementUseCaseProvider,
      Provider<EraseDataUseCase> eraseDataUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider,
      Provider<AddLocalFavoriteUseCase> addLocalFavoriteUseCaseProvider,
      Provider<RemoveLocalFavoriteUseCase> removeLocalFavoriteUseCaseProvider,
      Provider<GetSavedUnlockTvIdUseCase> getSavedUnlockTvIdUseCaseProvider,
      Provider<GetIsXtreamChannelsDownloadedUseCase> getIsXtreamChannelsDownloadedUseCaseProvider,
      Provider<GetIsXtreamMoviesDownloadedUseCase> getIsXtreamMoviesDownloadedUseCaseProvider,
      Provider<GetIsXtreamSeriesDownloadedUseCase> getIsXtreamSeriesDownloadedUseCaseProvider,
      Provider<LoadXtreamChannelsUseCase> loadXtreamChannelsUseCaseProvider,
      Provider<LoadXtreamMoviesUseCase> loadXtreamMoviesUseCaseProvider,
      Provider<LoadXtreamSeriesUseCase> loadXtreamSeriesUseCaseProvider,
      Provider<GetAppCurrentVersionUseCase> getAppCurrentVersionUseCaseProvider,
      Provider<GetAppMinimalVersionUseCase> getAppMinimalVersionUseCaseProvider) {
    // The assignments follow the parameter list. Every parameter has a distinct type, so two
    // swapped arguments at a call site fail to compile instead of wiring the wrong dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
    this.getChannelGroupsUseCaseProvider = getChannelGroupsUseCaseProvider;
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
    this.getIsXtreamApiModeEnabledUseCaseProvider = getIsXtreamApiModeEnabledUseCaseProvider;
    this.getXtreamApiChannelCategoriesUseCaseProvider = getXtreamApiChannelCategoriesUseCaseProvider;
    this.getXtreamApiMoviesCategoriesUseCaseProvider = getXtreamApiMoviesCategoriesUseCaseProvider;
    this.getXtreamApiSeriesCategoriesUseCaseProvider = getXtreamApiSeriesCategoriesUseCaseProvider;
    this.getXtreamApiChannelsByCategoryUseCaseProvider = getXtreamApiChannelsByCategoryUseCaseProvider;
    this.getXtreamApiMoviesByCategoryUseCaseProvider = getXtreamApiMoviesByCategoryUseCaseProvider;
    this.getXtreamApiSeriesByCategoryUseCaseProvider = getXtreamApiSeriesByCategoryUseCaseProvider;
    this.setSelectedPlayerContentUseCaseProvider = setSelectedPlayerContentUseCaseProvider;
    this.getContentCategoryUseCaseProvider = getContentCategoryUseCaseProvider;
    this.setPlayerPausedUseCaseProvider = setPlayerPausedUseCaseProvider;
    this.preloadPlaylistMobileUseCaseProvider = preloadPlaylistMobileUseCaseProvider;
    this.getSmartClubUrlUseCaseProvider = getSmartClubUrlUseCaseProvider;
    this.mostViewedCounterIncrementUseCaseProvider = mostViewedCounterIncrementUseCaseProvider;
    this.xtreamMostViewedCounterIncrementUseCaseProvider = xtreamMostViewedCounterIncrementUseCaseProvider;
    this.eraseDataUseCaseProvider = eraseDataUseCaseProvider;
    this.epochTimeToLabelMapperProvider = epochTimeToLabelMapperProvider;
    this.getLogoServerUrlUseCaseProvider = getLogoServerUrlUseCaseProvider;
    this.getUserTimeFormat24UseCaseProvider = getUserTimeFormat24UseCaseProvider;
    this.resetPinCodesStateUseCaseProvider = resetPinCodesStateUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.removeFavoriteUseCaseProvider = removeFavoriteUseCaseProvider;
    this.addLocalFavoriteUseCaseProvider = addLocalFavoriteUseCaseProvider;
    this.removeLocalFavoriteUseCaseProvider = removeLocalFavoriteUseCaseProvider;
    this.getSavedUnlockTvIdUseCaseProvider = getSavedUnlockTvIdUseCaseProvider;
    this.getIsXtreamChannelsDownloadedUseCaseProvider = getIsXtreamChannelsDownloadedUseCaseProvider;
    this.getIsXtreamMoviesDownloadedUseCaseProvider = getIsXtreamMoviesDownloadedUseCaseProvider;
    this.getIsXtreamSeriesDownloadedUseCaseProvider = getIsXtreamSeriesDownloadedUseCaseProvider;
    this.loadXtreamChannelsUseCaseProvider = loadXtreamChannelsUseCaseProvider;
    this.loadXtreamMoviesUseCaseProvider = loadXtreamMoviesUseCaseProvider;
    this.loadXtreamSeriesUseCaseProvider = loadXtreamSeriesUseCaseProvider;
    this.getAppCurrentVersionUseCaseProvider = getAppCurrentVersionUseCaseProvider;
    // Last of the thirty-six assignments. Because every field is final, Java requires all of them
    // to be set by the time the constructor returns.
    this.getAppMinimalVersionUseCaseProvider = getAppMinimalVersionUseCaseProvider;
  }

  /**
   * Each call builds a new HomeScreenViewModel through newInstance. Java evaluates arguments left
   * to right, so the provider calls run in field order. For example, if the tenth provider throws,
   * providers eleven to thirty-six are never called and no view model is built.
   */
  @Override
  public HomeScreenViewModel get() {
    // This argument list must keep the exact order of newInstance's parameters. Because the types
    // are distinct, a reordering shows up as a compile error.
    return newInstance(savedStateHandleProvider.get(), xtreamCodesApiRepositoryProvider.get(), getChannelGroupsUseCaseProvider.get(), getChannelsUseCaseProvider.get(), getIsXtreamApiModeEnabledUseCaseProvider.get(), getXtreamApiChannelCategoriesUseCaseProvider.get(), getXtreamApiMoviesCategoriesUseCaseProvider.get(), getXtreamApiSeriesCategoriesUseCaseProvider.get(), getXtreamApiChannelsByCategoryUseCaseProvider.get(), getXtreamApiMoviesByCategoryUseCaseProvider.get(), getXtreamApiSeriesByCategoryUseCaseProvider.get(), setSelectedPlayerContentUseCaseProvider.get(), getContentCategoryUseCaseProvider.get(), setPlayerPausedUseCaseProvider.get(), preloadPlaylistMobileUseCaseProvider.get(), getSmartClubUrlUseCaseProvider.get(), mostViewedCounterIncrementUseCaseProvider.get(), xtreamMostViewedCounterIncrementUseCaseProvider.get(), eraseDataUseCaseProvider.get(), epochTimeToLabelMapperProvider.get(), getLogoServerUrlUseCaseProvider.get(), getUserTimeFormat24UseCaseProvider.get(), resetPinCodesStateUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get(), addLocalFavoriteUseCaseProvider.get(), removeLocalFavoriteUseCaseProvider.get(), getSavedUnlockTvIdUseCaseProvider.get(), getIsXtreamChannelsDownloadedUseCaseProvider.get(), getIsXtreamMoviesDownloadedUseCaseProvider.get(), getIsXtreamSeriesDownloadedUseCaseProvider.get(), loadXtreamChannelsUseCaseProvider.get(), loadXtreamMoviesUseCaseProvider.get(), loadXtreamSeriesUseCaseProvider.get(), getAppCurrentVersionUseCaseProvider.get(), getAppMinimalVersionUseCaseProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor. Each call returns a new
   * factory, so a caller that wants one shared factory must keep the returned instance.
   */
  public static HomeScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelCategoriesUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider,
      Provider<GetXtreamApiChannelsByCategoryUseCase> getXtreamApiChannelsByCategoryUseCaseProvider,
      Provider<GetXtreamApiMoviesByCategoryUseCase> getXtreamApiMoviesByCategoryUseCaseProvider,
      Provider<GetXtreamApiSeriesByCategoryUseCase> getXtreamApiSeriesByCategoryUseCaseProvider,
      Provider<SetSelectedPlayerContentUseCase> setSelectedPlayerContentUseCaseProvider,
      Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider,
      Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider,
      Provider<PreloadPlaylistMobileUseCase> preloadPlaylistMobileUseCaseProvider,
      Provider<GetSmartClubUrlUseCase> getSmartClubUrlUseCaseProvider,
      Provider<MostViewedCounterIncrementUseCase> mostViewedCounterIncrementUseCaseProvider,
      Provider<XtreamMostViewedCounterIncrementUseCase> xtreamMostViewedCounterIncrementUseCaseProvider,
      Provider<EraseDataUseCase> eraseDataUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider,
      Provider<AddLocalFavoriteUseCase> addLocalFavoriteUseCaseProvider,
      Provider<RemoveLocalFavoriteUseCase> removeLocalFavoriteUseCaseProvider,
      Provider<GetSavedUnlockTvIdUseCase> getSavedUnlockTvIdUseCaseProvider,
      Provider<GetIsXtreamChannelsDownloadedUseCase> getIsXtreamChannelsDownloadedUseCaseProvider,
      Provider<GetIsXtreamMoviesDownloadedUseCase> getIsXtreamMoviesDownloadedUseCaseProvider,
      Provider<GetIsXtreamSeriesDownloadedUseCase> getIsXtreamSeriesDownloadedUseCaseProvider,
      Provider<LoadXtreamChannelsUseCase> loadXtreamChannelsUseCaseProvider,
      Provider<LoadXtreamMoviesUseCase> loadXtreamMoviesUseCaseProvider,
      Provider<LoadXtreamSeriesUseCase> loadXtreamSeriesUseCaseProvider,
      Provider<GetAppCurrentVersionUseCase> getAppCurrentVersionUseCaseProvider,
      Provider<GetAppMinimalVersionUseCase> getAppMinimalVersionUseCaseProvider) {
    // Forwards all thirty-six providers unchanged and in declaration order, without calling any of
    // them.
    return new HomeScreenViewModel_Factory(savedStateHandleProvider, xtreamCodesApiRepositoryProvider, getChannelGroupsUseCaseProvider, getChannelsUseCaseProvider, getIsXtreamApiModeEnabledUseCaseProvider, getXtreamApiChannelCategoriesUseCaseProvider, getXtreamApiMoviesCategoriesUseCaseProvider, getXtreamApiSeriesCategoriesUseCaseProvider, getXtreamApiChannelsByCategoryUseCaseProvider, getXtreamApiMoviesByCategoryUseCaseProvider, getXtreamApiSeriesByCategoryUseCaseProvider, setSelectedPlayerContentUseCaseProvider, getContentCategoryUseCaseProvider, setPlayerPausedUseCaseProvider, preloadPlaylistMobileUseCaseProvider, getSmartClubUrlUseCaseProvider, mostViewedCounterIncrementUseCaseProvider, xtreamMostViewedCounterIncrementUseCaseProvider, eraseDataUseCaseProvider, epochTimeToLabelMapperProvider, getLogoServerUrlUseCaseProvider, getUserTimeFormat24UseCaseProvider, resetPinCodesStateUseCaseProvider, addFavoriteUseCaseProvider, removeFavoriteUseCaseProvider, addLocalFavoriteUseCaseProvider, removeLocalFavoriteUseCaseProvider, getSavedUnlockTvIdUseCaseProvider, getIsXtreamChannelsDownloadedUseCaseProvider, getIsXtreamMoviesDownloadedUseCaseProvider, getIsXtreamSeriesDownloadedUseCaseProvider, loadXtreamChannelsUseCaseProvider, loadXtreamMoviesUseCaseProvider, loadXtreamSeriesUseCaseProvider, getAppCurrentVersionUseCaseProvider, getAppMinimalVersionUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved rather than providers, so a view model can be
   * built from objects already in hand without any Provider. It performs no checks of its own and
   * passes every argument straight through, nulls included.
   */
  public static HomeScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      XtreamCodesApiRepository xtreamCodesApiRepository, GetChannelGroupsUseCase getChannelGroupsUseCase,
      GetChannelsUseCase getChannelsUseCase,
      GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase,
      GetXtreamApiChannelCategoriesUseCase getXtreamApiChannelCategoriesUseCase,
      GetXtreamApiMoviesCategoriesUseCase getXtreamApiMoviesCategoriesUseCase,
      GetXtreamApiSeriesCategoriesUseCase getXtreamApiSeriesCategoriesUseCase,
      GetXtreamApiChannelsByCategoryUseCase getXtreamApiChannelsByCategoryUseCase,
      GetXtreamApiMoviesByCategoryUseCase getXtreamApiMoviesByCategoryUseCase,
      GetXtreamApiSeriesByCategoryUseCase getXtreamApiSeriesByCategoryUseCase,
      SetSelectedPlayerContentUseCase setSelectedPlayerContentUseCase,
      GetContentCategoryUseCase getContentCategoryUseCase,
      SetPlayerPausedUseCase setPlayerPausedUseCase,
      PreloadPlaylistMobileUseCase preloadPlaylistMobileUseCase,
      GetSmartClubUrlUseCase getSmartClubUrlUseCase,
      MostViewedCounterIncrementUseCase mostViewedCounterIncrementUseCase,
      XtreamMostViewedCounterIncrementUseCase xtreamMostViewedCounterIncrementUseCase,
      EraseDataUseCase eraseDataUseCase, EpochTimeToLabelMapper epochTimeToLabelMapper,
      GetLogoServerUrlUseCase getLogoServerUrlUseCase,
      GetUserTimeFormat24UseCase getUserTimeFormat24UseCase,
      ResetPinCodesStateUseCase resetPinCodesStateUseCase, AddFavoriteUseCase addFavoriteUseCase,
      RemoveFavoriteUseCase removeFavoriteUseCase, AddLocalFavoriteUseCase addLocalFavoriteUseCase,
      RemoveLocalFavoriteUseCase removeLocalFavoriteUseCase,
      GetSavedUnlockTvIdUseCase getSavedUnlockTvIdUseCase,
      GetIsXtreamChannelsDownloadedUseCase getIsXtreamChannelsDownloadedUseCase,
      GetIsXtreamMoviesDownloadedUseCase getIsXtreamMoviesDownloadedUseCase,
      GetIsXtreamSeriesDownloadedUseCase getIsXtreamSeriesDownloadedUseCase,
      LoadXtreamChannelsUseCase loadXtreamChannelsUseCase,
      LoadXtreamMoviesUseCase loadXtreamMoviesUseCase,
      LoadXtreamSeriesUseCase loadXtreamSeriesUseCase,
      GetAppCurrentVersionUseCase getAppCurrentVersionUseCase,
      GetAppMinimalVersionUseCase getAppMinimalVersionUseCase) {
    // These positions must match HomeScreenViewModel's constructor. Adding, removing or reordering
    // a dependency means updating, in step, the field list, the factory constructor, get(),
    // create() and the parameter list and call here.
    return new HomeScreenViewModel(savedStateHandle, xtreamCodesApiRepository, getChannelGroupsUseCase, getChannelsUseCase, getIsXtreamApiModeEnabledUseCase, getXtreamApiChannelCategoriesUseCase, getXtreamApiMoviesCategoriesUseCase, getXtreamApiSeriesCategoriesUseCase, getXtreamApiChannelsByCategoryUseCase, getXtreamApiMoviesByCategoryUseCase, getXtreamApiSeriesByCategoryUseCase, setSelectedPlayerContentUseCase, getContentCategoryUseCase, setPlayerPausedUseCase, preloadPlaylistMobileUseCase, getSmartClubUrlUseCase, mostViewedCounterIncrementUseCase, xtreamMostViewedCounterIncrementUseCase, eraseDataUseCase, epochTimeToLabelMapper, getLogoServerUrlUseCase, getUserTimeFormat24UseCase, resetPinCodesStateUseCase, addFavoriteUseCase, removeFavoriteUseCase, addLocalFavoriteUseCase, removeLocalFavoriteUseCase, getSavedUnlockTvIdUseCase, getIsXtreamChannelsDownloadedUseCase, getIsXtreamMoviesDownloadedUseCase, getIsXtreamSeriesDownloadedUseCase, loadXtreamChannelsUseCase, loadXtreamMoviesUseCase, loadXtreamSeriesUseCase, getAppCurrentVersionUseCase, getAppMinimalVersionUseCase);
  }
}
