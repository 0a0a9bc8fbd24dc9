/*
 * Builds FavoritesViewModel instances for Dagger from fourteen dependencies: use cases, two
 * repositories, a time label mapper and a SavedStateHandle. Each dependency is held as a Provider,
 * and get() resolves them all at call time before passing them, by position, through newInstance
 * to the FavoritesViewModel constructor. create() and the public constructor only capture
 * Providers. Several types are shared with CatalogViewModel_Factory but sit in different
 * positions, so argument lists cannot be copied between the two.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.data.repository.UserPreferencesRepository;
import com.ralteza.data.repository.XtreamCodesApiRepository;
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.domain.local_favorite.usecase.GetFavoritesChannelsUseCase;
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelsFavoritesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesFavoritesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesFavoritesUseCase;
import com.ralteza.framework.util.EpochTimeToLabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Usable directly as a Provider<FavoritesViewModel>, since dagger.internal.Factory extends
 * Provider. No instance is cached, so each get() yields a new view model.
 */
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFavoritesChannelsUseCase> getFavoritesChannelsUseCaseProvider;

  private final Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider;

  /**
   * This is the fourth argument, and one of two repositories injected directly instead of through
   * a use case.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider;

  /**
   * The three favorites Providers occupy positions six to eight, in channels, movies, series
   * order; the category Providers at positions twelve to fourteen use the same order.
   */
  private final Provider<GetXtreamApiChannelsFavoritesUseCase> getXtreamApiChannelsFavoritesUseCaseProvider;

  private final Provider<GetXtreamApiMoviesFavoritesUseCase> getXtreamApiMoviesFavoritesUseCaseProvider;

  private final Provider<GetXtreamApiSeriesFavoritesUseCase> getXtreamApiSeriesFavoritesUseCaseProvider;

  private final Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider;

  /**
   * This is the tenth argument, placed after the mode-enabled use case and before the channel
   * groups use case.
   */
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  private final Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider;

  private final Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelCategoriesUseCaseProvider;

  private final Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider;

  private final Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider;

  /**
   * Captures the fourteen Providers without invoking them, so no dependency is created when the
   * factory is built. A null Provider is stored as given and only raises a NullPointerException
   * when get() calls it.
   */
  public FavoritesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFavoritesChannelsUseCase> getFavoritesChannelsUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<GetXtreamApiChannelsFavoritesUseCase> getXtreamApiChannelsFavoritesUseCaseProvider,
      Provider<GetXtreamApiMoviesFavoritesUseCase> getXtreamApiMoviesFavoritesUseCaseProvider,
      Provider<GetXtreamApiSeriesFavoritesUseCase> getXtreamApiSeriesFavoritesUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelCategoriesUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFavoritesChannelsUseCaseProvider = getFavoritesChannelsUseCaseProvider;
    this.epochTimeToLabelMapperProvider = epochTimeToLabelMapperProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.getLogoServerUrlUseCaseProvider = getLogoServerUrlUseCaseProvider;
    this.getXtreamApiChannelsFavoritesUseCaseProvider = getXtreamApiChannelsFavoritesUseCaseProvider;
    this.getXtreamApiMoviesFavoritesUseCaseProvider = getXtreamApiMoviesFavoritesUseCaseProvider;
    this.getXtreamApiSeriesFavoritesUseCaseProvider = getXtreamApiSeriesFavoritesUseCaseProvider;
    this.getIsXtreamApiModeEnabledUseCaseProvider = getIsXtreamApiModeEnabledUseCaseProvider;
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
    this.getChannelGroupsUseCaseProvider = getChannelGroupsUseCaseProvider;
    this.getXtreamApiChannelCategoriesUseCaseProvider = getXtreamApiChannelCategoriesUseCaseProvider;
    this.getXtreamApiMoviesCategoriesUseCaseProvider = getXtreamApiMoviesCategoriesUseCaseProvider;
    this.getXtreamApiSeriesCategoriesUseCaseProvider = getXtreamApiSeriesCategoriesUseCaseProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Resolves all fourteen Providers left to right, from SavedStateHandle to
    // GetXtreamApiSeriesCategoriesUseCase. It then builds a new FavoritesViewModel from those
    // values. If any Provider throws, the later ones are not called and no view model is created.
    // Each parameter type appears only once, so a value put in the wrong slot fails to compile
    // rather than silently reaching the wrong parameter.
    return newInstance(savedStateHandleProvider.get(), getFavoritesChannelsUseCaseProvider.get(), epochTimeToLabelMapperProvider.get(), userPreferencesRepositoryProvider.get(), getLogoServerUrlUseCaseProvider.get(), getXtreamApiChannelsFavoritesUseCaseProvider.get(), getXtreamApiMoviesFavoritesUseCaseProvider.get(), getXtreamApiSeriesFavoritesUseCaseProvider.get(), getIsXtreamApiModeEnabledUseCaseProvider.get(), xtreamCodesApiRepositoryProvider.get(), getChannelGroupsUseCaseProvider.get(), getXtreamApiChannelCategoriesUseCaseProvider.get(), getXtreamApiMoviesCategoriesUseCaseProvider.get(), getXtreamApiSeriesCategoriesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call.
   */
  public static FavoritesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFavoritesChannelsUseCase> getFavoritesChannelsUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<GetXtreamApiChannelsFavoritesUseCase> getXtreamApiChannelsFavoritesUseCaseProvider,
      Provider<GetXtreamApiMoviesFavoritesUseCase> getXtreamApiMoviesFavoritesUseCaseProvider,
      Provider<GetXtreamApiSeriesFavoritesUseCase> getXtreamApiSeriesFavoritesUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelCategoriesUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider) {
    return new FavoritesViewModel_Factory(savedStateHandleProvider, getFavoritesChannelsUseCaseProvider, epochTimeToLabelMapperProvider, userPreferencesRepositoryProvider, getLogoServerUrlUseCaseProvider, getXtreamApiChannelsFavoritesUseCaseProvider, getXtreamApiMoviesFavoritesUseCaseProvider, getXtreamApiSeriesFavoritesUseCaseProvider, getIsXtreamApiModeEnabledUseCaseProvider, xtreamCodesApiRepositoryProvider, getChannelGroupsUseCaseProvider, getXtreamApiChannelCategoriesUseCaseProvider, getXtreamApiMoviesCategoriesUseCaseProvider, getXtreamApiSeriesCategoriesUseCaseProvider);
  }

  /**
   * Builds a view model from concrete dependencies without Providers. get() also routes through
   * here, so the argument order is spelled out in one place.
   */
  public static FavoritesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFavoritesChannelsUseCase getFavoritesChannelsUseCase,
      EpochTimeToLabelMapper epochTimeToLabelMapper,
      UserPreferencesRepository userPreferencesRepository,
      GetLogoServerUrlUseCase getLogoServerUrlUseCase,
      GetXtreamApiChannelsFavoritesUseCase getXtreamApiChannelsFavoritesUseCase,
      GetXtreamApiMoviesFavoritesUseCase getXtreamApiMoviesFavoritesUseCase,
      GetXtreamApiSeriesFavoritesUseCase getXtreamApiSeriesFavoritesUseCase,
      GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase,
      XtreamCodesApiRepository xtreamCodesApiRepository,
      GetChannelGroupsUseCase getChannelGroupsUseCase,
      GetXtreamApiChannelCategoriesUseCase getXtreamApiChannelCategoriesUseCase,
      GetXtreamApiMoviesCategoriesUseCase getXtreamApiMoviesCategoriesUseCase,
      GetXtreamApiSeriesCategoriesUseCase getXtreamApiSeriesCategoriesUseCase) {
    // Arguments are forwarded unchanged in parameter order. A change to the FavoritesViewModel
    // constructor must be mirrored here, in get(), in create() and in the constructor above.
    return new FavoritesViewModel(savedStateHandle, getFavoritesChannelsUseCase, epochTimeToLabelMapper, userPreferencesRepository, getLogoServerUrlUseCase, getXtreamApiChannelsFavoritesUseCase, getXtreamApiMoviesFavoritesUseCase, getXtreamApiSeriesFavoritesUseCase, getIsXtreamApiModeEnabledUseCase, xtreamCodesApiRepository, getChannelGroupsUseCase, getXtreamApiChannelCategoriesUseCase, getXtreamApiMoviesCategoriesUseCase, getXtreamApiSeriesCategoriesUseCase);
  }
}
