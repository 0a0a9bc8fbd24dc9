/*
 * Builds MovieScreenViewModel instances for Dagger from one Provider per constructor dependency.
 * The providers are stored once and shared by every get call. Each call to get asks all of them
 * for a value and passes the results straight to newInstance, which calls the view model
 * constructor. The create method only wraps the providers, so no dependency is resolved until get
 * runs.
 */
package com.ralteza.presentation.mobile.features.xtream.movies;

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
import com.ralteza.domain.xtream.usecase.GetXtreamApiMovieEntityUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;
import com.ralteza.framework.ads.AdsHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new view model. Whether the injected dependencies are new or shared
 * depends on how their own providers are scoped.
 */
public final class MovieScreenViewModel_Factory implements Factory<MovieScreenViewModel> {
  /**
   * Resolved on every get call rather than cached, so each view model receives whatever handle the
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AdsHolder> adsHolderDIProvider;

  private final Provider<GetXtreamApiMovieEntityUseCase> getXtreamApiMovieEntityUseCaseProvider;

  private final Provider<ResetPinInputUseCase> resetPinInputUseCaseProvider;

  private final Provider<CheckPinCodeAndStartContentUseCase> checkPinCodeAndStartContentUseCaseProvider;

  private final Provider<SetContentHighlightLockUseCase> setContentHighlightLockUseCaseProvider;

  private final Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider;

  private final Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider;

  private final Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider;

  private final Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider;

  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  /**
   * Only stores the thirteen providers and calls none of them, so building a factory never
   * triggers dependency creation or its failures.
   */
  public MovieScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdsHolder> adsHolderDIProvider,
      Provider<GetXtreamApiMovieEntityUseCase> getXtreamApiMovieEntityUseCaseProvider,
      Provider<ResetPinInputUseCase> resetPinInputUseCaseProvider,
      Provider<CheckPinCodeAndStartContentUseCase> checkPinCodeAndStartContentUseCaseProvider,
      Provider<SetContentHighlightLockUseCase> setContentHighlightLockUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider,
      Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider,
      Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider) {
    // Every field is final and set exactly once here, which lets concurrent get calls share the
    // factory without any extra coordination.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adsHolderDIProvider = adsHolderDIProvider;
    this.getXtreamApiMovieEntityUseCaseProvider = getXtreamApiMovieEntityUseCaseProvider;
    this.resetPinInputUseCaseProvider = resetPinInputUseCaseProvider;
    this.checkPinCodeAndStartContentUseCaseProvider = checkPinCodeAndStartContentUseCaseProvider;
    this.setContentHighlightLockUseCaseProvider = setContentHighlightLockUseCaseProvider;
    this.getCategoryPinCodeUseCaseProvider = getCategoryPinCodeUseCaseProvider;
    this.resetPinCodesStateUseCaseProvider = resetPinCodesStateUseCaseProvider;
    this.checkIfPinCodeUnlockedUseCaseProvider = checkIfPinCodeUnlockedUseCaseProvider;
    this.getContentCategoryUseCaseProvider = getContentCategoryUseCaseProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
  }

  /**
   * Resolves the providers left to right in declaration order, once per call. If any provider
   * throws, no view model is created, and values already obtained from earlier providers are
   * simply dropped.
   */
  @Override
  public MovieScreenViewModel get() {
    // The thirteen parameter types are all different, so passing the values in the wrong order
    // would fail to compile rather than quietly mix up dependencies.
    return newInstance(savedStateHandleProvider.get(), adsHolderDIProvider.get(), getXtreamApiMovieEntityUseCaseProvider.get(), resetPinInputUseCaseProvider.get(), checkPinCodeAndStartContentUseCaseProvider.get(), setContentHighlightLockUseCaseProvider.get(), getCategoryPinCodeUseCaseProvider.get(), resetPinCodesStateUseCaseProvider.get(), checkIfPinCodeUnlockedUseCaseProvider.get(), getContentCategoryUseCaseProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get());
  }

  /**
   * Static entry point that passes the providers in the same order the constructor expects. It
   * adds no caching, so two calls give two independent factories over the same providers.
   */
  public static MovieScreenViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdsHolder> adsHolderDIProvider,
      Provider<GetXtreamApiMovieEntityUseCase> getXtreamApiMovieEntityUseCaseProvider,
      Provider<ResetPinInputUseCase> resetPinInputUseCaseProvider,
      Provider<CheckPinCodeAndStartContentUseCase> checkPinCodeAndStartContentUseCaseProvider,
      Provider<SetContentHighlightLockUseCase> setContentHighlightLockUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider,
      Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider,
      Provider<GetContentCategoryUseCase> getContentCategoryUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider) {
    // Delegates directly to the constructor. Replacing a provider here changes what every later
    // get call injects.
    return new MovieScreenViewModel_Factory(savedStateHandleProvider, adsHolderDIProvider, getXtreamApiMovieEntityUseCaseProvider, resetPinInputUseCaseProvider, checkPinCodeAndStartContentUseCaseProvider, setContentHighlightLockUseCaseProvider, getCategoryPinCodeUseCaseProvider, resetPinCodesStateUseCaseProvider, checkIfPinCodeUnlockedUseCaseProvider, getContentCategoryUseCaseProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so callers that hold the values can
   * build a view model without any Provider. The get method also uses this path.
   */
  public static MovieScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      AdsHolder adsHolderDI, GetXtreamApiMovieEntityUseCase getXtreamApiMovieEntityUseCase,
      ResetPinInputUseCase resetPinInputUseCase,
      CheckPinCodeAndStartContentUseCase checkPinCodeAndStartContentUseCase,
      SetContentHighlightLockUseCase setContentHighlightLockUseCase,
      GetCategoryPinCodeUseCase getCategoryPinCodeUseCase,
      ResetPinCodesStateUseCase resetPinCodesStateUseCase,
      CheckIfPinCodeUnlockedUseCase checkIfPinCodeUnlockedUseCase,
      GetContentCategoryUseCase getContentCategoryUseCase,
      GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase) {
    // Passes every argument through unchanged, with no null checks or defaults added in between.
    return new MovieScreenViewModel(savedStateHandle, adsHolderDI, getXtreamApiMovieEntityUseCase, resetPinInputUseCase, checkPinCodeAndStartContentUseCase, setContentHighlightLockUseCase, getCategoryPinCodeUseCase, resetPinCodesStateUseCase, checkIfPinCodeUnlockedUseCase, getContentCategoryUseCase, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase);
  }
}
