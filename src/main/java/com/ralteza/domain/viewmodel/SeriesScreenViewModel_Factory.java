/*
 * Builds SeriesScreenViewModel instances from eighteen providers: a SavedStateHandle, an AdsHolder
 * and sixteen use cases. Creating the factory, by constructor or by create, only stores the
 * providers, and no dependency is fetched at that point. Each call to get resolves every provider
 * once and passes the results to the static newInstance. newInstance is the only place that calls
 * the view model constructor. The argument order is fixed by newInstance's parameter list and kept
 * the same in the constructor, create, get and newInstance.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.pincode.usecase.CheckIfPinCodeUnlockedUseCase;
import com.ralteza.domain.pincode.usecase.CheckPinCodeAndStartContentUseCase;
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.ResetPinCodesStateUseCase;
import com.ralteza.domain.pincode.usecase.ResetPinInputUseCase;
import com.ralteza.domain.pincode.usecase.SetContentHighlightLockUseCase;
import com.ralteza.domain.playlist.usecase.GetContentCategoryUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiSeriesEntityUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesCurrentEpisodeUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesCurrentSeasonUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamSeriesEpisodeWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamMovieWatchProgressUseCase;
import com.ralteza.domain.xtream.usecase.SetXtreamSeriesEpisodeWatchProgressUseCase;
import com.ralteza.framework.ads.AdsHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the set of final provider fields. Nothing is cached between calls, so one
 * factory can serve any number of get calls, and each call yields its own view model.
 */
public final class SeriesScreenViewModel_Factory implements Factory<SeriesScreenViewModel> {
  /**
   * Providers are held here rather than resolved values, so every get call asks them again.
   * Whether that returns a fresh or a shared object is decided by each provider, not by this
   * class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AdsHolder> adsHolderDIProvider;

  private final Provider<GetXtreamApiSeriesEntityUseCase> getXtreamApiSeriesEntityUseCaseProvider;

  private final Provider<ResetPinInputUseCase> resetPinInputUseCaseProvider;

  private final Provider<CheckPinCodeAndStartContentUseCase> checkPinCodeAndStartContentUseCaseProvider;

  private final Provider<SetContentHighlightLockUseCase> setContentHighlightLockUseCaseProvider;

  private final Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider;

  private final Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider;

  private final Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider;

  private final Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider;

  private final Provider<GetXtreamSeriesEpisodeWatchProgressUseCase> getXtreamSeriesEpisodeWatchProgressUseCaseProvider;

  private final Provider<GetXtreamSeriesCurrentSeasonUseCase> getXtreamSeriesCurrentSeasonUseCaseProvider;

  private final Provider<GetXtreamSeriesCurrentEpisodeUseCase> getXtreamSeriesCurrentEpisodeUseCaseProvider;

  /**
   * Host, login and password come from three separate providers. Each is resolved independently on
   * every get, so a change seen by one provider between calls does not affect the other two.
   */
  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  /**
   * The series-episode progress writer and the movie progress writer are both held and both passed
   * on, as separate arguments of different types.
   */
  private final Provider<SetXtreamSeriesEpisodeWatchProgressUseCase> setXtreamSeriesEpisodeWatchProgressUseCaseProvider;

  private final Provider<SetXtreamMovieWatchProgressUseCase> setXtreamMovieWatchProgressUseCaseProvider;

