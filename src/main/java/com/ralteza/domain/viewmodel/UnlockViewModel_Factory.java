/*
 * Builds UnlockViewModel instances from eleven dependency providers. The constructor or create()
 * stores the providers, and each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the UnlockViewModel constructor. Because the factory holds providers
 * rather than their values, each get() call leaves it to the providers what instance comes back,
 * and the factory keeps no state between calls. Argument order must match the UnlockViewModel
 * constructor; since every slot has a distinct type, a mismatch fails to compile instead of
 * silently swapping values.
 */
package com.ralteza.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralteza.domain.playlist.usecase.IsPlaylistEmptyUseCase;
import com.ralteza.domain.playlist.usecase.UpdatePlaylistUseCase;
import com.ralteza.domain.playlist.usecase.UploadPlaylistUrlUseCase;
import com.ralteza.domain.unlock.usecase.SaveUnlockTvIdUseCase;
import com.ralteza.domain.unlock.usecase.UnlockFetchUseCase;
import com.ralteza.domain.unlock.usecase.UnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.GetIsFirstUnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.SetIsFirstUnlockUseCase;
import com.ralteza.domain.user_preferences.usecase.SetUserPlaylistUseCase;
import com.ralteza.domain.xtream.usecase.UploadXtreamPlaylistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the graph can ask this object for a
 * UnlockViewModel like any other provider.
 */
