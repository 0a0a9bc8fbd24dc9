/*
 * Builds HomeAppContentViewModel instances for Dagger. It keeps one Provider per constructor
 * dependency and reads none of them until get() is called. Each get() then pulls a value from
 * every provider and hands them to newInstance, which calls the constructor. create() is a static
 * route to the same factory. newInstance lets callers that already hold the five dependencies skip
 * the providers entirely.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.auth.usecase.GetLogoServerUrlUseCase;
import com.ralteza.domain.most_viewed.usecase.GetMostViewedChannelsUseCase;
import com.ralteza.domain.most_viewed.usecase.GetMostViewedXtreamChannelsUseCase;
import com.ralteza.domain.xtream.usecase.GetIsXtreamApiModeEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeAppContentViewModel_Factory implements Factory<HomeAppContentViewModel> {
  // The providers are stored as given and queried only inside get(), so whether each call receives
  // a fresh or a shared dependency depends on how that provider was bound.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider;

  private final Provider<GetMostViewedChannelsUseCase> getMostViewedChannelsUseCaseProvider;

  private final Provider<GetMostViewedXtreamChannelsUseCase> getMostViewedXtreamChannelsUseCaseProvider;

  private final Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider;

  public HomeAppContentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<GetMostViewedChannelsUseCase> getMostViewedChannelsUseCaseProvider,
      Provider<GetMostViewedXtreamChannelsUseCase> getMostViewedXtreamChannelsUseCaseProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getIsXtreamApiModeEnabledUseCaseProvider = getIsXtreamApiModeEnabledUseCaseProvider;
    this.getMostViewedChannelsUseCaseProvider = getMostViewedChannelsUseCaseProvider;
    this.getMostViewedXtreamChannelsUseCaseProvider = getMostViewedXtreamChannelsUseCaseProvider;
    this.getLogoServerUrlUseCaseProvider = getLogoServerUrlUseCaseProvider;
  }

  // Providers are queried left to right in constructor-argument order on every call; if any
  // provider throws, no view model is created and the exception propagates.
  @Override
  public HomeAppContentViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getIsXtreamApiModeEnabledUseCaseProvider.get(), getMostViewedChannelsUseCaseProvider.get(), getMostViewedXtreamChannelsUseCaseProvider.get(), getLogoServerUrlUseCaseProvider.get());
  }

  // Equivalent to calling the constructor; each call returns a new factory wrapping the same five
  // providers.
  public static HomeAppContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetIsXtreamApiModeEnabledUseCase> getIsXtreamApiModeEnabledUseCaseProvider,
      Provider<GetMostViewedChannelsUseCase> getMostViewedChannelsUseCaseProvider,
      Provider<GetMostViewedXtreamChannelsUseCase> getMostViewedXtreamChannelsUseCaseProvider,
      Provider<GetLogoServerUrlUseCase> getLogoServerUrlUseCaseProvider) {
    return new HomeAppContentViewModel_Factory(savedStateHandleProvider, getIsXtreamApiModeEnabledUseCaseProvider, getMostViewedChannelsUseCaseProvider, getMostViewedXtreamChannelsUseCaseProvider, getLogoServerUrlUseCaseProvider);
  }

  // Arguments are passed straight through in the same order as the HomeAppContentViewModel
  // constructor, so reordering constructor parameters requires updating this call.
  public static HomeAppContentViewModel newInstance(SavedStateHandle savedStateHandle,
      GetIsXtreamApiModeEnabledUseCase getIsXtreamApiModeEnabledUseCase,
      GetMostViewedChannelsUseCase getMostViewedChannelsUseCase,
      GetMostViewedXtreamChannelsUseCase getMostViewedXtreamChannelsUseCase,
      GetLogoServerUrlUseCase getLogoServerUrlUseCase) {
    return new HomeAppContentViewModel(savedStateHandle, getIsXtreamApiModeEnabledUseCase, getMostViewedChannelsUseCase, getMostViewedXtreamChannelsUseCase, getLogoServerUrlUseCase);
  }
}
