/*
 * Builds CountryPickerViewModel instances from two Providers, one for SavedStateHandle and one for
 * DiscoverCountriesListUseCase. get() resolves both at call time and passes them through
 * newInstance to the constructor, while create() is a static alias for the constructor.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.user_preferences.usecase.DiscoverCountriesListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerViewModel_Factory implements Factory<CountryPickerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DiscoverCountriesListUseCase> discoverCountriesListUseCaseProvider;

  public CountryPickerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DiscoverCountriesListUseCase> discoverCountriesListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.discoverCountriesListUseCaseProvider = discoverCountriesListUseCaseProvider;
  }

  @Override
  public CountryPickerViewModel get() {
    // Resolves SavedStateHandle first, then the use case, and returns a new view model on each
    // call. An exception from either Provider stops construction.
    return newInstance(savedStateHandleProvider.get(), discoverCountriesListUseCaseProvider.get());
  }

  public static CountryPickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DiscoverCountriesListUseCase> discoverCountriesListUseCaseProvider) {
    return new CountryPickerViewModel_Factory(savedStateHandleProvider, discoverCountriesListUseCaseProvider);
  }

  public static CountryPickerViewModel newInstance(SavedStateHandle savedStateHandle,
      DiscoverCountriesListUseCase discoverCountriesListUseCase) {
    // This argument order must track the CountryPickerViewModel constructor.
    return new CountryPickerViewModel(savedStateHandle, discoverCountriesListUseCase);
  }
}
