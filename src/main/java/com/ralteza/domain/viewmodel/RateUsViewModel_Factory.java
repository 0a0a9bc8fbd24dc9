/*
 * Builds RateUsViewModel instances for Dagger from six providers. One supplies the
 * SavedStateHandle; the others supply GetRateUsLastRate, SetRateUsLastRate, GetInstallDateUseCase,
 * GetSummaryFavoritesCount and GetChannelGroupsUseCase. The constructor only stores the providers.
 * Each get() call asks every provider for a value in constructor order and passes the results to
 * newInstance, which runs the RateUsViewModel constructor. create() is the static way to build the
 * factory.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.client.usecase.GetSummaryFavoritesCount;
import com.ralteza.domain.playlist.usecase.GetChannelGroupsUseCase;
import com.ralteza.domain.user_preferences.usecase.GetInstallDateUseCase;
import com.ralteza.domain.user_preferences.usecase.GetRateUsLastRate;
import com.ralteza.domain.user_preferences.usecase.SetRateUsLastRate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  /**
   * The SavedStateHandle is held behind a Provider like the use cases, so it is resolved only when
   * get() runs and never cached in this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The getter and setter for the last rate come from separate providers, and each is resolved on
   * its own in get().
   */
  private final Provider<GetRateUsLastRate> getRateUsLastRateProvider;

  private final Provider<SetRateUsLastRate> setRateUsLastRateProvider;

  private final Provider<GetInstallDateUseCase> getInstallDateUseCaseProvider;

  private final Provider<GetSummaryFavoritesCount> getSummaryFavoritesCountProvider;

  private final Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider;

  public RateUsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRateUsLastRate> getRateUsLastRateProvider,
      Provider<SetRateUsLastRate> setRateUsLastRateProvider,
      Provider<GetInstallDateUseCase> getInstallDateUseCaseProvider,
      Provider<GetSummaryFavoritesCount> getSummaryFavoritesCountProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRateUsLastRateProvider = getRateUsLastRateProvider;
    this.setRateUsLastRateProvider = setRateUsLastRateProvider;
    this.getInstallDateUseCaseProvider = getInstallDateUseCaseProvider;
    this.getSummaryFavoritesCountProvider = getSummaryFavoritesCountProvider;
    this.getChannelGroupsUseCaseProvider = getChannelGroupsUseCaseProvider;
  }

  @Override
  public RateUsViewModel get() {
    // Each call creates a new RateUsViewModel. The six get() calls run left to right, so a
    // provider that throws stops construction before any later provider is asked.
    return newInstance(savedStateHandleProvider.get(), getRateUsLastRateProvider.get(), setRateUsLastRateProvider.get(), getInstallDateUseCaseProvider.get(), getSummaryFavoritesCountProvider.get(), getChannelGroupsUseCaseProvider.get());
  }

  /**
   * Does the same as the public constructor but offers a static entry point. The provider order
   * must match the constructor's parameter order.
   */
  public static RateUsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRateUsLastRate> getRateUsLastRateProvider,
      Provider<SetRateUsLastRate> setRateUsLastRateProvider,
      Provider<GetInstallDateUseCase> getInstallDateUseCaseProvider,
      Provider<GetSummaryFavoritesCount> getSummaryFavoritesCountProvider,
      Provider<GetChannelGroupsUseCase> getChannelGroupsUseCaseProvider) {
    return new RateUsViewModel_Factory(savedStateHandleProvider, getRateUsLastRateProvider, setRateUsLastRateProvider, getInstallDateUseCaseProvider, getSummaryFavoritesCountProvider, getChannelGroupsUseCaseProvider);
  }

  /**
   * Bypasses the providers, so a caller can pass dependencies that are already built. The
   * arguments go to the RateUsViewModel constructor in exactly this order: handle, last-rate
   * getter, last-rate setter, install date, favorites count, channel groups.
   */
  public static RateUsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRateUsLastRate getRateUsLastRate, SetRateUsLastRate setRateUsLastRate,
      GetInstallDateUseCase getInstallDateUseCase, GetSummaryFavoritesCount getSummaryFavoritesCount,
      GetChannelGroupsUseCase getChannelGroupsUseCase) {
    return new RateUsViewModel(savedStateHandle, getRateUsLastRate, setRateUsLastRate, getInstallDateUseCase, getSummaryFavoritesCount, getChannelGroupsUseCase);
  }
}
