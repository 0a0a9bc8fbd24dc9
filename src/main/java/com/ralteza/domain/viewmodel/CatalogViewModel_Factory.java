/*
 * Builds CatalogViewModel instances for Dagger from eleven dependencies. It holds one Provider per
 * constructor argument. Each get() call asks every Provider for a value and passes the results, by
 * position, to newInstance, which calls the CatalogViewModel constructor. The public constructor
 * and create() only capture the Providers, so nothing is resolved until get() runs. The only state
 * is the final Provider references, so one factory can serve any number of get() calls.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiChannelsByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiMoviesCategoriesUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesByCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesCategoriesUseCase;
import com.ralteza.framework.util.EpochTimeToLabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements dagger.internal.Factory, which extends Provider, this object can be handed
 * wherever a Provider<CatalogViewModel> is injected.
 */
public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider;

  /**
   * This is the third argument, and it reaches newInstance as
   * getXtreamApiChannelCategoriesUseCase.
   */
  private final Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelsCategoriesUseCaseProvider;

  private final Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider;

  private final Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider;

  private final Provider<GetXtreamApiChannelsByCategoryUseCase> getXtreamApiChannelsByCategoryUseCaseProvider;

  private final Provider<GetXtreamApiMoviesByCategoryUseCase> getXtreamApiMoviesByCategoryUseCaseProvider;

  private final Provider<GetXtreamApiSeriesByCategoryUseCase> getXtreamApiSeriesByCategoryUseCaseProvider;

  private final Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider;

  private final Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider;

  private final Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider;

  /**
   * Stores the eleven Providers without calling any of them, so building the factory never creates
   * a use case. A null Provider is accepted here and only fails, with a NullPointerException, when
   * get() dereferences it.
   */
  public CatalogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelsCategoriesUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider,
      Provider<GetXtreamApiChannelsByCategoryUseCase> getXtreamApiChannelsByCategoryUseCaseProvider,
      Provider<GetXtreamApiMoviesByCategoryUseCase> getXtreamApiMoviesByCategoryUseCaseProvider,
      Provider<GetXtreamApiSeriesByCategoryUseCase> getXtreamApiSeriesByCategoryUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getChannelGroupsUseCaseProvider = getChannelGroupsUseCaseProvider;
    this.getXtreamApiChannelsCategoriesUseCaseProvider = getXtreamApiChannelsCategoriesUseCaseProvider;
    this.getXtreamApiMoviesCategoriesUseCaseProvider = getXtreamApiMoviesCategoriesUseCaseProvider;
    this.getXtreamApiSeriesCategoriesUseCaseProvider = getXtreamApiSeriesCategoriesUseCaseProvider;
    this.getXtreamApiChannelsByCategoryUseCaseProvider = getXtreamApiChannelsByCategoryUseCaseProvider;
    this.getXtreamApiMoviesByCategoryUseCaseProvider = getXtreamApiMoviesByCategoryUseCaseProvider;
    this.getXtreamApiSeriesByCategoryUseCaseProvider = getXtreamApiSeriesByCategoryUseCaseProvider;
    this.getIsXtreamApiModeEnabledUseCaseProvider = getIsXtreamApiModeEnabledUseCaseProvider;
    this.epochTimeToLabelMapperProvider = epochTimeToLabelMapperProvider;
    this.getUserTimeFormat24UseCaseProvider = getUserTimeFormat24UseCaseProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Each call resolves all eleven Providers left to right, from SavedStateHandle to
    // GetUserTimeFormat24UseCase, then builds a new CatalogViewModel. If any Provider throws, the
    // exception propagates and no view model is made. Every parameter type occurs once, so a value
    // placed in the wrong slot fails to compile rather than silently swapping dependencies.
    return newInstance(savedStateHandleProvider.get(), getChannelGroupsUseCaseProvider.get(), getXtreamApiChannelsCategoriesUseCaseProvider.get(), getXtreamApiMoviesCategoriesUseCaseProvider.get(), getXtreamApiSeriesCategoriesUseCaseProvider.get(), getXtreamApiChannelsByCategoryUseCaseProvider.get(), getXtreamApiMoviesByCategoryUseCaseProvider.get(), getXtreamApiSeriesByCategoryUseCaseProvider.get(), getIsXtreamApiModeEnabledUseCaseProvider.get(), epochTimeToLabelMapperProvider.get(), getUserTimeFormat24UseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list, returning a new
   * factory on each call.
   */
  public static CatalogViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider,
      Provider<GetXtreamApiChannelCategoriesUseCase> getXtreamApiChannelsCategoriesUseCaseProvider,
      Provider<GetXtreamApiMoviesCategoriesUseCase> getXtreamApiMoviesCategoriesUseCaseProvider,
      Provider<GetXtreamApiSeriesCategoriesUseCase> getXtreamApiSeriesCategoriesUseCaseProvider,
      Provider<GetXtreamApiChannelsByCategoryUseCase> getXtreamApiChannelsByCategoryUseCaseProvider,
      Provider<GetXtreamApiMoviesByCategoryUseCase> getXtreamApiMoviesByCategoryUseCaseProvider,
      Provider<GetXtreamApiSeriesByCategoryUseCase> getXtreamApiSeriesByCategoryUseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider) {
    return new CatalogViewModel_Factory(savedStateHandleProvider, getChannelGroupsUseCaseProvider, getXtreamApiChannelsCategoriesUseCaseProvider, getXtreamApiMoviesCategoriesUseCaseProvider, getXtreamApiSeriesCategoriesUseCaseProvider, getXtreamApiChannelsByCategoryUseCaseProvider, getXtreamApiMoviesByCategoryUseCaseProvider, getXtreamApiSeriesByCategoryUseCaseProvider, getIsXtreamApiModeEnabledUseCaseProvider, epochTimeToLabelMapperProvider, getUserTimeFormat24UseCaseProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build a view model without Providers.
   * get() also funnels through here, so the constructor's argument order is written in one place.
   */
  public static CatalogViewModel newInstance(SavedStateHandle savedStateHandle,
      GetChannelGroupsUseCase getChannelGroupsUseCase,
      GetXtreamApiChannelCategoriesUseCase getXtreamApiChannelCategoriesUseCase,
      GetXtreamApiMoviesCategoriesUseCase getXtreamApiMoviesCategoriesUseCase,
      GetXtreamApiSeriesCategoriesUseCase getXtreamApiSeriesCategoriesUseCase,
      GetXtreamApiChannelsByCategoryUseCase getXtreamApiChannelsByCategoryUseCase,
      GetXtreamApiMoviesByCategoryUseCase getXtreamApiMoviesByCategoryUseCase,
      GetXtreamApiSeriesByCategoryUseCase getXtreamApiSeriesByCategoryUseCase,
      GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase,
      EpochTimeToLabelMapper epochTimeToLabelMapper,
      GetUserTimeFormat24UseCase getUserTimeFormat24UseCase) {
    // Arguments pass straight through in parameter order. A change to the CatalogViewModel
    // constructor signature needs the same change here, in get(), in create() and in the
    // constructor above.
    return new CatalogViewModel(savedStateHandle, getChannelGroupsUseCase, getXtreamApiChannelCategoriesUseCase, getXtreamApiMoviesCategoriesUseCase, getXtreamApiSeriesCategoriesUseCase, getXtreamApiChannelsByCategoryUseCase, getXtreamApiMoviesByCategoryUseCase, getXtreamApiSeriesByCategoryUseCase, getIsXtreamApiModeEnabledUseCase, epochTimeToLabelMapper, getUserTimeFormat24UseCase);
  }
}