public final class UnlockViewModel_Factory implements Factory<UnlockViewModel> {
  /**
   * Supplies the first constructor argument; it is queried on every get() call, not once at
   * construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UnlockFetchUseCase> unlockFetchUseCaseProvider;

  private final Provider<UnlockUseCase> unlockUseCaseProvider;

  private final Provider<SaveUnlockTvIdUseCase> saveUnlockTvIdUseCaseProvider;

  private final Provider<UploadPlaylistUrlUseCase> uploadPlaylistUrlUseCaseProvider;

  private final Provider<UploadXtreamPlaylistUseCase> uploadXtreamPlaylistUseCaseProvider;

  private final Provider<UpdatePlaylistUseCase> updatePlaylistUseCaseProvider;

  private final Provider<SetUserPlaylistUseCase> setUserPlaylistUseCaseProvider;

  private final Provider<SetIsFirstUnlockUseCase> setIsFirstUnlockUseCaseProvider;

  private final Provider<GetIsFirstUnlockUseCase> getIsFirstUnlockUseCaseProvider;

  /**
   * Holds the IsPlaylistEmptyUseCase provider, which fills the last slot passed to newInstance.
   */
  private final Provider<IsPlaylistEmptyUseCase> getIsPlaylistEmptyUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs; no argument is checked for null here.
   */
  public UnlockViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UnlockFetchUseCase> unlockFetchUseCaseProvider,
      Provider<UnlockUseCase> unlockUseCaseProvider,
      Provider<SaveUnlockTvIdUseCase> saveUnlockTvIdUseCaseProvider,
      Provider<UploadPlaylistUrlUseCase> uploadPlaylistUrlUseCaseProvider,
      Provider<UploadXtreamPlaylistUseCase> uploadXtreamPlaylistUseCaseProvider,
      Provider<UpdatePlaylistUseCase> updatePlaylistUseCaseProvider,
      Provider<SetUserPlaylistUseCase> setUserPlaylistUseCaseProvider,
      Provider<SetIsFirstUnlockUseCase> setIsFirstUnlockUseCaseProvider,
      Provider<GetIsFirstUnlockUseCase> getIsFirstUnlockUseCaseProvider,
      Provider<IsPlaylistEmptyUseCase> getIsPlaylistEmptyUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.unlockFetchUseCaseProvider = unlockFetchUseCaseProvider;
    this.unlockUseCaseProvider = unlockUseCaseProvider;
    this.saveUnlockTvIdUseCaseProvider = saveUnlockTvIdUseCaseProvider;
    this.uploadPlaylistUrlUseCaseProvider = uploadPlaylistUrlUseCaseProvider;
    this.uploadXtreamPlaylistUseCaseProvider = uploadXtreamPlaylistUseCaseProvider;
    this.updatePlaylistUseCaseProvider = updatePlaylistUseCaseProvider;
    this.setUserPlaylistUseCaseProvider = setUserPlaylistUseCaseProvider;
    this.setIsFirstUnlockUseCaseProvider = setIsFirstUnlockUseCaseProvider;
    this.getIsFirstUnlockUseCaseProvider = getIsFirstUnlockUseCaseProvider;
    this.getIsPlaylistEmptyUseCaseProvider = getIsPlaylistEmptyUseCaseProvider;
  }

  @Override
  public UnlockViewModel get() {
    // Java evaluates the provider calls left to right before newInstance runs, so if any provider
    // throws, no view model is built and the providers after it are not called.
    return newInstance(savedStateHandleProvider.get(), unlockFetchUseCaseProvider.get(), unlockUseCaseProvider.get(), saveUnlockTvIdUseCaseProvider.get(), uploadPlaylistUrlUseCaseProvider.get(), uploadXtreamPlaylistUseCaseProvider.get(), updatePlaylistUseCaseProvider.get(), setUserPlaylistUseCaseProvider.get(), setIsFirstUnlockUseCaseProvider.get(), getIsFirstUnlockUseCaseProvider.get(), getIsPlaylistEmptyUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; each call returns a new factory,
   * and nothing is cached.
   */
  public static UnlockViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UnlockFetchUseCase> unlockFetchUseCaseProvider,
      Provider<UnlockUseCase> unlockUseCaseProvider,
      Provider<SaveUnlockTvIdUseCase> saveUnlockTvIdUseCaseProvider,
      Provider<UploadPlaylistUrlUseCase> uploadPlaylistUrlUseCaseProvider,
      Provider<UploadXtreamPlaylistUseCase> uploadXtreamPlaylistUseCaseProvider,
      Provider<UpdatePlaylistUseCase> updatePlaylistUseCaseProvider,
      Provider<SetUserPlaylistUseCase> setUserPlaylistUseCaseProvider,
      Provider<SetIsFirstUnlockUseCase> setIsFirstUnlockUseCaseProvider,
      Provider<GetIsFirstUnlockUseCase> getIsFirstUnlockUseCaseProvider,
      Provider<IsPlaylistEmptyUseCase> getIsPlaylistEmptyUseCaseProvider) {
    return new UnlockViewModel_Factory(savedStateHandleProvider, unlockFetchUseCaseProvider, unlockUseCaseProvider, saveUnlockTvIdUseCaseProvider, uploadPlaylistUrlUseCaseProvider, uploadXtreamPlaylistUseCaseProvider, updatePlaylistUseCaseProvider, setUserPlaylistUseCaseProvider, setIsFirstUnlockUseCaseProvider, getIsFirstUnlockUseCaseProvider, getIsPlaylistEmptyUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so code that holds the
   * instances can skip the providers; it adds nothing beyond the constructor call.
   */
  public static UnlockViewModel newInstance(SavedStateHandle savedStateHandle,
      UnlockFetchUseCase unlockFetchUseCase, UnlockUseCase unlockUseCase,
      SaveUnlockTvIdUseCase saveUnlockTvIdUseCase,
      UploadPlaylistUrlUseCase uploadPlaylistUrlUseCase,
      UploadXtreamPlaylistUseCase uploadXtreamPlaylistUseCase,
      UpdatePlaylistUseCase updatePlaylistUseCase, SetUserPlaylistUseCase setUserPlaylistUseCase,
      SetIsFirstUnlockUseCase setIsFirstUnlockUseCase,
      GetIsFirstUnlockUseCase getIsFirstUnlockUseCase,
      IsPlaylistEmptyUseCase getIsPlaylistEmptyUseCase) {
    return new UnlockViewModel(savedStateHandle, unlockFetchUseCase, unlockUseCase, saveUnlockTvIdUseCase, uploadPlaylistUrlUseCase, uploadXtreamPlaylistUseCase, updatePlaylistUseCase, setUserPlaylistUseCase, setIsFirstUnlockUseCase, getIsFirstUnlockUseCase, getIsPlaylistEmptyUseCase);
  }
}
