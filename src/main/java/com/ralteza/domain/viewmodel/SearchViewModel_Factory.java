/*
 * Builds SearchViewModel instances for Dagger from eight providers. These cover a
 * SavedStateHandle, two search paths (SearchChannelsUseCase and SearchXtreamContentUseCase), an
 * EpochTimeToLabelMapper, and use cases for the logo server URL, the 24-hour time preference and
 * the Xtream API mode flag, plus the XtreamCodesApiRepository. The constructor only stores the
 * providers. Each get() call asks every provider for a value in constructor order and passes the
 * results to newInstance, which runs the SearchViewModel constructor. create() is the static way
 * to build the factory.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.data.data.xtream.SearchXtreamContentUseCase;
import com.ralteza.data.repository.XtreamCodesApiRepository;
import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.domain.client.usecase.SearchChannelsUseCase;
import com.ralteza.domain.user_preferences.usecase.GetUserTimeFormat24UseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;
import com.ralteza.framework.util.EpochTimeToLabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchChannelsUseCase> searchChannelsUseCaseProvider;

  /**
   * SearchXtreamContentUseCase comes from the data layer, so this factory imports both data and
   * domain types, and any change to either package path must be reflected here.
   */
  private final Provider<SearchXtreamContentUseCase> searchXtreamContentUseCaseProvider;

  private final Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider;

  private final Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider;

  private final Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider;

  /**
   * This field's name drops the "get" and "Is" that appear in its type,
   * GetIsXtreamApiModeEnabledUseCase. The same name is used for the matching parameter in the
   * constructor, in create() and in newInstance.
   */
  private final Provider<GetIsXtreamApiModeEnabledUseCase> xtreamApiModeEnabledUseCaseProvider;

  /**
   * The repository is injected alongside the use cases, so SearchViewModel receives both the
   * Xtream search use case and direct repository access.
   */
  private final Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider;

  public SearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchChannelsUseCase> searchChannelsUseCaseProvider,
      Provider<SearchXtreamContentUseCase> searchXtreamContentUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> xtreamApiModeEnabledUseCaseProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchChannelsUseCaseProvider = searchChannelsUseCaseProvider;
    this.searchXtreamContentUseCaseProvider = searchXtreamContentUseCaseProvider;
    this.epochTimeToLabelMapperProvider = epochTimeToLabelMapperProvider;
    this.getLogoServerUrlUseCaseProvider = getLogoServerUrlUseCaseProvider;
    this.getUserTimeFormat24UseCaseProvider = getUserTimeFormat24UseCaseProvider;
    this.xtreamApiModeEnabledUseCaseProvider = xtreamApiModeEnabledUseCaseProvider;
    this.xtreamCodesApiRepositoryProvider = xtreamCodesApiRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call creates a new SearchViewModel. The eight get() calls run left to right, so a
    // provider that throws stops construction before any later provider is asked. Because the
    // types differ at each position, passing arguments in the wrong order would fail to compile.
    return newInstance(savedStateHandleProvider.get(), searchChannelsUseCaseProvider.get(), searchXtreamContentUseCaseProvider.get(), epochTimeToLabelMapperProvider.get(), getLogoServerUrlUseCaseProvider.get(), getUserTimeFormat24UseCaseProvider.get(), xtreamApiModeEnabledUseCaseProvider.get(), xtreamCodesApiRepositoryProvider.get());
  }

  /**
   * Does the same as the public constructor but offers a static entry point. The eight providers
   * must follow the same order as the constructor parameters.
   */
  public static SearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchChannelsUseCase> searchChannelsUseCaseProvider,
      Provider<SearchXtreamContentUseCase> searchXtreamContentUseCaseProvider,
      Provider<EpochTimeToLabelMapper> epochTimeToLabelMapperProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider,
      Provider<GetUserTimeFormat24UseCase> getUserTimeFormat24UseCaseProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> xtreamApiModeEnabledUseCaseProvider,
      Provider<XtreamCodesApiRepository> xtreamCodesApiRepositoryProvider) {
    return new SearchViewModel_Factory(savedStateHandleProvider, searchChannelsUseCaseProvider, searchXtreamContentUseCaseProvider, epochTimeToLabelMapperProvider, getLogoServerUrlUseCaseProvider, getUserTimeFormat24UseCaseProvider, xtreamApiModeEnabledUseCaseProvider, xtreamCodesApiRepositoryProvider);
  }

  /**
   * Bypasses the providers, so a caller can pass dependencies that are already built. The
   * arguments go to the SearchViewModel constructor in exactly this order, ending with the mode
   * flag use case and then the repository.
   */
  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchChannelsUseCase searchChannelsUseCase,
      SearchXtreamContentUseCase searchXtreamContentUseCase,
      EpochTimeToLabelMapper epochTimeToLabelMapper, GetLogoServerUrlUseCase getLogoServerUrlUseCase,
      GetUserTimeFormat24UseCase getUserTimeFormat24UseCase,
      GetIsXtreamApiModeEnabledUseCase xtreamApiModeEnabledUseCase,
      XtreamCodesApiRepository xtreamCodesApiRepository) {
    return new SearchViewModel(savedStateHandle, searchChannelsUseCase, searchXtreamContentUseCase, epochTimeToLabelMapper, getLogoServerUrlUseCase, getUserTimeFormat24UseCase, xtreamApiModeEnabledUseCase, xtreamCodesApiRepository);
  }
}