  /**
   * Takes the providers in the same positional order as newInstance's parameters. No null check is
   * made here. A null provider is only noticed later, when get dereferences it and throws a
   * NullPointerException.
   */
  public SeriesScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdsHolder> adsHolderDIProvider,
      Provider<GetXtreamApiSeriesEntityUseCase> getXtreamApiSeriesEntityUseCaseProvider,
      Provider<ResetPinInputUseCase> resetPinInputUseCaseProvider,
      Provider<CheckPinCodeAndStartContentUseCase> checkPinCodeAndStartContentUseCaseProvider,
      Provider<SetContentHighlightLockUseCase> setContentHighlightLockUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider,
      Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider,
      Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider,
      Provider<GetXtreamSeriesEpisodeWatchProgressUseCase> getXtreamSeriesEpisodeWatchProgressUseCaseProvider,
      Provider<GetXtreamSeriesCurrentSeasonUseCase> getXtreamSeriesCurrentSeasonUseCaseProvider,
      Provider<GetXtreamSeriesCurrentEpisodeUseCase> getXtreamSeriesCurrentEpisodeUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<SetXtreamSeriesEpisodeWatchProgressUseCase> setXtreamSeriesEpisodeWatchProgressUseCaseProvider,
      Provider<SetXtreamMovieWatchProgressUseCase> setXtreamMovieWatchProgressUseCaseProvider) {
    // These assignments only store references and call nothing on the providers. Building the
    // factory therefore has no effect on the dependencies until a view model is actually
    // requested.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adsHolderDIProvider = adsHolderDIProvider;
    this.getXtreamApiSeriesEntityUseCaseProvider = getXtreamApiSeriesEntityUseCaseProvider;
    this.resetPinInputUseCaseProvider = resetPinInputUseCaseProvider;
    this.checkPinCodeAndStartContentUseCaseProvider = checkPinCodeAndStartContentUseCaseProvider;
    this.setContentHighlightLockUseCaseProvider = setContentHighlightLockUseCaseProvider;
    this.getCategoryPinCodeUseCaseProvider = getCategoryPinCodeUseCaseProvider;
    this.resetPinCodesStateUseCaseProvider = resetPinCodesStateUseCaseProvider;
    this.checkIfPinCodeUnlockedUseCaseProvider = checkIfPinCodeUnlockedUseCaseProvider;
    this.getContentCategoryUseCaseProvider = getContentCategoryUseCaseProvider;
    this.getXtreamSeriesEpisodeWatchProgressUseCaseProvider = getXtreamSeriesEpisodeWatchProgressUseCaseProvider;
    this.getXtreamSeriesCurrentSeasonUseCaseProvider = getXtreamSeriesCurrentSeasonUseCaseProvider;
    this.getXtreamSeriesCurrentEpisodeUseCaseProvider = getXtreamSeriesCurrentEpisodeUseCaseProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
    this.setXtreamSeriesEpisodeWatchProgressUseCaseProvider = setXtreamSeriesEpisodeWatchProgressUseCaseProvider;
    this.setXtreamMovieWatchProgressUseCaseProvider = setXtreamMovieWatchProgressUseCaseProvider;
  }

  @Override
  public SeriesScreenViewModel get() {
    // Java evaluates these get calls left to right. If one of them throws, the providers before it
    // have already been called, the exception propagates, and no view model is built.
    return newInstance(savedStateHandleProvider.get(), adsHolderDIProvider.get(), getXtreamApiSeriesEntityUseCaseProvider.get(), resetPinInputUseCaseProvider.get(), checkPinCodeAndStartContentUseCaseProvider.get(), setContentHighlightLockUseCaseProvider.get(), getCategoryPinCodeUseCaseProvider.get(), resetPinCodesStateUseCaseProvider.get(), checkIfPinCodeUnlockedUseCaseProvider.get(), getContentCategoryUseCaseProvider.get(), getXtreamSeriesEpisodeWatchProgressUseCaseProvider.get(), getXtreamSeriesCurrentSeasonUseCaseProvider.get(), getXtreamSeriesCurrentEpisodeUseCaseProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get(), setXtreamSeriesEpisodeWatchProgressUseCaseProvider.get(), setXtreamMovieWatchProgressUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list. It adds no caching, so
   * each call returns a distinct factory wrapping the given providers.
   */
  public static SeriesScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AdsHolder> adsHolderDIProvider,
      Provider<GetXtreamApiSeriesEntityUseCase> getXtreamApiSeriesEntityUseCaseProvider,
      Provider<ResetPinInputUseCase> resetPinInputUseCaseProvider,
      Provider<CheckPinCodeAndStartContentUseCase> checkPinCodeAndStartContentUseCaseProvider,
      Provider<SetContentHighlightLockUseCase> setContentHighlightLockUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider,
      Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider,
      Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider,
      Provider<GetXtreamSeriesEpisodeWatchProgressUseCase> getXtreamSeriesEpisodeWatchProgressUseCaseProvider,
      Provider<GetXtreamSeriesCurrentSeasonUseCase> getXtreamSeriesCurrentSeasonUseCaseProvider,
      Provider<GetXtreamSeriesCurrentEpisodeUseCase> getXtreamSeriesCurrentEpisodeUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider,
      Provider<SetXtreamSeriesEpisodeWatchProgressUseCase> setXtreamSeriesEpisodeWatchProgressUseCaseProvider,
      Provider<SetXtreamMovieWatchProgressUseCase> setXtreamMovieWatchProgressUseCaseProvider) {
    return new SeriesScreenViewModel_Factory(savedStateHandleProvider, adsHolderDIProvider, getXtreamApiSeriesEntityUseCaseProvider, resetPinInputUseCaseProvider, checkPinCodeAndStartContentUseCaseProvider, setContentHighlightLockUseCaseProvider, getCategoryPinCodeUseCaseProvider, resetPinCodesStateUseCaseProvider, checkIfPinCodeUnlockedUseCaseProvider, getContentCategoryUseCaseProvider, getXtreamSeriesEpisodeWatchProgressUseCaseProvider, getXtreamSeriesCurrentSeasonUseCaseProvider, getXtreamSeriesCurrentEpisodeUseCaseProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider, setXtreamSeriesEpisodeWatchProgressUseCaseProvider, setXtreamMovieWatchProgressUseCaseProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, without any providers.
   * Every parameter type differs from the others, so a swapped argument here or in get fails to
   * compile instead of silently wiring the wrong dependency.
   */
  public static SeriesScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      AdsHolder adsHolderDI, GetXtreamApiSeriesEntityUseCase getXtreamApiSeriesEntityUseCase,
      ResetPinInputUseCase resetPinInputUseCase,
      CheckPinCodeAndStartContentUseCase checkPinCodeAndStartContentUseCase,
      SetContentHighlightLockUseCase setContentHighlightLockUseCase,
      GetCategoryPinCodeUseCase getCategoryPinCodeUseCase,
      ResetPinCodesStateUseCase resetPinCodesStateUseCase,
      CheckIfPinCodeUnlockedUseCase checkIfPinCodeUnlockedUseCase,
      GetContentCategoryUseCase getContentCategoryUseCase,
      GetXtreamSeriesEpisodeWatchProgressUseCase getXtreamSeriesEpisodeWatchProgressUseCase,
      GetXtreamSeriesCurrentSeasonUseCase getXtreamSeriesCurrentSeasonUseCase,
      GetXtreamSeriesCurrentEpisodeUseCase getXtreamSeriesCurrentEpisodeUseCase,
      GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase,
      SetXtreamSeriesEpisodeWatchProgressUseCase setXtreamSeriesEpisodeWatchProgressUseCase,
      SetXtreamMovieWatchProgressUseCase setXtreamMovieWatchProgressUseCase) {
    // Forwards each argument to the view model constructor unchanged. No value is checked or
    // transformed here, so a null dependency reaches SeriesScreenViewModel as it is.
    return new SeriesScreenViewModel(savedStateHandle, adsHolderDI, getXtreamApiSeriesEntityUseCase, resetPinInputUseCase, checkPinCodeAndStartContentUseCase, setContentHighlightLockUseCase, getCategoryPinCodeUseCase, resetPinCodesStateUseCase, checkIfPinCodeUnlockedUseCase, getContentCategoryUseCase, getXtreamSeriesEpisodeWatchProgressUseCase, getXtreamSeriesCurrentSeasonUseCase, getXtreamSeriesCurrentEpisodeUseCase, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase, setXtreamSeriesEpisodeWatchProgressUseCase, setXtreamMovieWatchProgressUseCase);
  }
}
